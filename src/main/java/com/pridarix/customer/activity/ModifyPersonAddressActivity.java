/*
 * Edits the account address. The current value arrives as the "address" intent extra and fills the
 * field; save sends the text through personalDataModify under the "address" key. A success reply
 * hands the new text back with RESULT_OK and finishes, while cancel only calls onBackPressed and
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
 * 修改地址
 */

public class ModifyPersonAddressActivity extends BaseActivity {

    private TextView cancelTv,saveTv;
    private EditText addressEt;
    /**
     * Holds the extra at start and the submitted text after confirm; the success reply returns
     * this field.
     */
    private String address;

    private UserDataBean userDataBean;


    @Override
    public int rootViewRes() {
        return R.layout.activity_modify_address;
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
        address = getIntent().getStringExtra("address");
    }

    // 初始化视图
    private void initView() {
        // 取消按钮
        cancelTv = findView(R.id.modify_addrss_cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 保存按钮
        saveTv = findView(R.id.modify_addrss_confirm_tv);
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        addressEt = findView(R.id.modify_addrss_name_et);
        // A missing or empty extra leaves the field blank.
        if (!TextUtils.isEmpty(address)) {
            addressEt.setText(address);
        }
    }


    // 提交修改后的地址
    private void confirm() {
        // Read once here, so the value returned on success is what was sent, not later edits.
        address = addressEt.getText().toString();
        // Empty input sends nothing and shows no message.
        if (!TextUtils.isEmpty(address)) {
            HttpRequest.getInstance().personalDataModify(userDataBean.getUserId(),"address",address,getHandler());
        }
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // cmd is not checked: any reply is parsed as a ResponseBean, and a reply that fails to
        // parse is ignored, leaving the screen open.
        ResponseBean responseBean = JsonUtil.objectFromJson(json,ResponseBean.class);
        if(responseBean != null) {
            if("0".equals(responseBean.getCode())){
                Intent intent = new Intent();
                intent.putExtra("address",address);
                setResult(RESULT_OK,intent);
                finish();
            } else {
                // A failure code keeps the screen open, so the user can edit and save again.
                HandleResponseBeanUtil.responseError(responseBean,this);
            }
        }
    }
}
