/*
 * Shows a health data detail layout whose only wired behaviour is the back image, which calls
 * onBackPressed to leave the screen.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

public class HealthDataDetailActivity extends BaseActivity {

	private ImageView backIv;
	
	@Override
	public int rootViewRes() {
		return R.layout.activity_health_data_detail;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	private void initView() {
		backIv = (ImageView) findView(R.id.health_data_detail_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	
}
