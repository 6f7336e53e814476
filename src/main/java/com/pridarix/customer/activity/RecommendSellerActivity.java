/*
 * Inflates the recommended-sellers layout and wires its back icon to onBackPressed, with no other
 * behaviour.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

public class RecommendSellerActivity extends BaseActivity {
	private ImageView backIv;
	
	@Override
	public int rootViewRes() {
		return R.layout.activity_recommend_sellers;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initView();
	}
	
	/**
	 * The back icon is the only view this screen looks up.
	 */
	private void initView(){
		backIv=(ImageView) findView(R.id.recommend_sellers_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
}
