/*
 * Shows one community's detail page: name, logo, full address, contact name and phone, and an HTML
 * intro. The community is looked up by the id in the launching intent. onCreate reads the id,
 * binds the views and sends one detail request. onHttpResponse parses the reply, keeps the
 * coordinates, phone and name in fields, then fills the views. The address and phone rows read
 * those fields when tapped, so they use whatever the last successful reply stored; before any
 * reply those fields are still null.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.CommunityDetailData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.CommunityDetailResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.ui.RoundNetImageView;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.NetWorkUtil;
import com.pridarix.customer.util.VolleyImageLoader;

public class CommunityDetailActivity extends BaseActivity {
    private ImageView backIv;
    private RoundNetImageView logoIv;
    private TextView nameTv;
    private TextView typeTv;
    private TextView addressTv;
    private TextView phoneTv;
    private TextView introTv;
    private TextView contactTv;
    /**
     * Read from the community_id extra and sent unchanged with the detail request.
     */
    private String communityId;
    private RelativeLayout addressLayout;
    /**
     * These are filled from a successful reply, together with phone and name, and read later by
     * the row click handlers.
     */
    private String longitude;
    private String latitude;
    private String phone;
    private RelativeLayout phoneLayout;
    private String name;
    @Override
    public int rootViewRes() {
        return R.layout.activity_community_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        loadData();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // A null body ends handling without any message. cmd is not checked, because the only
        // request this screen sends is the detail request.
        if (json == null) {
            return;
        }
        CommunityDetailResponseBean communityDetailResponse = JsonUtil.objectFromJson(json, CommunityDetailResponseBean.class);
        if (communityDetailResponse == null) {
            LogUtil.i("CommunityDetailResponseBean json 解析失败");
        } else {
            String code = communityDetailResponse.getCode();
            if ("0".equals(code)) {
                CommunityDetailData communityDetailData = communityDetailResponse.getData();
                // The values are stored before the views are filled, so the click handlers can use
                // them.
                longitude = communityDetailData.getLongitude();
                latitude = communityDetailData.getLatitude();
                phone = communityDetailData.getContactsPhone();
                name = communityDetailData.getCommunityName();
                setViewWithData(communityDetailData);
            } else {
                responseErr(communityDetailResponse);
            }
        }
    }

    private void setViewWithData(CommunityDetailData data) {
        if (data != null) {
            // Default and error images are set before the URL, so the placeholder shows while the
            // image loads and stays if the download fails.
            logoIv.setDefaultImageResId(R.drawable.default_goods);
            logoIv.setErrorImageResId(R.drawable.default_goods);
            logoIv.setImageUrl(URL.getHttpUrl()+"yyq"+data.getPicture(), VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
            nameTv.setText(data.getCommunityName());
            // The parts are joined with no separator, so province, city, area and street run
            // straight together in one string.
            addressTv.setText(data.getProvince()+data.getCity()+data.getArea()+data.getCommunityAddress());
            phoneTv.setText(data.getContactsPhone());
            contactTv.setText(data.getContactsName());
            // The intro is parsed as HTML, so its markup shows as styled text instead of raw tags.
            introTv.setText(Html.fromHtml(data.getIntro()));
        }
    }

    private void responseErr(ResponseBean responseBean) {
        if (responseBean == null) {
            return;
        }
        String code = responseBean.getCode();
        // Code -200 gets one of two toasts, chosen by NetWorkUtil: no network, or a server that
        // did not answer. Any other code shows the server message with the code appended, so
        // message "x" with code "5" shows "x,errcode:5".
        if ("-200".equals(code)) {
            if (!NetWorkUtil.networkIsOk(this)) {
                showToast("网络异常，请检查您的网络设置");
            } else {
                showToast("服务器未开启");
			}
        } else {
            showToast(responseBean.getMessage()+",errcode:"+responseBean.getCode());
        }
    }

    private void initData() {
        communityId = getIntent().getStringExtra("community_id");
    }

    private void loadData() {
        HttpRequest.getInstance().commnityDetail(communityId,getHandler());
    }
    private void initView() {
        backIv = (ImageView) findView(R.id.community_detail_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        logoIv = (RoundNetImageView) findView(R.id.community_detial_logo_iv);
        nameTv = (TextView) findView( R.id.community_detial_name_tv);
        addressTv = (TextView) findView(R.id.community_detial_addtess_tv);
        phoneTv = (TextView) findView(R.id.community_detial_phone_tv);
        introTv = (TextView) findView(R.id.community_detial_introduce_tv);
        contactTv = (TextView) findView(R.id.community_detial_contact_tv);
        addressLayout = (RelativeLayout) findView(R.id.community_detail_address_layout);
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored name and coordinates as string extras. They are null if no
                // reply has arrived yet.
                Intent mapIntent = new Intent(getContext(), MapActivity.class);
                mapIntent.putExtra("name",name);
                mapIntent.putExtra("latitude",latitude);
                mapIntent.putExtra("longitude",longitude);
                startActivity(mapIntent);
            }
        });
        phoneLayout = (RelativeLayout) findView(R.id.community_detail_phone_layout);
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phone == null) {
                    return;
                }
                Intent intent = new Intent();
                // ACTION_CALL dials at once with no dial screen, so the app needs the call-phone
                // permission; without it the dial screen opens instead.
                intent.setAction(Intent.ACTION_CALL);
                // Taps before data loads are ignored above.
                intent.setData(Uri.parse("tel:"+phone));
                // The fallback reuses the same tel: data and only changes the action.
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    intent.setAction(Intent.ACTION_DIAL);
                    startActivity(intent);
                }
            }
        });

    }
}
