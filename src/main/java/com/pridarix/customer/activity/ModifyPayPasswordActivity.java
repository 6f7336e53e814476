/*
 * Changes either the pay password or the login password, chosen by the page_type extra: 0 selects
 * the pay password, and any other value selects the login password. initView adapts the title,
 * hints and input types to that choice. submit validates the three fields, hashes the old and new
 * passwords with MD5, and sends them with the user id. Pay-password success opens SettingActivity.
 * Login-password success opens NewLoginActivity and finishes every collected activity.
 */
package com.pridarix.customer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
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
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.util.ActivityCollector;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.IntentUtils;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.PatternUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

/**
 * 修改支付密码或登录密码
 */
public class ModifyPayPasswordActivity extends BaseActivity {

    /**
     * The tag is 25 characters, above the 23 that Android lint allows for log tags, hence the
     * LongLogTag suppression on submit.
     */
    private static final String TAG = "ModifyPayPasswordActivity";
    private EditText originPasswordEt, passwordEt, rePasswordEt;
    private Button submitBtn;
    private ImageView backIv;
    private TextView titleTv;
    /**
     * 0 means pay password and anything else means login password. It is read once in initData and
     * used by both initView and submit.
     */
    private int pageType;
    private UserDataBean userDataBean;

    @Override
    public int rootViewRes() {
        return R.layout.activity_modify_pay_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because initView branches on pageType and submit uses
        // userDataBean.
        initData();
        initView();
    }

    /**
     * 网络请求
     *
     * @param cmd  响应类型
     * @param json 响应返回体
     */
    @Override
    public void onHttpResponse(int cmd, String json) {
        // The base class's handling runs before this class's own handling.
        super.onHttpResponse(cmd, json);
        hideProgressDialog();
        // A null json skips both branches; only the dialog is hidden.
        if (json != null) {
            // Pay-password result. Success starts SettingActivity and finishes this screen. A
            // failed parse is only logged, with no toast.
            if (cmd == 35) {
                ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
                if (responseBean == null) {
                    LogUtil.i("ResponseBean json解析失败");
                } else {
                    // Code "0" is success. Any other code is passed to HandleResponseBeanUtil for
                    // the error display.
                    if ("0".equals(responseBean.getCode())) {
                        showToast("修改支付密码成功");
                        Intent intent = new Intent(this, SettingActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        HandleResponseBeanUtil.responseError(responseBean, this);
                    }
                }
            } else if (cmd == 69) {
                ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
                if (responseBean == null) {
                    LogUtil.i("ResponseBean json解析失败");
                } else {
                    if ("0".equals(responseBean.getCode())) {
                        showToast("修改登录密码成功");
                        IntentUtils.ToIntent(this, NewLoginActivity.class, "", "");
                        ActivityCollector.finishAllActivity();
                        finish();
                    } else {
                        HandleResponseBeanUtil.responseError(responseBean, this);
                    }
                }
            }
        }
    }

    // 接收自身用户信息,修改页面的类型
    private void initData() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        // The key defaults to 0 when absent, so a caller that passes no extra gets the
        // pay-password mode.
        pageType = getIntent().getIntExtra("page_type", 0);
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.modify_pay_password_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 输入原密码
        originPasswordEt = (EditText) findView(R.id.modify_pay_password_origin_password_et);
        // 输入新密码
        passwordEt = (EditText) findView(R.id.modify_pay_password_password_et);
        // 再次输入新密码
        rePasswordEt = (EditText) findView(R.id.modify_pay_password_repassword_et);
        // 标题
        titleTv = (TextView) findView(R.id.modify_pay_password_title_tv);
        // Pay mode uses numeric masked input and a 6-character cap, matching the 6-digit rule that
        // the toast in submit states.
        if (pageType == 0) {
            titleTv.setText("修改支付密码");
            // The same 6-character cap is applied to the old and new pay-password fields.
            // rePasswordEt keeps its layout settings.
            InputFilter[] inputFilter = new InputFilter[]{new InputFilter.LengthFilter(6)};
            // A numeric password type brings up a digit keypad and masks the typed characters.
            originPasswordEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            originPasswordEt.setFilters(inputFilter);
            passwordEt.setFilters(inputFilter);
            originPasswordEt.setHint(getResources().getString(R.string.input_origin_pay_password));
            passwordEt.setHint(getResources().getString(R.string.input_pay_password));
        } else {
            titleTv.setText("修改登录密码");
            // Login mode switches all three fields to masked text input, and no length filter is
            // set here.
            originPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            rePasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            originPasswordEt.setHint(getResources().getString(R.string.input_origin_password));
            passwordEt.setHint(getResources().getString(R.string.input_login_password));
        }
        // 确认按钮
        submitBtn = (Button) findView(R.id.modify_pay_password_submit_btn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    // 提交
    @SuppressLint("LongLogTag")
    private void submit() {
        // Checks stop at the first failure, in this order: old password present, new password
        // present, new password passing the PatternUtil rule for the mode, confirmation present
        // and equal.
        String originPassword = originPasswordEt.getText().toString();
        if (TextUtils.isEmpty(originPassword)) {
            showToast("请输入原密码");
        } else {
            String password = passwordEt.getText().toString();
            if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
            } else {
                // Each mode check returns early with its toast, so rePasswordEt is read only once
                // the new password passes.
                if (pageType == 0) {
                    if (!PatternUtil.isPayPassword(password)) {
                        showToast("请输入6位数字作为密码");
                        return;
                    }
                } else {
                    if (!PatternUtil.isLoginPassword(password)) {
                        showToast("请输入6-18位数字作为密码");
                        return;
                    }
                }
                String rePassword = rePasswordEt.getText().toString();
                if (TextUtils.isEmpty(rePassword)) {
                    showToast("请确认密码");
                } else {
                    // Plain string equality, so a difference in case or spacing counts as a
                    // mismatch.
                    if (!rePassword.equals(password)) {
                        showToast("两次密码输入不一致");
                    } else {
                        // Both passwords are hashed before either request. If MD5Util throws, the
                        // failure is logged and neither the request nor the progress dialog
                        // happens.
                        try {
                            String md5OriginePassword = MD5Util.md5Encode(originPassword);
                            String md5Password = MD5Util.md5Encode(password);
                            // Same pageType split as initView: 0 calls modifyPayPassword, and any
                            // other value calls updatePassword.
                            if (pageType == 0) {
                                HttpRequest.getInstance().modifyPayPassword(userDataBean.getUserId(), md5OriginePassword, md5Password, getHandler());
                            } else {
                                HttpRequest.getInstance().updatePassword(userDataBean.getUserId(), md5OriginePassword, md5Password, getHandler());
                            }
                            // Shown once the request call returns and hidden in onHttpResponse.
                            showProgressDialog("正在修改密码...");
                        } catch (Exception e) {
                            Log.i(TAG, "md5失败");
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
