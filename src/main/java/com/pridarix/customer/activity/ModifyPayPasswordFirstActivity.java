/*
 * Verifies the user before a pay-password change by sending a code to the mobile number on the
 * account. onCreate loads the stored user and requests personal data, and the cmd 39 reply fills
 * moRenMobile and shows a masked hint. Tapping the code button sends a code to that number and
 * starts a countdown that a Timer thread drives and handler shows. The code from the cmd 0 reply
 * is compared with the MD5 of the typed code; on a match a password check is requested, and the
 * cmd 33 reply picks the next pay-password screen.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.PersonalDataResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.response.VerifyCodeResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改支付密码第一步：验证当前绑定的手机号
 */
public class ModifyPayPasswordFirstActivity extends BaseActivity {

    private ImageView backIv;
    private EditText phoneNumberEt, verifyCodeEt;
    private Button verifyCodeBtn, nextBtn;
    private TextView titleTv;
    private String mobile;
    private static final int VERIFY_CODE = 0;// 验证码标识
    private static final int DELAY_TIME = 60000;// 延迟的时间为60s
    /**
     * Handler from initHandler; it receives the Timer thread's VERIFY_CODE messages and updates
     * verifyCodeBtn.
     */
    private Handler handler;// 刷新倒计时
    /**
     * Seconds left in the countdown; the Timer thread writes it and handler reads it on the main
     * thread.
     */
    private int delayTime;// 记录延迟时间

    private boolean isRegister;
    /**
     * Stays null until a cmd 0 reply with code "0" arrives; gotoRegisterSecondActivity compares it
     * with the MD5 of the typed code.
     */
    private String verifyCode; // 服务端传来的验证码

    private UserDataBean userDataBean;// 用户信息
    private String hint;// 提示语
    /**
     * Set only by the cmd 39 reply, so before that reply getVerifyCode passes null on.
     */
    private String moRenMobile;// 默认手机号

    @Override
    public int rootViewRes() {
        return R.layout.activity_modify_pay_password_first;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initHandler();
    }

