package com.pridarix.customer.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of page views (banners, tab pages).
 */
public class YYQPagerAdapter extends PagerAdapter {

    /**
     * Each view is its own page key: instantiateItem returns it and isViewFromObject compares by
     * identity.
     */
    private List<View> views;

    public YYQPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view still held by an earlier pager is taken over.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in the list, so it is added again when the pager comes back to this page.
        container.removeView((View) object);
    }
}
