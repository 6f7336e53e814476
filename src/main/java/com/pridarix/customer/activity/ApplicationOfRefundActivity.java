package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.pridarix.customer.Const;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;

/**
 * 申请退款
 * Opened from the order list and the order detail with the order id ("orderId"), its code
 * ("code") and the caller's order type ("type", sent as orderStatus). The user writes a reason and
 * the request is sent from here; on success the order list and the order counters are told to
 * reload.
 */
public class ApplicationOfRefundActivity extends BaseActivity {

    private ImageView backIv;
    private EditText reasonEt;
    private Button submitBtn;

    private String orderId;
    private String code;
    private int type;

    @Override
    public int rootViewRes() {
        return R.layout.activity_application_of_refund;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        code = intent.getStringExtra("code");
        // The order list sends its current filter, which is null on the "all" tab; 0 is used then.
        type = intent.getIntExtra("type", 0);
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.refund_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        reasonEt = (EditText) findView(R.id.refund_reason_et);
        submitBtn = (Button) findView(R.id.refund_submit);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimmed, so a reason of only spaces is refused.
        String reason = reasonEt.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToast("请填写退款原因");
        } else {
            // The request is sent once per tap; the progress dialog shown right after covers the
            // screen until the reply.
            HttpRequest.getInstance().apllyForRefun(orderId, code, type, reason, getHandler());
            showProgressDialog("正在提交...");
        }
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // super runs first so the base activity's handling comes before the refund-specific part.
        super.onHttpResponse(cmd, json);
        // 59 is the command number of the refund reply. The dialog is hidden on any such reply,
        // whatever its content.
        if (cmd == 59) {
            hideProgressDialog();
            ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
            // An unparsable reply only hides the dialog; no message is shown.
            if (responseBean != null) {
                // Code "0" means accepted. On any other code the screen stays open so the user can
                // send again.
                if ("0".equals(responseBean.getCode())) {
                    showToast("申请已提交");
                    // The list screen reloads on ORDER_REFRESH and the personal center recounts
                    // its order badges on ORDER_STATISTICS_REFRESH.
                    sendBroadcast(new Intent(Const.ORDER_REFRESH));
                    sendBroadcast(new Intent(Const.ORDER_STATISTICS_REFRESH));
                    finish();
                } else {
                    HandleResponseBeanUtil.responseError(responseBean, getContext());
                }
            }
        }
    }
}
