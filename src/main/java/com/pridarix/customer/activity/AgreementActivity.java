/*
 * Shows the terms page in a WebView loaded from a fixed remote address, with a back button that
 * finishes the activity.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

public class AgreementActivity extends BaseActivity implements
		View.OnClickListener {
	private ImageView iv_agreement_back;
	private WebView wv_agreement;

	@Override
	public int rootViewRes() {
		return R.layout.activity_agreement;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run before initData and setListenter, since both use the views it finds.
		initView();
		initData();
		setListenter();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_agreement_back:
			finish();
			break;
		}
	}

	private void initView() {
		iv_agreement_back = (ImageView) findViewById(R.id.iv_agreement_back);
		wv_agreement = (WebView) findViewById(R.id.wv_agreement);
	}

	/**
	 * Loads the page straight into this WebView with no page-load callback set, so load failures
	 * show whatever the WebView itself displays.
	 */
	private void initData() {
		//条款
		wv_agreement.loadUrl("http://html.agreement.example/app/protocol.html");
	}

	private void setListenter() {
		iv_agreement_back.setOnClickListener(this);
	}
}
