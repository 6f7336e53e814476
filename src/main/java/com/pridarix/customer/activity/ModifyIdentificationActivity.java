/*
 * Lets the user edit an ID-card number that the caller passes in under the extra "identification".
 * On save, the input is checked for emptiness and for format, then sent as the "idNumber" field of
 * a personal-data update. On a success reply, the submitted value is returned to the caller under
 * the same "identification" key with RESULT_OK, and the screen closes. On an error reply, it is
 * shown and the screen stays open.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.PatternUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

/**
 * 修改身份证号
 */
public class ModifyIdentificationActivity extends BaseActivity {

    private EditText identificationEt;
    private TextView cancelTv;
    private TextView saveTv;
    private String identification;

    private UserDataBean userDataBean;

    @Override
    public int rootViewRes() {
        return R.layout.activity_modify_identification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, so the incoming number is available to prefill the
        // edit box.
        initData();
        initView();
    }

    private void initData() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        identification = getIntent().getStringExtra("identification");
    }

    private void initView() {
        identificationEt = (EditText) findView(R.id.modify_identification_et);
        // An empty or missing extra leaves the field as laid out.
        if (!TextUtils.isEmpty(identification)) {
            identificationEt.setText(identification);
        }

        cancelTv = (TextView) findView(R.id.modify_identification_cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        saveTv = (TextView) findView(R.id.modify_identification_confirm_tv);
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {
        // Overwrites the field with the typed text, so the value returned in onHttpResponse is
        // exactly what was submitted.
        identification = identificationEt.getText().toString();
        if (TextUtils.isEmpty(identification)) {
            showToast("身份证号不能为空");
        } else if (!PatternUtil.isIdNumber(identification)) {
            showToast("请输入正确格式的身份证号");
        } else {
            HttpRequest.getInstance().personalDataModify(userDataBean.getUserId(), "idNumber", identification, getHandler());
        }
    }

    @Override
    public void onHttpResponse(int cmd, String result) {
        super.onHttpResponse(cmd, result);
        // Every reply to this screen is parsed as a plain ResponseBean. If parsing fails, nothing
        // happens and the screen stays open.
        ResponseBean responseBean = JsonUtil.objectFromJson(result, ResponseBean.class);
        if (responseBean != null) {
            if ("0".equals(responseBean.getCode())) {
                Intent intent = new Intent();
                // Uses the same key as the incoming extra, so the caller reads the new number back
                // under "identification".
                intent.putExtra("identification", identification);
                setResult(RESULT_OK, intent);

                showToast("保存成功");
                finish();
            } else {
                // On an error code, the error is passed to HandleResponseBeanUtil and the screen
                // stays open, so the user can correct the number and save again.
                HandleResponseBeanUtil.responseError(responseBean, this);
            }
        }
    }
}
