/*
 * Shows a detail screen whose only behaviour is a back image that calls onBackPressed.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

public class ChoronicDetailActivity extends BaseActivity{

	private ImageView backIv;
	
	@Override
	public int rootViewRes() {
		return R.layout.activity_choronic_detail;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	
	private void initView(){
		// The back image is looked up in activity_choronic_detail, the layout id returned by
		// rootViewRes.
		backIv = (ImageView) findView(R.id.choronic_detail_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
}
