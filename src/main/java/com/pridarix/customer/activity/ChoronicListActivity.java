/*
 * Sets up a list screen from the activity_choronic layout: the back image calls onBackPressed, and
 * the list view is looked up by its id.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.pridarix.customer.R;
import com.pridarix.customer.adapter.HealthDataListAdapter;
import com.pridarix.customer.base.BaseActivity;

public class ChoronicListActivity extends BaseActivity{

	private ImageView backIv;  //返回键
	private ListView choronicListView;      //慢性病
	private HealthDataListAdapter choronicListAdapter;
	@Override
	public int rootViewRes() {
		return R.layout.activity_choronic;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initView();
	}
	
	
	
	
	private void initView(){
		backIv = (ImageView) findView(R.id.choronic_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// onBackPressed gives the default back behaviour, which closes this screen unless
				// a base class overrides it.
				onBackPressed();
			}
		});
		choronicListView = (ListView) findView(R.id.choronic_listview);

	}
}
