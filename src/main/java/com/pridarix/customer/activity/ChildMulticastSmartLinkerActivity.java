/*
 * Wires a back image on this screen to close the activity; onCreate looks the view up first and
 * attaches its listener second, since the listener setup uses the looked-up field.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pridarix.customer.R;

public class ChildMulticastSmartLinkerActivity extends CustomizedActivity {
	ImageView iv_hiflying_back;
	/*
	 * init
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		setListener();
	}
	
	/*
	 * init view
	 */
	private void initView() {
		// 顶部
		iv_hiflying_back = (ImageView) findViewById(R.id.iv_hiflying_back);
	}
	
	/*
	 * init listener
	 */
	private void setListener() {
		iv_hiflying_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// finish() closes this screen directly instead of going through onBackPressed.
				ChildMulticastSmartLinkerActivity.this.finish();
			}
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}
