/*
 * Shows the recharge help page in a WebView and closes when the back icon is tapped. onCreate
 * looks up the views first, because the settings and listener steps use them, and loads the page
 * last, after the WebView settings are applied.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

public class RechargeInstructionsActivity extends BaseActivity implements
		View.OnClickListener {
	private WebView wv_help;
	private ImageView iv_help_back;

	@Override
	public int rootViewRes() {
		return R.layout.activity_help_instructions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initView();

		set();

		setListener();
		
		initData();
	}

	@Override
	public void onClick(View v) {
		// Only the back icon is registered with this listener, so any other id is ignored.
		switch (v.getId()) {
		case R.id.iv_help_back:
			finish();
			break;
		}

	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		wv_help = (WebView) findViewById(R.id.wv_help);
		iv_help_back = (ImageView) findViewById(R.id.iv_help_back);
	}

	private void set() {
		WebSettings webSettings = wv_help.getSettings();
		// A wide viewport together with overview mode opens the page zoomed out to the screen
		// width, and SINGLE_COLUMN lays its content out in one column.
		webSettings.setUseWideViewPort(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setLoadWithOverviewMode(true);
	}

	private void setListener() {
		iv_help_back.setOnClickListener(this);
	}
	
	private void initData(){
		wv_help.loadUrl("http://html.example/app/rechargeHelp/rechargeHelp.html");
	}
}
