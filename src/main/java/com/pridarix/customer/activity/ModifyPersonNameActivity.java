/*
 * Edits the user's name. The "name" intent extra fills the field, and save sends the text through
 * personalDataModify under the "name" key. A reply with code "0" returns that text to the caller
 * with RESULT_OK and closes the screen; cancel just calls onBackPressed and sets no result here.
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
import com.pridarix.customer.util.SharedPreferenceUtil;

/**
 * 修改姓名
 */

public class ModifyPersonNameActivity extends BaseActivity {

    private TextView cancelTv, confirmTv;
    private EditText nameEt;
    /**
     * Starts as the passed-in value; confirm overwrites it with the submitted text, which the
     * success reply returns.
     */
    private String name;

    private UserDataBean userDataBean;

    @Override
    public int rootViewRes() {
        return R.layout.activity_modify_name_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    // 初始化数据
    private void initData() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        name = getIntent().getStringExtra("name");
    }

    // 初始化视图
    private void initView() {
        // 取消按钮
        cancelTv = findView(R.id.modify_person_name_cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 保存按钮
        confirmTv = findView(R.id.modify_person_name_confirm_tv);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        nameEt = findView(R.id.modify_person_name_name_et);
        // Without the extra the field starts empty.
        if (!TextUtils.isEmpty(name)) {
            nameEt.setText(name);
        }
    }


    // 提交修改后的姓名
    private void confirm() {
        // Captured at submit time, so the returned name matches the request even if the field
        // changes before the reply.
        name = nameEt.getText().toString();
        // An empty field sends nothing and gives no feedback.
        if (!TextUtils.isEmpty(name)) {
            HttpRequest.getInstance().personalDataModify(userDataBean.getUserId(), "name", name, getHandler());
        }
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // Every reply is treated as the save result, since cmd is ignored; if parsing yields null
        // nothing happens and the screen stays.
        ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
        if (responseBean != null) {
            if ("0".equals(responseBean.getCode())) {
                Intent intent = new Intent();
                intent.putExtra("name", name);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // On a non-zero code the error is handed off and the screen stays open for another
                // try.
                HandleResponseBeanUtil.responseError(responseBean, this);
            }
        }
    }
}
