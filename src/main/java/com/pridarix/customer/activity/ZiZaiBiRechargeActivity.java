/*
 * Lets the signed-in user top up a wallet balance by Alipay or WeChat Pay through a chain of
 * asynchronous server requests, with every result routed to the UI thread through mHandler. On
 * start it asks the server for the elders linked to the stored phone number and keeps them in
 * noccList. Tapping either payment row first requests an order number. Its reply triggers getOder,
 * which posts an encrypted order carrying that number, the amount and the joined customer ids. The
 * server's answer then starts either the Alipay PayTask on a worker thread or a WeChat PayReq, and
 * a successful Alipay result is sent back for signature checking.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.alipay.PayResult;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.MessageEventYyq;
import com.pridarix.customer.response.NewOrgCodeCheckBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package:com.pridarix.customer.activity
 */

public class ZiZaiBiRechargeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int rootViewRes() {
        return R.layout.activity_zizaibi_recharge;
    }

    private Button open_wx;
    private RelativeLayout rechargeConfirmZFB;
    private UserDataBean userDataBean;
    private EditText etNum;
    /**
     * Customer records from the family-member lookup, joined into customerIds by getOrderInfo. An
     * order built before that lookup reply is handled carries an empty id list.
     */
    private List<NewOrgCodeCheckBean> noccList = new ArrayList<>();
    private RelativeLayout rlZizaibiRechargeWx;
    /**
     * Chosen payment route, compared against 1 and 2 in getOder. It is set on tap but only read
     * when the order-number reply is handled, so the most recent tap decides the route.
     */
    private int mPayType;
    /**
     * Route codes matching the two cases in getOder.
     */
    private int PAY_TYPE_ZFB = 1;
    private int PAY_TYPE_WX = 2;
    private ImageView ivBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intiView();
        // Sent once per creation; its reply fills noccList for the order payload.
        getBundOldMans();
    }

    private void intiView() {
        // Cached user profile; its user id and mobile go into every order built by getOrderInfo.
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        ivBack = (ImageView)findViewById(R.id.zizaibi_recharge_back_iv);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        etNum = (EditText) findViewById(R.id.et_zizaibi_recharge);
        rechargeConfirmZFB = (RelativeLayout) findViewById(R.id.rl_zizaibi_recharge);
        rechargeConfirmZFB.setOnClickListener(this);
        rlZizaibiRechargeWx = (RelativeLayout) findViewById(R.id.rl_zizaibi_recharge_wx);
        rlZizaibiRechargeWx.setOnClickListener(this);
        open_wx = findViewById(R.id.open_wx);
        open_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseApp.api.openWXApp();
            }
        });

    }

    /**
     * Sends a recharge request for the raw amount string with a fixed third argument of "1". The
     * tap flow below goes through getOutTradeNo and getOder instead.
     */
    public void loadData(String money) {
        HttpRequest.getInstance().ziZaiBiRecharge(userDataBean.getUserId(), money, "1", getHandler());
    }

    //获取所属老人列表
    private void getBundOldMans() {
        // The lookup body is just the stored phone number, AES-encrypted via EncryptUtil. If
        // encryption throws, Encrypt stays null and the request is still sent with null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", SharedPreferenceUtil.getPhone(getContext()));
        String Encrypt = null;
        try {
            Encrypt = EncryptUtil.EnAES(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest.getInstance().getFindByFamilyMember(Encrypt, getHandler());
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // The raw reply is parsed once as a ResponseBean to read its code. If that parse yields
        // null, message 4 is posted instead of running any case below.
        ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
        if (responseBean != null) {
            switch (cmd) {
                // Alipay order reply: on code "0" the signContent field, the signed order string,
                // goes to the handler as message 2 to launch PayTask. Any other code shows the
                // server message in a dialog via message 6.
                case 93:
                    if ("0".equals(responseBean.getCode())) {
                        try {
                            JSONObject jsonObjectInfo = new JSONObject(json);
                            Message message = mHandler.obtainMessage();
                            message.what = 2;
                            message.obj = jsonObjectInfo.optString("signContent");
                            message.sendToTarget();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ResponseBean responseBean1 = JsonUtil.objectFromJson(json, ResponseBean.class);
                        Message message = mHandler.obtainMessage();
                        message.what = 6;
                        message.obj = responseBean1.getMessage();
                        message.sendToTarget();
                    }

                    break;
                case 94:
                    if ("0".equals(responseBean.getCode())) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            Message message = mHandler.obtainMessage();
                            message.what = 3;
                            message.obj = jsonObject.optString("ss");
                            message.sendToTarget();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Order-number reply: the number is stored in OutTradeNo before message 5 runs
                // getOder, so getOrderInfo and goToWxPay both see it.
                case 95:
                    if ("0".equals(responseBean.getCode())) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            OutTradeNo = jsonObject.optString("number");
                            Message message = mHandler.obtainMessage();
                            message.what = 5;
                            message.obj = jsonObject.optString("number");
                            message.sendToTarget();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 103:
                    JSONObject jsonObj = CommonUtil.parseToJSONObj(json);
                    JSONArray resultsArray = jsonObj.optJSONArray("results");
                    // The list is cleared before the code check, so a failed or empty lookup
                    // leaves no customer ids rather than stale ones.
                    noccList.clear();
                    if (jsonObj.optString("code").equals("0") && resultsArray.length() > 0) {
                        NewOrgCodeCheckBean mNewOrgCodeCheckBean = null;
                        Log.i("aaaLLL", resultsArray.toString());
                        JSONObject listObject = null;
                        // Each element of results becomes one NewOrgCodeCheckBean, in server
                        // order, which is the order the ids are later joined in.
                        for (int i = 0; i < resultsArray.length(); i++) {
                            try {
                                listObject = (JSONObject) resultsArray.get(i);
                                mNewOrgCodeCheckBean = JsonUtil.objectFromJson(
                                        listObject.toString(), NewOrgCodeCheckBean.class);
                                noccList.add(mNewOrgCodeCheckBean);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                // WeChat prepay reply: on code "0" the whole JSON body goes to goToWxPay via
                // message 7. Otherwise message 8 shows the server message in a dialog.
                case 130:
                    if ("0".equals(responseBean.getCode())) {
                        Message message = mHandler.obtainMessage();
                        message.what = 7;
                        message.obj = json;
                        message.sendToTarget();
                    } else {
                        ResponseBean responseBean1 = JsonUtil.objectFromJson(json, ResponseBean.class);
                        Message message = mHandler.obtainMessage();
                        message.what = 8;
                        message.obj = responseBean1.getMessage();
                        message.sendToTarget();
                    }
                    break;
            }
        } else {
            // The reply could not be read as a ResponseBean. Message 4 toasts a failure, opens
            // ZiZaiBiActivity and closes this screen.
            Message message = mHandler.obtainMessage();
            message.what = 4;
            message.sendToTarget();
        }
    }

    @Override
    public void onClick(View v) {
        // The amount is only checked for being non-empty here. getOder reads the field again when
        // the order number arrives, so an edit made in between changes the amount that is sent.
        String money = etNum.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入充值数目");
        } else {
            switch (v.getId()) {
                case R.id.rl_zizaibi_recharge:
                    // Only requests an order number; the order itself is built later in getOder.
                    // mPayType, assigned just after, is read only at that point.
                    getOutTradeNo();
                    mPayType = PAY_TYPE_ZFB;
                    break;
                case R.id.rl_zizaibi_recharge_wx:
                    getOutTradeNo();
                    mPayType = PAY_TYPE_WX;
                    break;
            }
        }
    }

    /**
     * Builds the encrypted order from the current amount and sends it to the endpoint for
     * mPayType. On an encryption failure the two cases differ: the Alipay case skips the request,
     * while the WeChat case sends it with a null body.
     */
    private void getOder() {
        String money = etNum.getText().toString();
        switch (mPayType) {
            case 1:
                try {
                    String Encrypt = EncryptUtil.EnAES(getOrderInfo(money));
                    HttpRequest.getInstance().getOrderInfo(Encrypt, getHandler());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                String Encrypt = null;
                try {
                    Encrypt = EncryptUtil.EnAES(getOrderInfo(money));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HttpRequest.getInstance().getWxPrePayInfo(Encrypt, getHandler());
                break;
        }

    }

    /**
     * Joins the customer ids of noccList with commas and no trailing comma. For example, ids 11,
     * 12 and 13 give "11,12,13", a single id gives "11", and an empty list gives "".
     */
    private String getOrderInfo(String price) {
        String customerIds = "";
        if (noccList != null && noccList.size() > 0) {
            for (int i = 0; i < noccList.size(); i++) {
                NewOrgCodeCheckBean newOrgCodeCheckBean = noccList.get(i);
                if (noccList.size() == 1) {
                    customerIds = newOrgCodeCheckBean.getCustomerId();
                } else {
                    if (i == (noccList.size() - 1)) {
                        customerIds = customerIds + newOrgCodeCheckBean.getCustomerId();
                    } else {
                        customerIds = customerIds + newOrgCodeCheckBean.getCustomerId() + ",";
                    }
                }
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // OutTradeNo is null here if no number reply has been handled yet; the amount string
            // is passed through unchanged.
            jsonObject.put("orderNo", OutTradeNo);
            jsonObject.put("userId", userDataBean.getUserId());
            // The subject embeds the user's mobile number in a fixed phrase describing a wallet
            // top-up.
            jsonObject.put("subject", "给颐养圈用户:" + userDataBean.getMobile() + "钱包充值");
            jsonObject.put("customerIds", customerIds);
            jsonObject.put("totalAmount", price);
            jsonObject.put("remark", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * PayTask.payV2 blocks while the Alipay flow runs, so it is called on a new thread, and its
     * result map comes back to the UI thread as message 1. The true argument asks the SDK to show
     * its loading indicator.
     */
    private void aliPay(String content) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ZiZaiBiRechargeActivity.this);
                Map<String, String> result = alipay.payV2(content, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";

    public static final String SELLER = "seller@shop.example";

    /**
     * Created while the activity is constructed on the main thread, so every message from
     * onHttpResponse or the pay thread is handled where toasts, dialogs and finish can run. The
     * what codes are: 1 Alipay result, 2 start Alipay, 4 unreadable reply, 5 order number ready, 6
     * and 8 server error text, 7 start WeChat Pay.
     */
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // A resultStatus of "9000" is the Alipay SDK's success code. Only then is a
                    // success event posted on EventBus and the synchronous result sent for
                    // signature checking before the screen closes. Any other status only toasts a
                    // failure and leaves the screen open for another attempt.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new MessageEventYyq(2, "成功"));
                        getCheckSign(resultInfo);
                        Toast.makeText(ZiZaiBiRechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ZiZaiBiRechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    aliPay(msg.obj.toString());
                    break;
                case 4:
                    Toast.makeText(ZiZaiBiRechargeActivity.this, getResources().getString(R.string.notice_fail),
                            Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getContext(), ZiZaiBiActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case 5:
                    getOder();
                    break;
                case 6:
                case 8:
                    showSummitCommomDialog(msg.obj.toString());
                    break;
                case 7:
                    goToWxPay(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Encrypts the Alipay synchronous result and sends it for server-side verification; nothing is
     * sent if encryption throws.
     */
    private void getCheckSign(String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            String Encrypt = EncryptUtil.EnAES(content);
            HttpRequest.getInstance().getCheckSign(Encrypt, getHandler());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for an order number. Payment continues only once a reply with a number field
     * is handled in onHttpResponse.
     */
    private void getOutTradeNo() {
        HttpRequest.getInstance().getCode(getHandler());
    }

    /**
     * Order number of the current attempt, written by the number reply and read by getOrderInfo
     * and goToWxPay; it is null until the first such reply.
     */
    private String OutTradeNo;

    private void goToWxPay(String content) {
        // WeChat Pay needs an installed WeChat client whose supported API level is at least
        // PAY_SUPPORTED_SDK_INT. Older or missing clients only get a toast.
        if (BaseApp.api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            try {
                PayReq req = null;
                JSONObject json = new JSONObject(content);
                // A retcode field marks an error reply, whose retmsg is shown. Otherwise the
                // prepay fields are copied one to one into a PayReq.
                if (null != json && !json.has("retcode")) {
                    req = new PayReq();
                    req.appId = json.optString("appid");
                    req.partnerId = json.optString("partnerid");  //商户号
                    req.prepayId = json.optString("prepayid");    //预支付交易单ID号
                    req.nonceStr = json.optString("noncestr");  //随机字符串
                    req.timeStamp = json.optString("timestamp");
                    req.packageValue = json.optString("package");
                    req.sign = json.optString("sign");
                    req.extData = json.optString("extdata");   //自定义信息回传
                    Log.i("ssss", json.toString());
                    Toast.makeText(ZiZaiBiRechargeActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                    // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                    BaseApp.api.sendReq(req);
                    // sendReq returns before the payment finishes, and WeChat reports the outcome
                    // through its own callback. The pending order number is therefore kept in
                    // shared preferences with status "2", where it outlives this call.
                    SharedPreferenceUtil.saveWechatCheckPay(ZiZaiBiRechargeActivity.this,
                            "wechatStatu", "2", "workOrderNumber", OutTradeNo);
                } else {
                    Log.d("PAY_GET", "返回错误" + json.getString("retmsg"));
                    Toast.makeText(ZiZaiBiRechargeActivity.this, "返回错误" + json.getString("retmsg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showToast("微信版本不支持微信支付！");
        }
    }
}
