/*
 * Lets the user set a payment password that PatternUtil.isPayPassword accepts. submit checks both
 * fields, hashes the confirmed value with MD5Util and sends it with the stored user id. The reply
 * arrives as command 34 in onHttpResponse, which on success returns to SettingActivity.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.PatternUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

//设置支付密码

public class SettingPayPasswordActivity extends BaseActivity {

    private static final String TAG = "SettingPayPasswordActivity";

    private ImageView backIv;

    private EditText passwordEt;
    private EditText rePasswordEt;

    private Button submitBtn;

    /**
     * Read from SharedPreferenceUtil once in initView; its user id goes into the payPassword
     * request.
     */
    private UserDataBean userDataBean;

    @Override
    public int rootViewRes() {
        return R.layout.activity_setting_pay_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());

        backIv = (ImageView) findView(R.id.setting_pay_password_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        passwordEt = (EditText) findView(R.id.setting_pay_password_password_et);
        rePasswordEt = (EditText) findView(R.id.setting_pay_password_repassword_et);

        submitBtn = (Button) findView(R.id.setting_pay_password_submit_btn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Checks stop at the first failure with a toast: empty password, rejected pattern, empty
     * confirmation, mismatch. Only after all four pass is anything hashed or sent.
     */
    private void submit() {
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (!PatternUtil.isPayPassword(password)) {
            showToast("请输入6位数字作为密码");
            return;
        }
        String rePassword = rePasswordEt.getText().toString();
        if (TextUtils.isEmpty(rePassword)) {
            showToast("请确认密码");
            return;
        }
        if (!rePassword.equals(password)) {
            showToast("两次密码输入不一致");
            return;
        }
        String md5Password = null;
        try {
            // The two fields are equal at this point, so hashing rePassword gives the same result
            // as hashing password. The progress dialog is shown only after the request has been
            // issued; if the try throws, nothing is shown and the error is only logged.
            md5Password = MD5Util.md5Encode(rePassword);
            HttpRequest.getInstance().payPassword(userDataBean.getUserId(), md5Password, getHandler());
            showProgressDialog("正在设置密码...");
        } catch (Exception e) {
            Log.i(TAG, "md5失败");
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // Hides the dialog for every command before checking for 34.
        hideProgressDialog();
        if (cmd == 34) {
            ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
            if (responseBean != null && "0".equals(responseBean.getCode())) {
                showToast("设置密码成功");
                // On success this starts a new SettingActivity and finishes itself; any other
                // outcome stays on this screen after responseError.
                Intent intent = new Intent(SettingPayPasswordActivity.this, SettingActivity.class);
                startActivity(intent);
                finish();
            } else {
                HandleResponseBeanUtil.responseError(responseBean, SettingPayPasswordActivity.this);
            }
        }
    }
}
