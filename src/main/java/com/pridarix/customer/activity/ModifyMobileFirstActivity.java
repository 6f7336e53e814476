/*
 * Lets a logged-in user confirm their current phone number with an SMS code before entering a new
 * one. On creation it loads the stored user and requests personal data, whose reply sets a masked
 * form of the number as the input hint. Tapping the code button sends a code request and starts a
 * Timer countdown that posts to a main-thread Handler once per second. Tapping next compares the
 * MD5 of the typed code with the value stored from the verify-code reply, and refuses it once the
 * countdown has expired.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.PersonalDataResponseBean;
import com.pridarix.customer.response.VerifyCodeResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改手机1
 */
public class ModifyMobileFirstActivity extends BaseActivity {

    /**
     * Message what-value that the countdown TimerTask posts to handler on each tick.
     */
    private static final int VERIFY_CODE = 0;

    private static final int DELAY_TIME = 60 * 1000;
    private ImageView backIv;
    private EditText etMobile, verifyCodeEt;
    private Button getVerifyCodeBtn, nextBtn;
    private String moRenMobile;
    private Handler handler;
    private UserDataBean userDataBean;
    /**
     * Seconds left in the countdown. The Timer's background thread decrements it, and handler
     * reads it on the main thread.
     */
    private int delayTime;
    /**
     * Value taken from a successful verify-code reply. It stays null until one arrives, which
     * gotoModifyMobileSecondActivity treats as no code requested yet.
     */
    private String verifyCode;
    /**
     * Set false on each code request and true by handler when the countdown reaches zero. After
     * that, even a matching code is refused.
     */
    private boolean outOfTime;
    private String hint;

    @Override
    public int rootViewRes() {
        return R.layout.activity_modify_mobile_first;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData starts the personal-data request. Its handling in onHttpResponse writes the
        // hint into etMobile, which initView looks up.
        initData();
        initView();
        initHandler();
    }

    private void initData() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        // The reply is handled in the onHttpResponse branch that parses a
        // PersonalDataResponseBean.
        HttpRequest.getInstance().getPersonalData(userDataBean.getUserId(), getHandler());
    }

    private void initView() {
        // 绑定手机号
        etMobile = (EditText) findView(R.id.modify_mobile_number_et);
        // 顶头布局返回键
        backIv = (ImageView) findView(R.id.modify_mobile_first_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 输入验证码
        verifyCodeEt = (EditText) findView(R.id.modify_mobile_first_verify_code_et);
        // 获取验证码按钮
        getVerifyCodeBtn = (Button) findView(R.id.modify_mobile_first_verify_code_btn);
        getVerifyCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the expired flag so that a code from this new request can pass the check
                // in gotoModifyMobileSecondActivity.
                outOfTime = false;
                getVerifyCode();
            }
        });
        // 下一步按钮
        nextBtn = (Button) findView(R.id.modify_mobile_first_next_btn);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoModifyMobileSecondActivity();
            }
        });

    }

    private void initHandler() {
        // Created on the main thread in onCreate, so handleMessage runs there and may touch views.
        // The TimerTask only posts messages to it.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == VERIFY_CODE) {
                    // Zero means the countdown has ended, so the button is re-enabled, its blue
                    // background and text are restored, and the code is marked expired.
                    if (delayTime == 0) {
                        getVerifyCodeBtn.setEnabled(true);
                        getVerifyCodeBtn.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_blue_bg));
                        getVerifyCodeBtn.setText("获取验证码");
                        outOfTime = true;
                    } else {
                        getVerifyCodeBtn.setText("获取验证码" + delayTime + "s");
                    }
                }
            }
        };
    }

    // 获取验证码
    private void getVerifyCode() {
        // The toast and the disabled button come before any reply, so they appear even if the
        // request later fails.
        showToast("验证码已发送，注意查收！");
        HttpRequest.getInstance().verifyCurrentMobile(userDataBean.getUserId(), getHandler());
        getVerifyCodeBtn.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_gray_bg));
        getVerifyCodeBtn.setEnabled(false);
        delayTime = 60;
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                delayTime--;
                handler.sendEmptyMessage(VERIFY_CODE);
                // The message for zero is sent before cancelling, so handler still gets the tick
                // that resets the button.
                if (delayTime == 0) {
                    timer.cancel();
                }
            }
        };
        // With 0 ms delay and a 1000 ms period, the first run is immediate and takes 60 to 59. The
        // runs then go 58, 57 and so on, reaching 0 about 59 seconds after the tap.
        timer.schedule(timerTask, 0, 1000);

    }

    // 跳转
    private void gotoModifyMobileSecondActivity() {
        // Checks run in this order: a code has been received, the input is non-empty, its MD5
        // equals verifyCode, and the countdown has not expired.
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("您还没有获取验证码");
        } else {
            String input = verifyCodeEt.getText().toString();
            if (TextUtils.isEmpty(input)) {
                showToast("请输入验证码");
            } else {
                // If hashing throws, md5VerifyCode stays empty. It cannot equal the non-empty
                // verifyCode, so the wrong-code toast shows.
                String md5VerifyCode = "";
                try {
                    md5VerifyCode = MD5Util.md5Encode(input);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!verifyCode.equals(md5VerifyCode)) {
                    showToast("您输入的验证码不正确");
                } else {
                    if (outOfTime) {
                        showToast("验证码已失效，请重新获取");
                    } else {
                        // No extras are passed. The next screen reloads the user from shared
                        // preferences itself.
                        Intent intent = new Intent(this, ModifyMobileSecondActivity.class);
                        startActivity(intent);
                    }
                }

            }
        }
    }

    /**
     * 网络请求
     *
     * @param cmd  响应类型
     * @param json 响应返回体
     */
    @Override
    public void onHttpResponse(int cmd, String json) {
        // The progress dialog is hidden for every reply, including one whose json is null.
        hideProgressDialog();
        if (json != null) {
            // Verify-code reply. Code "0" stores the returned value for comparison in
            // gotoModifyMobileSecondActivity; any other code goes to HandleResponseBeanUtil.
            if (cmd == 70) {
                VerifyCodeResponseBean verifyCodeResponseBean = JsonUtil.objectFromJson(json, VerifyCodeResponseBean.class);
                if (verifyCodeResponseBean == null) {
                    LogUtil.i("VerifyCodeResponseBean json解析失败");
                    return;
                }
                String code = verifyCodeResponseBean.getCode();
                if ("0".equals(code)) {
                    verifyCode = verifyCodeResponseBean.getVerifyCode();
                } else {
                    HandleResponseBeanUtil.responseError(verifyCodeResponseBean, this);
                }
            } else if (cmd == 39) {
                PersonalDataResponseBean responseBean = JsonUtil.objectFromJson(json, PersonalDataResponseBean.class);
                if (responseBean != null && "0".equals(responseBean.getCode())) {
                    moRenMobile = responseBean.getData().getMobile();
                    // Masks characters 3 to 7. For example, 13812345678 gives the substring 12345
                    // and the hint 138*****678. The number needs at least 8 characters, and
                    // replace swaps every occurrence of that substring.
                    String str = responseBean.getData().getMobile().substring(3, 8);
                    hint = responseBean.getData().getMobile().replace(str, "*****");
                    etMobile.setHint(hint);
                } else {
                    HandleResponseBeanUtil.responseError(responseBean, getContext());
                }
            }
        }
    }
}
