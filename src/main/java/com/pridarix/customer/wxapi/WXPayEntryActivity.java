package com.pridarix.customer.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.WechatPayCloseLodingBean;
import com.pridarix.customer.response.MessageEventYyq;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果
 * WeChat opens this screen with the outcome of a payment. The paying screen saved which flow it
 * was in the prefs key "wechatStatu" ("1" web mall, "2" wallet recharge, "3" web pay and cart);
 * the outcome is shown and that value is posted as a WechatPayCloseLodingBean so the paying page
 * closes its loading state. The web mall also closes this screen through {@link #instance}.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * The screen on show, or null once it is destroyed.
     */
    public static WXPayEntryActivity instance;

    private TextView resultTv;
    private Button confirmBtn;

    @Override
    public int rootViewRes() {
        return R.layout.activity_wx_pay_entry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before handling the intent, so the web mall can close this screen as soon as it is
        // shown.
        instance = this;
        resultTv = (TextView) findView(R.id.wx_pay_result_tv);
        confirmBtn = (Button) findView(R.id.wx_pay_result_btn);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        BaseApp.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest result when WeChat reuses this screen.
        setIntent(intent);
        BaseApp.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // WeChat sends no requests to a pay entry; only responses arrive here.
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses change the screen; any other type leaves the text and events
        // untouched.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        // 0 paid, -2 cancelled by the user, anything else failed.
        if (resp.errCode == 0) {
            resultTv.setText("支付成功");
        } else if (resp.errCode == -2) {
            resultTv.setText("支付已取消");
        } else {
            resultTv.setText("支付失败");
        }
        String wechatStatu = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "wechatStatu");
        if (resp.errCode == 0 && "2".equals(wechatStatu)) {
            // A paid recharge refreshes the wallet screens, as the Alipay recharge does.
            EventBus.getDefault().post(new MessageEventYyq(2, "成功"));
        }
        // With no saved flow no page is waiting, so nothing is posted; otherwise the close event
        // goes out on success, cancel and failure alike.
        if (wechatStatu != null) {
            EventBus.getDefault().post(new WechatPayCloseLodingBean(wechatStatu));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked so that a newer screen, created before this one is destroyed, keeps its
        // reference.
        if (instance == this) {
            instance = null;
        }
    }
}
