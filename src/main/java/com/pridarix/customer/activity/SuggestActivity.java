/*
 * Feedback screen where the user types suggestion text and taps submit. The text is sent with the
 * stored user id through HttpRequest.proposal, and a progress dialog is shown. The reply comes
 * back through onHttpResponse. A parsed response with code "0" shows a success toast and closes
 * the screen, and any other code goes to HandleResponseBeanUtil. initView runs in onCreate after
 * super, so the views and the cached user exist before any click.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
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
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

/**
 * <pre>
 *     desc   : 意见反馈
 * </pre>
 */

public class SuggestActivity extends BaseActivity {

    private ImageView backIv;
    private EditText suggestEt;
    private Button submitBtn;

    /**
     * Loaded from shared preferences once in initView. submit dereferences it, so it must be set
     * before the submit button can be tapped.
     */
    private UserDataBean userDataBean;

    @Override
    public int rootViewRes() {
        return R.layout.activity_suggest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        switch (cmd) {
            case 56:
                ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
                // A response that fails to parse is ignored: no toast appears and the screen stays
                // open.
                if (responseBean != null) {
                    if ("0".equals(responseBean.getCode())) {
                        showToast("提交成功~");
                        finish();
                    } else {
                        HandleResponseBeanUtil.responseError(responseBean, getContext());
                    }
                }
                break;
            default:
        }
    }

    private void initView() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());

        backIv = (ImageView) findView(R.id.suggest_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        suggestEt = (EditText) findView(R.id.suggest_et);
        submitBtn = (Button) findView(R.id.suggest_submit_btn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = suggestEt.getText().toString();
        // TextUtils.isEmpty treats only null or zero-length text as empty, so text made only of
        // spaces is still submitted.
        if (TextUtils.isEmpty(content)) {
            showToast("您还没有填写建议内容哦~");
        } else {
            HttpRequest.getInstance().proposal(userDataBean.getUserId(), content, getHandler());
            showProgressDialog("正在提交...");
        }
    }
}
