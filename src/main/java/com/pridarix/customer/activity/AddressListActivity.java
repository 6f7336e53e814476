/*
 * Lets the user pick one of their addresses. The list arrives in the "address" extra and is shown
 * through AddressListAdapter, and tapping a row returns that row's index and address with
 * RESULT_OK. The add button opens AddAddressActivity, and when that broadcasts ADDRESS_REFRESH the
 * receiver requests the list again. The response with cmd 15 then replaces addressList and rebinds
 * the adapter.
 */
package com.pridarix.customer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.Const;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.AddressListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.AddressData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.AddressResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.List;

/**
 * 选择地址页面
 * 
 */
public class AddressListActivity extends BaseActivity {
	
	private ImageView backIv;
	private ListView addrssListView;// 地址的列表
	private TextView addAddressTv;
	
	private List<AddressData> addressList;
	private AddressListAdapter addressListAdapter;
	
	private AddressRefreshReceiver addressRefreshReceiver;

	@Override
	public int rootViewRes() {
		return R.layout.activity_address_list;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initData();
		initView();
		// The receiver is registered in onCreate and unregistered in onDestroy, so refreshes
		// arrive for as long as this screen exists, including while AddAddressActivity is on top.
		registerReceiver();
	}
	
	@Override
	public void onHttpResponse(int cmd, String json) {
		super.onHttpResponse(cmd, json);
		
		// 地址列表请求
		if(cmd == 15){
			// A null response bean is ignored, which leaves the old list on screen.
			AddressResponseBean responseBean = JsonUtil.objectFromJson(json, AddressResponseBean.class);
			
			if(responseBean != null){
				String code = responseBean.getCode();
				
				if(Const.RESPONSE_SUCCESS.equals(code)){
					// The fetched list replaces the one from the intent, so later row taps return
					// items from it.
					addressList = responseBean.getData();
					setAddressListView();
				} else {
					HandleResponseBeanUtil.responseError(responseBean, AddressListActivity.this);
				}
			}
		}
	}
	
	@Override
	public void onDestroy() {
		// The null check covers onDestroy running before registerReceiver has set the field.
		if(addressRefreshReceiver != null){
			unregisterReceiver(addressRefreshReceiver);
		}
		
		super.onDestroy();
	}
	
	private void initData() {
		Intent intent = getIntent();
		// Unchecked cast from the serializable extra; it is null when the extra is absent.
		addressList = (List<AddressData>) intent.getSerializableExtra("address");
	}

	private void initView() {
		backIv = (ImageView) findView(R.id.addrss_list_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		//地址的列表
		addrssListView = (ListView) findView(R.id.address_list_listview);
		addrssListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent();
						// Returns the row position and the selected address from the current list.
						intent.putExtra("index", position);
						intent.putExtra("address", addressList.get(position));
						setResult(RESULT_OK, intent);
						finish();
					}
				});
		// Binds the list from the intent before any fetch happens.
		setAddressListView();
		
		addAddressTv = (TextView) findView(R.id.address_list_bottom_tv);
		addAddressTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), AddAddressActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void setAddressListView() {
		// The adapter is created and attached once, on the first call; later calls only swap its
		// items and notify, so the ListView keeps the same adapter.
		if (addressListAdapter == null) {
			addressListAdapter = new AddressListAdapter(BaseApp.getAppContext());
			addrssListView.setAdapter(addressListAdapter);
		}
		addressListAdapter.setItems(addressList);
		addressListAdapter.notifyDataSetChanged();
	}
	
	private void registerReceiver() {
		addressRefreshReceiver = new AddressRefreshReceiver();
		IntentFilter intentFilter = new IntentFilter(Const.ADDRESS_REFRESH);
		registerReceiver(addressRefreshReceiver, intentFilter);
	}
	
	private class AddressRefreshReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Reads the stored user on each broadcast and requests that user's list; the reply is
			// handled by the cmd 15 branch in onHttpResponse.
			UserDataBean userDataBean = SharedPreferenceUtil
					.getUserInfo(BaseApp.getAppContext());

			HttpRequest.getInstance().addressList(userDataBean.getUserId(),
					getHandler());
		}
	}

}
