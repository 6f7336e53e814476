package com.pridarix.customer.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览
 * Pages through full-size pictures: "image_urls" holds the complete addresses and "image_index"
 * the one to open on. A tap on a picture closes the screen.
 */
public class ImagePagerActivity extends BaseActivity {

    private ViewPager viewPager;
    private TextView indicatorTv;
    private String[] urls;

    @Override
    public int rootViewRes() {
        return R.layout.activity_image_pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayExtra("image_urls");
        if (urls == null) {
            // A missing extra gives an empty pager instead of a crash.
            urls = new String[0];
        }
        // Without an index the first picture is shown.
        int index = getIntent().getIntExtra("image_index", 0);

        List<View> views = new ArrayList<View>();
        for (String url : urls) {
            NetworkImageView iv = new NetworkImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setDefaultImageResId(R.drawable.default_goods);
            iv.setErrorImageResId(R.drawable.default_goods);
            iv.setImageUrl(url, VolleyImageLoader.getImageLoader(getContext()));
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            views.add(iv);
        }

        indicatorTv = (TextView) findView(R.id.image_pager_indicator_tv);
        viewPager = (ViewPager) findView(R.id.image_pager_viewpager);
        viewPager.setAdapter(new YYQPagerAdapter(views));
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // ViewPager keeps the index within its pages.
        viewPager.setCurrentItem(index);
        // The indicator is read back from the pager, so it matches the page that is actually
        // shown.
        showIndicator(viewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // The indicator counts from 1: position 2 of five pictures reads "3/5".
        indicatorTv.setText((position + 1) + "/" + urls.length);
    }
}