    private void initData() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        HttpRequest.getInstance().getPersonalData(userDataBean.getUserId(), getHandler());
    }

    private void initHandler() {
        // Created on the main thread during onCreate, so handleMessage runs there and may change
        // verifyCodeBtn even though the messages come from the Timer thread.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == VERIFY_CODE) {
                    // At 0 the countdown is over: enable the button and restore the blue
                    // background and plain label; otherwise show the seconds left, e.g. 59 gives
                    // "获取验证码59s".
                    if (delayTime == 0) {
                        verifyCodeBtn.setEnabled(true);
                        verifyCodeBtn.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_blue_bg));// 默认颜色
                        verifyCodeBtn.setText("获取验证码");
                    } else {
                        verifyCodeBtn.setText("获取验证码" + delayTime + "s");
                    }
                }
            }
        };
    }

    private void initView() {
        backIv = findView(R.id.register_first_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        phoneNumberEt = findView(R.id.register_first_phone_number_et);
        verifyCodeEt = findView(R.id.register_first_verify_code_et);
        verifyCodeBtn = findView(R.id.register_first_verify_code_btn);
        verifyCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerifyCode();
            }
        });
        nextBtn = findView(R.id.register_first_next_btn);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoRegisterSecondActivity();
            }
        });
        titleTv = findView(R.id.register_title_tv);
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // The toast shows at once, whatever the request's outcome.
        handleGetVerifyCode(moRenMobile);
        showToast("验证码正在发送到该账号当前绑定的手机中");
    }

    /**
     * 获取验证码
     *
     * @param mobile 接收验证码的手机号
     */
    private void handleGetVerifyCode(String mobile) {
        HttpRequest.getInstance().getVerifyCode(mobile, 1, getHandler());// 验证码类型为1
        verifyCodeBtn.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_gray_bg));// 灰色背景
        verifyCodeBtn.setEnabled(false);// 按钮不能点
        // Starts at 60; the first tick runs with no delay and drops it to 59, so the label counts
        // from 59s down to 0 over about 59 seconds before the button is enabled again.
        delayTime = DELAY_TIME / 1000;// 延迟60s
        Timer timer = new Timer();// 定时器
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so the view update is handed to handler instead of
                // done here.
                delayTime -= 1;
                handler.sendEmptyMessage(VERIFY_CODE);
                // Cancelling at 0 stops the ticks; each tap makes a new Timer, but the button
                // stays disabled while one runs.
                if (delayTime == 0) {
                    timer.cancel();
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);// 间隔设1s
    }


    /**
     * 校验验证码，然后检查是否已设置支付密码
     */
    private void gotoRegisterSecondActivity() {

        // Empty until a cmd 0 reply stores a code, so this catches pressing next before any code
        // has arrived.
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("您还没有获取验证码");

        } else {
            String input = verifyCodeEt.getText().toString();
            if (TextUtils.isEmpty(input)) {
                showToast("请输入验证码");

            } else {
                String md5VerifyCode = "";
                try {
                    // If encoding throws, md5VerifyCode stays empty and cannot equal the non-empty
                    // verifyCode, so the incorrect-code toast shows.
                    md5VerifyCode = MD5Util.md5Encode(input);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("md5", md5VerifyCode);
                // 验证码md5加密后和服务端传过来的值进行比较
                if (!verifyCode.equals(md5VerifyCode)) {
                    showToast("您输入的验证码不正确");

                }else {
                        // The cmd 33 reply to this request chooses the next screen in
                        // onHttpResponse.
                        HttpRequest.getInstance().checkPassword(userDataBean.getUserId(),"",getHandler());
                    }
                }
            }
        }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // Runs for every reply before the null check, so a null json still clears the dialog and
        // then does nothing.
        hideProgressDialog();
        if (json != null) {
            if (cmd == 0) {
                VerifyCodeResponseBean verifyCodeResponseBean = JsonUtil.objectFromJson(json, VerifyCodeResponseBean.class);
                if (verifyCodeResponseBean == null) {
                    LogUtil.i("VerifyCodeResponseBean json解析失败");
                    return;
                }
                String code = verifyCodeResponseBean.getCode();
                // Only code "0" stores the code; any other code goes to responseError and
                // verifyCode keeps its earlier value.
                if ("0".equals(code)) {
                    verifyCode = verifyCodeResponseBean.getVerifyCode();
                } else {
                    HandleResponseBeanUtil.responseError(verifyCodeResponseBean,getContext());
                }
            } else if (cmd == 33){
                ResponseBean responseBean = JsonUtil.objectFromJson(json,ResponseBean.class);
                if (responseBean == null) {
                    LogUtil.i("ResponseBean json解析失败");
                    return;
                }
                String code = responseBean.getCode();
                // "115" opens SettingPayPasswordActivity; every other code, error codes included,
                // opens ModifyPayPasswordActivity with page_type 0. Both branches finish this
                // screen, so back does not return here.
                if ("115".equals(code)) {

                    // 跳转页面，设置支付密码
                    Intent intent = new Intent(this, SettingPayPasswordActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // 跳转页面，修改支付密码
                    Intent intent = new Intent(this, ModifyPayPasswordActivity.class);
                    intent.putExtra("page_type",0);
                    startActivity(intent);
                    finish();
                }
            } else if (cmd == 39){
                PersonalDataResponseBean responseBean = JsonUtil.objectFromJson(json,PersonalDataResponseBean.class);
                // A null bean also falls to the else branch and is passed to responseError.
                if (responseBean != null && "0".equals(responseBean.getCode())) {
                    moRenMobile = responseBean.getData().getMobile();
                    // Masks the characters at indices 3 to 7: for 01234567890 the slice is 34567
                    // and the hint becomes 012*****890. replace swaps every place the slice
                    // occurs, and a number shorter than 8 characters makes substring throw.
                    String str = responseBean.getData().getMobile().substring(3,8);
                    hint = responseBean.getData().getMobile().replace(str,"*****");
                    phoneNumberEt.setHint(hint);

                }else {
                    HandleResponseBeanUtil.responseError(responseBean,getContext());
                }
            }
    }
    }
}
