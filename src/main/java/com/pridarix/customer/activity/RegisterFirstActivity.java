/*
 * Runs the first step of both the registration and the forgot-password flows: the user enters a
 * phone number, asks the server for a verification code, then types the code to move on. A
 * successful server reply stores the expected code, greys out the request button and starts a
 * 60-second countdown. During the countdown a Timer thread posts a message each second, and a
 * Handler on the main thread redraws the button. When the countdown ends, the button is enabled
 * again and passTime is set. The Next button checks the MD5 of the typed code against the stored
 * value, then opens the next screen with the mobile and isRegister extras.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.VerifyCodeResponseBean;
import com.pridarix.customer.util.ActivityCollector;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.PatternUtil;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterFirstActivity extends BaseActivity {

	private EditText phoneNumberEt;
	private EditText verifyCodeEt;
	private Button verifyCodeBtn;
	private Button nextBtn;
	private ImageView backIv;
	private TextView titleTv;

	/**
	 * Stays non-null while a countdown runs, so startTimer ignores extra calls until the last tick
	 * cancels it and sets it back to null.
	 */
	private Timer timer = null;//定时器
	/**
	 * The handler sets this to true when the countdown reaches zero, and Next then refuses the
	 * typed code. A new successful code request sets it back to false.
	 */
	private boolean passTime = false;//验证码一分钟时间是否已过
	private String mobile;//手机号
	/**
	 * Null until the first successful server reply, so pressing Next before that shows the "not
	 * yet obtained" toast.
	 */
	private String verifyCode;//验证码
	private boolean isRegister;
	
	//延迟时间 60s
	private int delayTime;
	private static final int DELAY_TIME = 60000;
	/**
	 * The message "what" value the timer task sends and the handler checks.
	 */
	private static final int VERIFY_CODE = 0;

	private Handler handler;

	@Override
	public int rootViewRes() {
		return R.layout.activity_register_first;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before initView, which picks the title from isRegister.
		initData();
		initView();
		initHandler();
		
		ActivityCollector.addActivity(this);
	}
	
	private void initHandler() {
		// The no-argument Handler binds to the looper of the thread it is built on, which is the
		// main thread here, so handleMessage can touch views.
		handler = new Handler(){
			 
            @Override
            public void handleMessage(Message msg) {
                if(msg.what == VERIFY_CODE){
                    // Reads delayTime when the message is handled. The sixtieth tick drops it from
                    // 1 to 0, which re-enables the button.
                    if(delayTime == 0){//判断是否还有剩余时间
                        passTime = true;
                        verifyCodeBtn.setEnabled(true);
                        verifyCodeBtn.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_blue_bg));
                        verifyCodeBtn.setText("获取验证码");
                    }else{
                        //更新按钮上的倒计时
                        verifyCodeBtn.setText("获取验证码" + delayTime + "s");
                    }
                }
            }
        };
	}

	private void initData() {
		// A missing extra falls back to false, which selects the forgot-password title and flow.
		isRegister = getIntent().getBooleanExtra("isRegister", false);
	}

	private void initView() {
		backIv = (ImageView) findView(R.id.register_first_backIv);
		backIv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		phoneNumberEt = (EditText) findView(R.id.register_first_phone_number_et);
		
		verifyCodeEt = (EditText) findView(R.id.register_first_verify_code_et);

		verifyCodeBtn = (Button) findView(R.id.register_first_verify_code_btn);
		verifyCodeBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				getVerifyCode();
			}
		});

		nextBtn = (Button) findView(R.id.register_first_next_btn);
		nextBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Once the countdown has ended, any typed code is rejected and cleared, so a fresh
				// code has to be requested.
				if (passTime) {
					String vCode = verifyCodeEt.getText().toString();
					if (TextUtils.isEmpty(vCode)) {
						showToast("限制时间已过且验证码为空，请重新获取验证码");
					} else {
						showToast("限制时间已过，请重新获取验证码");
						verifyCodeEt.setText("");
					}
				} else {
					gotoRegisterSecondActivity();
					passTime = false;
				}
			}
		});

		titleTv = (TextView) findView(R.id.register_title_tv);
		if (isRegister) {
			titleTv.setText("注册");
		} else {
			titleTv.setText("忘记密码");
		}
	}

	/**
	 * 获取验证码
	 */
	private void getVerifyCode() {		
		//手机号
		mobile = phoneNumberEt.getText().toString();
		if (TextUtils.isEmpty(mobile)) {
			showToast("请输入手机号");
		} else if (!PatternUtil.isPhoneNumber(mobile)) {
			showToast("请输入正确格式的手机号");
		} else {
			//请求验证码
			int type = 0;
			// The request type is 0 for registration and 1 for forgot password.
			if(!isRegister) {
				type = 1;
			}
			// The reply comes back through onHttpResponse with cmd 0.
			HttpRequest.getInstance().getVerifyCode(mobile, type, getHandler());
		}
	}

	/**
	 * 计时器
	 */
	private void startTimer() {
		if (timer == null) {
			delayTime = 60;
			timer = new Timer();
			TimerTask timerTask = new TimerTask() {

				@Override
				public void run() {
					//更新倒计时
					delayTime--;
                    //通知UI线程更新界面
                    handler.sendEmptyMessage(VERIFY_CODE);
                    if (delayTime == 0) {
                    	//倒计时结束 结束计时器
                        timer.cancel();
                        timer = null;
                    }
				}
			};

			// A zero initial delay makes the first tick show 59s at once, then one tick follows
			// every 1000 ms, for 60 ticks in all.
			timer.schedule(timerTask, 0, 1000);
		}
	}

	/**
	 * 跳转到注册第二步
	 */
	private void gotoRegisterSecondActivity() {
		// Empty until onHttpResponse stores a code from a successful reply.
		if (TextUtils.isEmpty(verifyCode)) {
			showToast("您还没有获取验证码");
		} else {
			String eVerifyCode = verifyCodeEt.getText().toString();
			if (TextUtils.isEmpty(eVerifyCode)) {
				showToast("请输入验证码");
			} else {
				//对验证码MD5加密
				String md5VerifyCode = "";
				try {
					// If hashing throws, md5VerifyCode stays empty, so the comparison below
					// reports an incorrect code.
					md5VerifyCode = MD5Util.md5Encode(eVerifyCode);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The stored value has to be in the same MD5 form that md5Encode produces, or the
				// match never succeeds.
				if(!verifyCode.equals(md5VerifyCode)) {
					showToast("您输入的验证码不正确");
				} else {
					//注册先确认信息，忘记密码直接到第二步
					if(isRegister) {
						// Registration goes to a confirmation screen first, while forgot-password
						// goes straight to the second step.
						Intent intent = new Intent(this,ConfirmRegisterInformationActivity.class);
						intent.putExtra("isRegister", isRegister);
						intent.putExtra("mobile", mobile);
						startActivity(intent);
					} else {
						Intent intent = new Intent(this,RegisterSecondActivity.class);
						intent.putExtra("isRegister", isRegister);
						intent.putExtra("mobile", mobile);
						startActivity(intent);
					}
				}
			}
		}
	}

	@Override
	public void onHttpResponse(int cmd, String json) {
		// Hidden for every reply, including one with null json.
		hideProgressDialog();
		//请求数据结束
		if (json != null) {
			if (cmd == 0) {
				//获取验证码
				VerifyCodeResponseBean verifyCodeResponseBean = JsonUtil.objectFromJson(json, VerifyCodeResponseBean.class);
				// A parse failure is only logged, so the button stays enabled and no countdown
				// starts.
				if (verifyCodeResponseBean == null) {
					LogUtil.i("VerifyCodeResponseBean json解析失败");
					return;
				}
				String code = verifyCodeResponseBean.getCode();
				// Only "0" counts as success. Any other code goes to HandleResponseBeanUtil and
				// leaves the button usable for a retry.
				if ("0".equals(code)) {
					//取得验证码成功
					verifyCode = verifyCodeResponseBean.getVerifyCode();
					passTime = false; // only a code that was sent starts a new time limit
					// Greyed and disabled until the handler sees delayTime reach zero.
					verifyCodeBtn.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_gray_bg));
					verifyCodeBtn.setEnabled(false);
					startTimer();
					showToast("验证码已发送，请注意查收！");
				} else {
					HandleResponseBeanUtil.responseError(verifyCodeResponseBean, this);
					boolean registered = "该手机号已经被注册".equals(verifyCodeResponseBean.getMessage());
					if (registered) {
						//已注册
					}
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

}
