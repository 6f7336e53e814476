/*
 * Second registration screen that either creates an account or resets a password, chosen by the
 * isRegister extra from the launching intent. onCreate reads the extras before binding views, so
 * the layout can show or hide the phone-number section and set the title. The submit button runs
 * register(), which validates the inputs, hashes the password with MD5Util and sends a register or
 * forgetPassword request through HttpRequest with this screen's handler. The reply arrives in
 * onHttpResponse, which hides the progress dialog and, on code "0", finishes every activity held
 * by ActivityCollector.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.RegisterResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.util.ActivityCollector;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;

public class RegisterSecondActivity extends BaseActivity {

	private EditText userNameEt;
	private EditText passwordEt;
	private EditText rePasswordEt;
	private Button submitBtn;
	private ImageView backIv;
	private TextView titleTv;
	private LinearLayout registerNumberLayout;
	
	private boolean isRegister;
	private String mobile;
	private String type;

	@Override
	public int rootViewRes() {
		return R.layout.activity_register_second;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initData must run before initView, because initView branches on isRegister and prefills
		// the account field with mobile.
		initData();
		initView();
		
		// Registering here lets ActivityCollector.finishAllActivity close this screen along with
		// the rest of the flow after a successful submit.
		ActivityCollector.addActivity(this);
	}

	private void initData() {
		Intent intent = getIntent();
		isRegister = intent.getBooleanExtra("isRegister", false);
		mobile = intent.getStringExtra("mobile");
		type = getIntent().getStringExtra("type");
	}

	private void initView() {
		//注册布局
		registerNumberLayout = (LinearLayout) findView(R.id.register_phone_number_layout);
		
		backIv = (ImageView) findView(R.id.register_second_backIv);
		backIv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		if (isRegister) {
			//为注册
			registerNumberLayout.setVisibility(View.VISIBLE);
			
			// userNameEt is only bound in register mode; register() reads it only under the same
			// isRegister check.
			userNameEt = (EditText) findView(R.id.register_second_accout_et);
			userNameEt.setText(mobile);//自动填入手机号
		} else {
			//为重置密码
			registerNumberLayout.setVisibility(View.GONE);
		}
		passwordEt = (EditText) findView(R.id.register_second_password_et);
		rePasswordEt = (EditText) findView(R.id.register_second_repassword_et);//确认密码

		submitBtn = (Button) findView(R.id.register_second_submit_btn);
		submitBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				register();
			}
		});

		titleTv = (TextView) findView(R.id.register_second_title_tv);
		if (isRegister) {
			titleTv.setText("注册");
		} else {
			titleTv.setText("忘记密码");
		}
	}

	/**
	 * 提交注册数据到服务器
	 */
	private void register() {
		String userName = "";
		
		//为注册
		if(isRegister) {
			userName = userNameEt.getText().toString();
			if (TextUtils.isEmpty(userName)) {
				showToast("请输入用户名");
				return;
			}
		}
		//密码
		String password = passwordEt.getText().toString();
		// Checks run in order and stop at the first failure, each showing one toast: empty
		// password, empty confirmation, mismatch, then length.
		if (TextUtils.isEmpty(password)) {
			showToast("请输入密码");
		} else {//请再次输入密码
			String repassword = rePasswordEt.getText().toString();
			if (TextUtils.isEmpty(repassword)) {
				showToast("请再次输入密码");
			} else if (!password.equals(repassword)) {//两次密码输入不一致
				showToast("两次密码输入不一致，请重新输入");
			} else if (password.length() < 6
					|| password.length() > 18) {//6位到18位长度验证
				// Reached when the length is outside 6 to 18 inclusive: 5 or 19 characters land
				// here, while 6 and 18 pass.
				showToast("密码位数应在6位到18位之间");
			} else {
				//MD5加密
				String md5Password = "";
				try {
					md5Password = MD5Util.md5Encode(password);
				} catch (Exception e) {
					e.printStackTrace();
				}
				//提交数据到服务器
				if(isRegister) {
					// The register request carries the intent's mobile and type; the reset request
					// carries mobile and the hash.
					HttpRequest.getInstance().register(mobile, md5Password, type, getHandler());
				} else {
					HttpRequest.getInstance().forgetPassword(mobile, md5Password, getHandler());
				}
				
				//显示进度对话框
				showProgressDialog("正在提交数据，请稍候...");
			}
		}
	}

	@Override
	public void onHttpResponse(int cmd, String json) {
		// Hiding first means the dialog closes even when json is null or fails to parse.
		hideProgressDialog();
		//请求数据结束
		if (json != null) {
			// cmd 1 is parsed as a register reply and cmd 2 as a reset reply; other values are
			// ignored. Code "0" means success; anything else goes to
			// HandleResponseBeanUtil.responseError.
			if (cmd == 1) {
				//注册
				RegisterResponseBean registerResponseBean = JsonUtil.objectFromJson(json,
						RegisterResponseBean.class);
				if (registerResponseBean == null) {
					LogUtil.i("RegisterResponseBean json解析失败");
					return;
				}
				String code = registerResponseBean.getCode();
				if ("0".equals(code)) {
					showToast("注册成功");
					//关闭所有activity
					ActivityCollector.finishAllActivity();
				} else {
					HandleResponseBeanUtil.responseError(registerResponseBean, this);
				}
			} else if (cmd == 2) {
				//重置密码
				ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
				if (responseBean == null) {
					LogUtil.i("ResponseBean json解析失败");
					return;
				}
				String code = responseBean.getCode();
				if ("0".equals(code)) {
					showToast("重置密码成功");
					//关闭所有activity
					ActivityCollector.finishAllActivity();
				} else {
					HandleResponseBeanUtil.responseError(responseBean, this);
				}
			}
		}
	}

}
