/*
 * Shows the certification list for one seller. onCreate reads seller_id from the intent, finds the
 * views, then requests the list. A response with command 44 and code "0" fills the list view,
 * other codes go to the shared error helper, and other commands are ignored.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.CertificationListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.CertificationData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.CertificationResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;

import java.util.List;

public class CertificationActivity extends BaseActivity{
	
	private ListView mListView;
	private ImageView backIv;
	private CertificationListAdapter mAdapter;
	private String sellerId;

	@Override
	public int rootViewRes() {
		return R.layout.activity_certification;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData must run before loadData because the request sends sellerId, and initView must
		// run before any response because setView uses mListView.
		initData();
		initView();
		loadData();
	}
	
	
	
	@Override
	public void onHttpResponse(int cmd, String json) {
		if(cmd == 44){
			CertificationResponseBean responseBean = JsonUtil.objectFromJson(json, CertificationResponseBean.class);
			// A parse failure is only logged and leaves the list as it was.
			if(responseBean == null){
				LogUtil.i("CertificationResponseBean json解析失败");
			}else{
				String code = responseBean.getCode();
				if("0".equals(code)){
					setView(responseBean.getData());
				}else{
					HandleResponseBeanUtil.responseError(responseBean, this);
				}
			}
		}
	}

	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * 初始化View控件 
	 */
	private void initView() {
		backIv = (ImageView) findView(R.id.certification_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mListView = (ListView) findView(R.id.certification_listview);
	}
	
	
	
	
	private void setView(List<CertificationData> data){
		if(data != null){
			// The adapter is created on the first data and reused afterwards; each response
			// replaces all items, and a null list is ignored.
			if(mAdapter == null){
				mAdapter = new CertificationListAdapter(BaseApp.getAppContext());
				mListView.setAdapter(mAdapter);
			}
			mAdapter.setItems(data);
			mAdapter.notifyDataSetChanged();
		}
	}
	
	
	
	
	private void loadData(){
		HttpRequest.getInstance().getCertification(sellerId, getHandler());
	}
	
	
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		Intent intent = getIntent();
		// Null when the extra is missing, and then passed to the request as it is.
		sellerId = intent.getStringExtra("seller_id");
	}

}
