/*
 * Shows the OldManInformation records the server holds for a mobile number and lets the user
 * either confirm them and go on with registration or decline and go back to login. onCreate reads
 * the mobile number and isRegister flag from the launching intent, wires the views, then requests
 * the records. The reply arrives in onHttpResponse under command 80. A list leaves only the
 * confirm path usable and stores the server's type, while no list or an error leaves only the
 * decline path. The confirm click forwards mobile, isRegister and that type to the next
 * registration screen.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.pridarix.customer.R;
import com.pridarix.customer.adapter.OldManInFormationListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.OldManInformation;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.GetOldManInformationResposeBean;
import com.pridarix.customer.ui.CustomListView;
import com.pridarix.customer.util.ActivityCollector;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;

import java.util.List;

public class ConfirmRegisterInformationActivity extends BaseActivity implements View.OnClickListener {
	private ImageView ivBack;
	private CustomListView listView;
	private Button btnConfirm;
	private Button btnNoConfirm;
	private String mobile;
	private OldManInFormationListAdapter adapter;
	private boolean isRegister;
	private String type;
    
	@Override
	public int rootViewRes() {
		return R.layout.activity_confirm_register_information;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initView();
		loadData();
		ActivityCollector.addActivity(this);
	}

	private void initData() {
		Intent intent=getIntent();
		mobile = intent.getStringExtra("mobile");
		// Defaults to false when the extra is absent; it is not used here, only passed on to
		// RegisterSecondActivity.
		isRegister = intent.getBooleanExtra("isRegister", false);
	}
	
	private void loadData() {
		HttpRequest.getInstance().getOldManInformation(mobile,getHandler());
	}
	
	private void initView() {
		ivBack=(ImageView) findView(R.id.register_confirm_backIv);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		listView=(CustomListView) findView(R.id.old_man_information_listView);
		btnConfirm=(Button) findView(R.id.btn_confirm_yes_information);
		btnNoConfirm=(Button) findView(R.id.btn_confirm_no_information);
		btnConfirm.setOnClickListener(this);
		btnNoConfirm.setOnClickListener(this);
	}
	
	@Override
	public void onHttpResponse(int cmd, String json) {
		super.onHttpResponse(cmd, json);
		// Only command 80, the reply to getOldManInformation, is handled; any other command
		// reaches only the base class.
		if (cmd == 80) {
			GetOldManInformationResposeBean bean=JsonUtil.objectFromJson(json, GetOldManInformationResposeBean.class);
			if(bean != null && "0".equals(bean.getCode())){
				// A successful reply with no list greys out and disables confirm, so only the
				// decline button works.
				if(bean.getList()==null){
					btnConfirm.setBackgroundColor(getResources().getColor(R.color.gray));
					btnConfirm.setEnabled(false);
				}else{
					btnNoConfirm.setBackgroundColor(getResources().getColor(R.color.gray));
					btnNoConfirm.setEnabled(false);
					setListView(bean.getList());	
					// type is set only on this path, so it stays null unless a list has arrived.
					type=bean.getType();
				}
			}else{
				// A failed or unparsable reply (bean null) goes to the shared error handler, and
				// confirm is disabled just as for an empty result.
				HandleResponseBeanUtil.responseError(bean, this);
				btnConfirm.setBackgroundColor(getResources().getColor(R.color.gray));;
				btnConfirm.setEnabled(false);
			}
		}
	}
	
	private void setListView(List<OldManInformation> items){
		// The adapter is built once and reused; setAdapter still runs on every call, rebinding the
		// same adapter.
		if(adapter==null){
			adapter=new OldManInFormationListAdapter(this);
		} 
		listView.setAdapter(adapter);
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_confirm_yes_information:
			Intent intent=new Intent(this, RegisterSecondActivity.class);
			intent.putExtra("isRegister", isRegister);
			intent.putExtra("mobile", mobile);
			intent.putExtra("type", type);
			// This screen is not finished, so going back from the next step returns here.
			this.startActivity(intent);
			break;
		case R.id.btn_confirm_no_information:
			Intent intent1=new Intent(this, NewLoginActivity.class);
			startActivity(intent1);
			// finish removes this screen, so going back from the login screen does not return to
			// it.
			finish();
			break;
		}
	}

	
}
