/*
 * Shows an about screen whose back arrow calls onBackPressed and whose label shows the app's
 * version name.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.util.Utils;

/**
 * 关于我们
 * 
 */
public class AboutUsActivity extends BaseActivity {
	
	private ImageView backIv;
	private TextView versionTv;
	private TextView discriptionTv;

	@Override
	public int rootViewRes() {
		return R.layout.activity_about_us;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initView();
	}
	
	private void initView() {
		backIv = (ImageView) findView(R.id.about_us_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AboutUsActivity.this.onBackPressed();
			}
		});
		
		versionTv = (TextView) findView(R.id.about_us_version_tv);
		// The version is read once, when the screen is created, and shown after a fixed prefix.
		versionTv.setText("当前版本：" + Utils.getAppVersionName());
		// The description view is looked up, but its text is left as the layout sets it.
		discriptionTv = (TextView) findView(R.id.about_us_discription_tv);
	}

}
