/*
 * Edits the user's nickname. The "nickName" intent extra fills the field, and save sends the text
 * through personalDataModify under the "nickName" key. When the reply code is "0" the text goes
 * back to the caller with RESULT_OK and the screen finishes; cancel only calls onBackPressed and
 * sets no result here.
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
 * 修改昵称
 */

public class ModifyPersonNickNameActivity extends BaseActivity {

    private TextView cancelTv,confirmTv;
    private EditText nickNameEt;
    /**
     * Initial value from the intent, replaced by the submitted text in confirm; this is what a
     * success returns.
     */
    private String nickName;

    private UserDataBean userDataBean;


    @Override
    public int rootViewRes() {
        return R.layout.activity_modify_nickname;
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
        nickName = getIntent().getStringExtra("nickName");
    }

    // 初始化视图
    private void initView() {
        // 取消按钮
        cancelTv = findView(R.id.modify_nickname_cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 保存按钮
        confirmTv = findView(R.id.modify_nickname_confirm_tv);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        nickNameEt = findView(R.id.modify_nickname_name_et);
        // No extra, or an empty one, leaves the field blank.
        if (!TextUtils.isEmpty(nickName)) {
            nickNameEt.setText(nickName);
        }
    }


    // 提交修改后的昵称
    private void confirm() {
        // Taken when save is tapped, so the result carries the text that was actually sent.
        nickName = nickNameEt.getText().toString();
        // Empty input is dropped with no request and no message.
        if (!TextUtils.isEmpty(nickName)) {
            HttpRequest.getInstance().personalDataModify(userDataBean.getUserId(),"nickName",nickName,getHandler());
        }
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // No cmd check: whatever reply arrives is read as a ResponseBean, and a null result is
        // ignored, leaving the screen open.
        ResponseBean responseBean = JsonUtil.objectFromJson(json,ResponseBean.class);
        if(responseBean != null) {
            if("0".equals(responseBean.getCode())){
                Intent intent = new Intent();
                intent.putExtra("nickName",nickName);
                setResult(RESULT_OK,intent);
                finish();
            } else {
                // A failed save keeps the screen open with the typed text, so the user can retry.
                HandleResponseBeanUtil.responseError(responseBean,this);
            }
        }
    }
}
