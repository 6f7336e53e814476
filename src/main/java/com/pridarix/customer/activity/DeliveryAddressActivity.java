/*
 * Lists the signed-in user's delivery addresses and lets the user add, edit, delete or mark one as
 * default. The list is fetched with HttpRequest.addressList and answered under command 15. Delete
 * and set-default requests are answered under commands 45 and 46, and each success there triggers
 * a fresh fetch instead of editing the rows locally. A broadcast receiver registered in onCreate
 * and released in onDestroy also refetches whenever the address_refresh action is sent.
 * userDataBean, read from shared preferences on each fetch, supplies the user id for every
 * request.
 */
package com.pridarix.customer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.DeliveryAddressListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.AddressData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.AddressResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.util.DialogUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.List;

/**
 * 收货地址
 * 
 */
public class DeliveryAddressActivity extends BaseActivity {

	private ImageView backIv;
	private ListView addressListView;
	private TextView addAdressTv;
	private DeliveryAddressListAdapter addressListAdapter;
	/**
	 * Re-read on every loadData call; the delete and set-default requests use the copy from the
	 * last fetch.
	 */
	private UserDataBean userDataBean;
	/**
	 * Set in onCreate; onDestroy checks it for null before unregistering.
	 */
	private AddressRefreshReceiver addressRefreshReceiver;

	@Override
	public int rootViewRes() {
		return R.layout.activity_delivery_address;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		loadData();
		registerReceiver();
	}
	@Override
	public void onDestroy() {
		// 取消注册
		if (addressRefreshReceiver != null) {
			unregisterReceiver(addressRefreshReceiver);
		}
		super.onDestroy();
	}
	@Override
	public void onHttpResponse(int cmd, String json) {
		// Hides the dialog shown by delete or set-default; a plain list fetch shows none, so this
		// has nothing to hide then.
		hideProgressDialog();
		if (cmd == 15) {
			AddressResponseBean responseBean = JsonUtil.objectFromJson(json, AddressResponseBean.class);
			// An unparsable reply is only logged, and the list keeps its current rows.
			if (responseBean == null) {
				LogUtil.i("AddressResponseBean json解析失败");
				return;
			}
			String code = responseBean.getCode();
			if ("0".equals(code)) {
				// 得到收货地址信息
				setView(responseBean.getData());
			} else {
				HandleResponseBeanUtil.responseError(responseBean, DeliveryAddressActivity.this);
			}
		} else if ((cmd == 45) || (cmd == 46)) { // 删除和设置默认成功刷新
			ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
			if (responseBean == null) {
				LogUtil.i("ResponseBean json解析失败");
				return;
			}
			String code = responseBean.getCode();
			// Success reloads the whole list, so deleted rows and the new default come from the
			// server.
			if ("0".equals(code)) {
				loadData();
			} else {
				HandleResponseBeanUtil.responseError(responseBean, DeliveryAddressActivity.this);
			}
		}
	}

	private void setView(List<AddressData> items) {
		// A null list is ignored, leaving any earlier rows on screen.
		if (items != null) {
			// The adapter and its button listener are created only once; later fetches just swap
			// the items.
			if (addressListAdapter == null) {
				addressListAdapter = new DeliveryAddressListAdapter(this);
				addressListView.setAdapter(addressListAdapter);
				addressListAdapter.setButtonClickListner(new DeliveryAddressListAdapter.ButtonClickListener() {
					@Override
					public void setDefault(View v) {
						// Each row button carries its AddressData as the view tag, and the
						// callbacks cast it back to find the address.
						AddressData item = (AddressData) v.getTag();
						setDefaultAddress(item.getAddressId());
						
					}

					@Override
					public void edit(View v) {
						AddressData item = (AddressData) v.getTag();
						gotoAddressModifyActivity(item);
					}

					@Override
					public void delete(View v) {
						AddressData item = (AddressData) v.getTag();
						showDeleteDialog(item);
					}
				});
			}
			addressListAdapter.setItems(items);
			addressListAdapter.notifyDataSetChanged();
		}
	}

	private void loadData() {
		// User info is read again so each fetch uses the user id currently stored.
		userDataBean=SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
		HttpRequest.getInstance().addressList(userDataBean.getUserId(), getHandler());
	}

	private void initView() {
		// 返回键
		backIv = (ImageView) findView(R.id.delivery_address_back_iv);
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		//listView
		addressListView = (ListView) findView(R.id.delivery_addrss_listview);
		// 下侧bar
		addAdressTv = (TextView) findView(R.id.delivery_address_bottom_tv);
		addAdressTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 跳转到添加地址页
				Intent intent = new Intent(DeliveryAddressActivity.this.getContext(), AddAddressActivity.class);
				startActivity(intent);
			}
		});

	}

	private void registerReceiver() {
		addressRefreshReceiver = new AddressRefreshReceiver();
		// Any broadcast with this action string refetches the list while this screen is alive.
		IntentFilter intentFilter = new IntentFilter("com.pridarix.customer.address_refresh");
		registerReceiver(addressRefreshReceiver, intentFilter);
	}

	private class AddressRefreshReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			loadData();
		}
	}

	// 删除收货地址的提示框
	private void showDeleteDialog(final AddressData item) {
		DialogInterface.OnClickListener clickLisnter = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the confirm button has a listener; the cancel button is given null, so it
				// sends nothing.
				HttpRequest.getInstance().addressDelete(item.getAddressId(), userDataBean.getUserId(),
						getHandler());
				// The dialog stays up until the command 45 or 46 reply reaches onHttpResponse.
				showProgressDialog("正在提交请求...");
			}
		};

		DialogUtil.showAlertDialog(getContext(), "删除", "确定要删除该收货地址吗？", "确定", clickLisnter, "取消", null);
	}
    // 设置默认地址
	private void setDefaultAddress(String addressId) {
		HttpRequest.getInstance().addressDefault(addressId,userDataBean.getUserId(), getHandler());
		showProgressDialog("正在提交请求...");
	}

	// 跳转到地址编辑页
	private void gotoAddressModifyActivity(AddressData item) {
		Intent intent = new Intent(getContext(), AddAddressActivity.class);
		// AddressData goes into the intent as a Serializable or Parcelable extra; isModify is set
		// true here, while the add button starts the same activity without it.
		intent.putExtra("address", item);
		intent.putExtra("isModify", true);
		startActivity(intent);
	}

}
