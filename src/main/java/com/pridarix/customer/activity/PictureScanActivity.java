/*
 * Screen with no content of its own: rootViewRes returns 0 and onCreate only calls BaseActivity.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;

import com.pridarix.customer.base.BaseActivity;

public class PictureScanActivity extends BaseActivity {

	@Override
	public int rootViewRes() {
		return 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
