/*
 * Second step of changing the bound phone number: the user enters a new number, requests an SMS
 * code for it, and submits. getVerifyCode checks the number's format and sends the request. Only a
 * successful reply stores the returned code and starts the button countdown, which runs through a
 * Timer and a main-thread Handler. submit checks the number again and compares the MD5 of the
 * typed code with the stored value. It then sends the user id, the new number and the MD5 of the
 * stored password. On success it clears saved preferences and returns to the login screen.
 */
package com.pridarix.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.response.VerifyCodeResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.PatternUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改手机2
 */
public class ModifyMobileSecondActivity extends BaseActivity {

    /**
     * Message what-value that the countdown TimerTask posts to handler on each tick.
     */
    private static final int VERIFY_CODE = 0;

    private static final int DELAY_TIME = 60 * 1000;
    private ImageView backIv;
    private EditText newMobileEt, verifyCodeEt;
    private Button verifyCodeBtn, submitBtn;
    private String mobile;
    private Handler handler;
    /**
     * Seconds left in the countdown. The Timer thread decrements it and handler reads it on the
     * main thread.
     */
    private int delayTime;
    /**
     * Value from a successful verify-code reply; null until one arrives.
     */
    private String verifyCode;
    private UserDataBean userDataBean;

    @Override
    public int rootViewRes() {
        return R.layout.activity_modify_mobile_second;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initHandler();
    }

    /**
     * 网络请求
     *
     * @param cmd  响应类型
     * @param json 响应返回体
     */
    @Override
    public void onHttpResponse(int cmd, String json) {
        hideProgressDialog();
        // Verify-code reply. The countdown starts only after code "0", so a failed request leaves
        // the button enabled and ready for another try.
        if (cmd == 0) {
            VerifyCodeResponseBean verifyCodeResponseBean = JsonUtil.objectFromJson(json, VerifyCodeResponseBean.class);
            if (verifyCodeResponseBean == null) {
                LogUtil.i("VerifyCodeResponseBean json解析失败");
                return;
            }
            String code = verifyCodeResponseBean.getCode();
            if ("0".equals(code)) {
                verifyCode = verifyCodeResponseBean.getVerifyCode();
                getVerifyCodeReact();
            } else {
                HandleResponseBeanUtil.responseError(verifyCodeResponseBean, this);
            }
        } else if (cmd == 71) {
            ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
            if (responseBean != null && "0".equals(responseBean.getCode())) {
                showToast("修改绑定手机成功");
                // Clears saved data before opening login, so the old number and password are no
                // longer stored locally.
                logOut();
                Intent intent = new Intent(getContext(), NewLoginActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
                // NewLoginActivity in the task. finish() removes this screen either way.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                HandleResponseBeanUtil.responseError(responseBean, this);
            }
        }
    }

    private void initHandler() {
        // Created on the main thread in onCreate, so view updates in handleMessage run there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == VERIFY_CODE) {
                    // Zero ends the countdown: the button is re-enabled and its blue background
                    // and text are restored.
                    if (delayTime == 0) {
                        verifyCodeBtn.setEnabled(true);
                        verifyCodeBtn.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_blue_bg));
                        verifyCodeBtn.setText("获取验证码");
                    } else {
                        verifyCodeBtn.setText("获取验证码" + delayTime + "s");
                    }
                }
            }
        };
    }

    private void initView() {
        // 返回键
        backIv = (ImageView) findView(R.id.modify_mobile_second_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 输入新手机号
        newMobileEt = (EditText) findView(R.id.modify_mobile_second_number_et);
        // 输入验证码
        verifyCodeEt = (EditText) findView(R.id.modify_mobile_second_verify_code_et);
        // 获取验证码按钮
        verifyCodeBtn = (Button) findView(R.id.modify_mobile_second_verify_code_btn);
        verifyCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerifyCode();
            }
        });
        // 确认按钮
        submitBtn = (Button) findView(R.id.modify_mobile_second_submit_btn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // 获取自身用户信息
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
    }

    //获取验证码
    private void getVerifyCode() {
        // Empty input and badly formatted input each get their own toast, and neither sends a
        // request.
        mobile = newMobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
        } else {
            if (!PatternUtil.isPhoneNumber(mobile)) {
                showToast("请输入正确格式的手机号");
            } else {
                // The button is not disabled here. That waits for a successful verify-code reply,
                // which calls getVerifyCodeReact.
                HttpRequest.getInstance().getVerifyCode(mobile, 4, getHandler());
            }
        }
    }

    //获取验证码事件处理
    private void getVerifyCodeReact() {
        verifyCodeBtn.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_gray_bg));
        verifyCodeBtn.setEnabled(false);
        // The first run is immediate and takes 60 to 59, then one step per second. The count
        // reaches 0 about 59 seconds later, and that run cancels the timer.
        delayTime = 60;
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                delayTime--;
                handler.sendEmptyMessage(VERIFY_CODE);
                if (delayTime == 0) {
                    timer.cancel();
                }
            }
        };
        // The period is 1000 ms, so each tick matches one second shown on the button.
        timer.schedule(timerTask, 0, 1000);
    }

    //提交过程
    private void submit() {
        // The number is read from the field again, so it must pass the same format checks as when
        // the code was requested.
        mobile = newMobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
        } else {
            if (!PatternUtil.isPhoneNumber(mobile)) {
                showToast("请输入正确格式的手机号");
            } else {
                String input = verifyCodeEt.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    showToast("请输入验证码");
                } else {
                    // If hashing throws, the empty string cannot match a non-null verifyCode, and
                    // the wrong-code toast shows.
                    String md5VerifyCode = "";
                    try {
                        md5VerifyCode = MD5Util.md5Encode(input);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // verifyCode is null until a successful verify-code reply, so submitting
                    // before requesting a code ends here.
                    if (verifyCode == null || !verifyCode.equals(md5VerifyCode)) {
                        showToast("您输入的验证码不正确");
                    } else {
                        try {
                            // The stored password is MD5-hashed before sending, together with the
                            // user id and the new number.
                            HttpRequest.getInstance().mobileModify(userDataBean.getUserId(), mobile, MD5Util.md5Encode(userDataBean.getPassword()), getHandler());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The dialog stays up until onHttpResponse hides it on the next reply.
                        showProgressDialog("正在提交...");
                    }
                }
            }
        }
    }

    // 修改绑定手机号成功后,把所有信息清除
    private void logOut() {
        // editor.clear() drops every key in the yyq_customer preferences file, and commit() writes
        // synchronously before the login screen is started.
        SharedPreferences userInfoSharedPreferences = getSharedPreferences("yyq_customer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userInfoSharedPreferences.edit();
        editor.clear();
        editor.commit();
    }
}
