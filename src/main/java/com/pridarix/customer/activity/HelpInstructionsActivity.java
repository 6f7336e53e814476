/*
 * Shows a help page in a WebView, picking the page from the "type" value passed in the launching
 * intent. onCreate binds the views, sets up the WebView so pages fit the screen width, hooks the
 * back icon to finish(), and then loads the page.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.util.IntentUtils;

/**
 * 功能描述：帮助说明页面（根据type显示不同的帮助说明。type=1表示居家服务的帮助说明，type=2表示充值的帮助说明）
 */
public class HelpInstructionsActivity extends BaseActivity implements View.OnClickListener{
    private WebView wv_help;
    private ImageView iv_help_back;
    @Override
    public int rootViewRes() {
        return R.layout.activity_help_instructions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView must run first, because set, setListener and initData all use
        // wv_help and iv_help_back, which are null until they are bound.
        initView();
        set();
        setListener();
        initData();
    }

    /**
     * description ：点击事件的回调
     * @param v 点击的控件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_help_back://点击了返回按钮
                finish();
                break;
        }
    }

    /**
     * description ：绑定控件ID，获得控件对象
     */
    private void initView() {
        wv_help = (WebView)findViewById(R.id.wv_help);
        iv_help_back = (ImageView)findViewById(R.id.iv_help_back);
    }

    /**
     * description ：对webView进行设置
     */
    private void set() {
        WebSettings webSettings = wv_help.getSettings();
        // A wide viewport together with overview mode opens the page zoomed out to the screen
        // width, and SINGLE_COLUMN reflows the content into one column.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * description ：设置监听器
     */
    private void setListener() {
        iv_help_back.setOnClickListener(this);
    }

    /**
     * description ：初始化数据
     */
    private void initData() {
        String type = IntentUtils.getValueIntent(this,"type");
        // Any value other than "1" or "2" matches no case, so nothing is loaded and the WebView
        // stays blank.
        switch (type){//根据type值显示不同的帮助
            case "1"://居家服务
                wv_help.loadUrl("http://html.helpsite.example/app/serviceHelp/serviceHelp.html");
                break;
            case "2"://充值
                wv_help.loadUrl("http://html.helpsite.example/app/rechargeHelp/rechargeHelp.html");
                break;
        }
    }
}
