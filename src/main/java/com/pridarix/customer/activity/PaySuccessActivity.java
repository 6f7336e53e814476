/*
 * Shows a payment confirmation built from the receiver's name, phone, address and amount in the
 * launching intent. Its two buttons open the order list and finish this screen, or open the main
 * screen.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

	private TextView personTv;
	private TextView addressTv;
	private TextView moneyTv;
	private Button lookupOrderButton;
	private Button backToHomePageButton;
	
	private String phone;
	private String money;
	private String address;
	private String name;
	private ImageView backIv;

	@Override
	public int rootViewRes() {
		return R.layout.activity_pay_success;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initData();
		
		initView();
		
	}
	
	private void initData(){
		Intent intent = getIntent();
		name=intent.getStringExtra("name");
		address=intent.getStringExtra("address");
		phone=intent.getStringExtra("phone");
		// The amount is read as a string extra and shown as is.
		money=intent.getStringExtra("total_price");
	}
	
	private void initView(){
		backIv=(ImageView) findView(R.id.pay_success_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		personTv = (TextView) findView(R.id.pay_success_person_tv);
		// Missing name or phone extras appear as the text "null", because of how Java string
		// concatenation treats null.
		personTv.setText("收货人：" + name+" "+ phone);

		addressTv = (TextView) findView(R.id.pay_success_address_tv);

		addressTv.setText("收货地址：" + address);

		moneyTv = (TextView) findView(R.id.pay_success_money_value_tv);

		moneyTv.setText(money);

		lookupOrderButton = (Button) findView(R.id.pay_success_lookup_order_button);
		lookupOrderButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(getContext(),OrdersListActivity.class);
				startActivity(intent);
				// Finishing here means going back from the order list does not return to this
				// confirmation.
				finish();
			}
		});
		
		backToHomePageButton=(Button) findView(R.id.pay_success_back_to_home_page_button);
		backToHomePageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(getContext(), MainActivity.class);
				startActivity(intent);
			}
		});
	}
}
