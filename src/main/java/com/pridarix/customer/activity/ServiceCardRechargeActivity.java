/*
 * Shows the user's service card (holder name, card balance, government-paid balance, card number
 * and a QR code of the card's internal id) next to the wallet balance, and lets the user move
 * wallet money onto the card after entering a payment password. onCreate fires two requests,
 * personal center (wallet) and card info; onHttpResponse turns each reply into a numbered message
 * for the local handler, and the handler updates the views. If the server says no card is bound,
 * the service button switches to opening the binding screen until a type 1 event switches it back.
 * A recharge runs from the service button to the password dialog, then passwordFull,
 * RechargeToCard, reply 100 and handler message 4 or 5. The QR image is made on a worker thread
 * into a file that deletefile removes on back press, the back icon and onDestroy.
 */
package com.pridarix.customer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.MessageEventYyq;
import com.pridarix.customer.response.PersonalCenterResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.response.ServerCardBean;
import com.pridarix.customer.ui.PasswordEditText;
import com.pridarix.customer.util.CommomDialog;
import com.pridarix.customer.util.CustomerKeyboard;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.QRCodeUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务卡充值界面
 */
public class ServiceCardRechargeActivity extends BaseActivity implements View.OnClickListener
        , CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {
    private ImageView iv_service_card_ma, iv_address_back;
    private TextView tv_old_name, tv_service_card_value, tv_service_card_no, tv_wallet_balance, tv_gov_balance, tv_gov_value, tv_service_card_code;
    private EditText et_num;
    private Button bt_recharge, bt_server;
    /**
     * Decoded from the QR file on the UI thread; recycled and cleared in releaseData.
     */
    private Bitmap bitmap;
    private File file;
    /**
     * Path of the QR image last made by setData; null until then. Each setData call builds a new
     * timestamped name, so deletefile removes only the latest file.
     */
    private String filePath;
    /**
     * 0 makes the service button open the password dialog, 1 makes it open the binding screen;
     * handler message 2 sets 1 and event type 1 sets 0.
     */
    private int bt_service_Action_type = 0;
    private ServerCardBean serverCardBean;
    /**
     * Worker that makes the QR image; its interrupt flag is read once, before the image is made.
     */
    Thread thread;
    private UserDataBean userDataBean;
    private Dialog paydialog;
    private CustomerKeyboard customerKeyboard;
    private PasswordEditText mPasswordEditText;
    /**
     * Password from the full password field, sent with the recharge request.
     */
    private String mPassword;


    @Override
    public int rootViewRes() {
        return R.layout.activity_recharge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; events of type 1 and 2 refresh this
        // screen.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // Its reply comes back as command 96.
        getCardInfo();
        setListenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When no QR file was made yet, filePath is null and the failure is caught inside
        // deletefile.
        deletefile();
    }


    private void initView() {
        iv_service_card_ma = (ImageView) findViewById(R.id.iv_service_card_ma);
        iv_address_back = findView(R.id.iv_address_back);
        tv_old_name = (TextView) findViewById(R.id.tv_old_name);
        tv_service_card_value = (TextView) findViewById(R.id.tv_service_card_value);
        tv_service_card_no = (TextView) findViewById(R.id.tv_service_card_no);
        tv_wallet_balance = (TextView) findViewById(R.id.tv_wallet_balance);
        tv_gov_balance = (TextView) findViewById(R.id.tv_gov_balance);
        tv_gov_value = (TextView) findViewById(R.id.tv_gov_value);
        bt_recharge = (Button) findViewById(R.id.bt_recharge);
        bt_server = (Button) findViewById(R.id.bt_server);
        et_num = (EditText) findViewById(R.id.et_num);
        tv_service_card_code = (TextView) findViewById(R.id.tv_service_card_code);
    }

    private void initData() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        // The reply comes back as command 25; the progress dialog shown next is hidden in that
        // branch.
        HttpRequest.getInstance().personalCenter(userDataBean.getUserId(), getHandler());
        showProgressDialog("");
    }

    private void setListenter() {
        iv_address_back.setOnClickListener(this);
        bt_recharge.setOnClickListener(this);
        bt_server.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent();
        switch (v.getId()) {
            case R.id.iv_address_back:
                deletefile();
                finish();
                break;
            case R.id.bt_recharge:
                mIntent.setClass(ServiceCardRechargeActivity.this, ZiZaiBiRechargeActivity.class);
                startActivity(mIntent);
                break;
            case R.id.bt_server:
                // Type 1 is set only after the server reported no bound card.
                if (bt_service_Action_type == 1) {
                    mIntent.setClass(ServiceCardRechargeActivity.this, NewWindowServiceCardActivity.class);
                    startActivity(mIntent);
                } else {
                    showPasswordView();
                }
                break;
            default:
                break;

        }

    }

    private void ServiceCardBinding() {
        // Only a confirm dismisses the dialog and opens the binding screen; on cancel this
        // callback does nothing.
        new CommomDialog(this, R.style.dialog, "您需要先绑定服务卡才能进行服务卡充值！", new CommomDialog.OnSubmitListener() {

            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    Intent intent = new Intent(ServiceCardRechargeActivity.this, NewWindowServiceCardActivity.class);
                    startActivity(intent);
                }

            }
        }).setTitle("绑定服务卡").show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(MessageEventYyq mMessageEventYyq) {
        // Type 1 reloads the card and restores the recharge label and action; type 2 reloads the
        // wallet balance with a progress dialog.
        switch (mMessageEventYyq.getmEventType()) {
            case 1:
                getCardInfo();
                bt_server.setText("服务卡充值");
                bt_service_Action_type = 0;
                break;
            case 2:
                initData();
                break;
            default:
                break;
        }
    }


    private void setData() {
        tv_old_name.setText("姓名：" + serverCardBean.getPeopleName());
        tv_service_card_value.setText(String.valueOf(serverCardBean.getBalance()));
        tv_service_card_no.setText("卡面服务号：" + serverCardBean.getNfcCardNumber());
        // Final copy so the worker thread can read it.
        final String nfcCardId = serverCardBean.getNfcInternalId();
        tv_service_card_code.setText(serverCardBean.getPeopleName() + "服务卡二维码");
        tv_gov_value.setText(String.valueOf(serverCardBean.getGovBuyBalance()));
        // The QR image is 800 by 800 and also gets the decoded img_tou drawable; it is written to
        // disk first and the view is set only if writing succeeded.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (!thread.isInterrupted()) {
                    filePath = BaseApp.PICTURE_Phone + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
                    boolean createQRImage = QRCodeUtil.createQRImage(nfcCardId, 800, 800, BitmapFactory.decodeResource(getResources(), R.drawable.img_tou), filePath);
                    if (createQRImage) {
                        // The view must be touched on the UI thread, so decoding and display are
                        // posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The screen may have been closed (releaseData) while the image was made.
                                if (iv_service_card_ma != null) {
                                    bitmap = BitmapFactory.decodeFile(filePath);
                                    iv_service_card_ma.setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Any failure here, including a null path, is caught and only printed.
     */
    public void deletefile() {
        try {
            file = new File(filePath);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void getCardInfo() {
        // Customer id comes from stored preferences; the JSON body is AES-encrypted before
        // sending, and the reply arrives as command 96.
        String customerId = SharedPreferenceUtil.getqinshuCheckOrg(this, "customerId");
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("customerId", customerId);
            String mEncrypt = EncryptUtil.EnAES(mJsonObject.toString());
            HttpRequest.getInstance().getServerCardInfo(mEncrypt, getHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The body goes out as plain JSON, unlike getCardInfo; money is the raw text of et_num, and a
     * missing stored phone is sent as an empty mobile.
     */
    private void RechargeToCard() {
        String code = SharedPreferenceUtil.getqinshuCheckOrg(this, "code");
        String mPhone = SharedPreferenceUtil.getPhone(BaseApp.getAppContext());
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("customerCode", code);
            mJsonObject.put("userId", userDataBean.getUserId());
            mJsonObject.put("money", et_num.getText().toString());
            mJsonObject.put("password", mPassword);
            if (mPhone == null) {
                mPhone = "";
            }
            mJsonObject.put("mobile", mPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even when building the JSON threw, with whatever fields were put before the error.
        HttpRequest.getInstance().getBalanceToCard(mJsonObject.toString(), getHandler());
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        switch (cmd) {
            // Code "0" parses item into serverCardBean and posts message 1; the unbound-card
            // message posts message 2. Both return, so nothing else in the switch runs for them.
            case 96:
                try {
                    JSONObject mJSONObject = new JSONObject(json);
                    JSONObject item = mJSONObject.optJSONObject("item");
                    if (mJSONObject.optString("code").equals("0")) {
                        serverCardBean = JsonUtil.objectFromJson(item.toString(), ServerCardBean.class);
                        Message mMessage = handler.obtainMessage();
                        mMessage.what = 1;
                        mMessage.sendToTarget();
                        return;
                    } else if (mJSONObject.optString("message").equals("老人未绑定服务卡")) {
                        Message mMessage = handler.obtainMessage();
                        mMessage.what = 2;
                        mMessage.sendToTarget();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // other card info results go through the personal center handling below
            case 25:
                // Also reached by command 96 replies that matched neither case, so the same JSON
                // is then parsed as a personal center bean.
                hideProgressDialog();
                PersonalCenterResponseBean personalCenterResponseBean = JsonUtil.objectFromJson(json, PersonalCenterResponseBean.class);
                if (personalCenterResponseBean == null) {
                    LogUtil.i("PersonalCenterResponseBean json解析失败");
                } else if ("0".equals(personalCenterResponseBean.getCode())) {
                    // Money is cut, not rounded, to two decimals. "12.3456": the dot is at 2,
                    // ".3456" has length 5 > 3, so "12.34" is sent. "12.3" and "12" are passed on
                    // unchanged.
                    int i = personalCenterResponseBean.getData().getMoney().indexOf(".");
                    if (i != -1) {
                        if (personalCenterResponseBean.getData().getMoney().substring(i).length() > 3) {
                            String strNew = personalCenterResponseBean.getData().getMoney().substring(0, i + 3);
                            Message msg = handler.obtainMessage();
                            msg.what = 3;
                            msg.obj = strNew;
                            msg.sendToTarget();
                        } else {
                            Message msg = handler.obtainMessage();
                            msg.what = 3;
                            msg.obj = personalCenterResponseBean.getData().getMoney();
                            msg.sendToTarget();
                        }
                    } else {
                        Message msg = handler.obtainMessage();
                        msg.what = 3;
                        msg.obj = personalCenterResponseBean.getData().getMoney();
                        msg.sendToTarget();
                    }
                } else {
                    HandleResponseBeanUtil.responseError(personalCenterResponseBean, ServiceCardRechargeActivity.this);
                }

                break;
            // Recharge result: code "0" posts message 4, any other code posts message 5 with the
            // server's text; a reply that fails to parse is only logged, so the user sees no
            // dialog.
            case 100:
                ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
                if (responseBean == null) {
                    LogUtil.i("ResponseBean json解析失败");
                } else if ("0".equals(responseBean.getCode())) {
                    Message msg = handler.obtainMessage();
                    msg.what = 4;
                    msg.sendToTarget();
                } else {
                    Message msg = handler.obtainMessage();
                    msg.what = 5;
                    msg.obj = responseBean.getMessage();
                    msg.sendToTarget();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Built with the thread's looper when the activity is constructed, so every message is handled
     * on the UI thread; it is the only place these views are updated from replies.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setData();
                    break;
                case 2:
                    // The card is not bound, so the user is asked to bind it.
                    bt_server.setText("去绑定服务卡");
                    // From here on the service button opens the binding screen instead of the
                    // password dialog, until a type 1 event resets its label and action.
                    bt_service_Action_type = 1;
                    ServiceCardBinding();
                    break;
                case 3:
                    tv_wallet_balance.setText(msg.obj.toString());
                    break;
                // After success the card balance and wallet balance are both fetched again; the
                // wallet request here shows no progress dialog, though command 25 still hides one.
                case 4:
                    showSummitCommomDialog("充值成功！");
                    getCardInfo();
                    HttpRequest.getInstance().personalCenter(userDataBean.getUserId(), getHandler());
                    break;
                case 5:
                    // msg.obj is the server message put there for code 5.
                    showSummitCommomDialog(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 支付时输入密码
     */
    protected void showPasswordView() {
        // A new dialog and password field are made on each call; passwordFull dismisses this one.
        paydialog = new Dialog(this, R.style.Theme_Light_Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_password, null);
        mPasswordEditText = (PasswordEditText) view.findViewById(R.id.pet_password);
        customerKeyboard = (CustomerKeyboard) view.findViewById(R.id.ckb_input);
        mPasswordEditText.setOnPasswordFullListener(this);
        customerKeyboard.setOnCustomerKeyboardClickListener(this);
        // TYPE_NULL keeps the system keyboard from showing; digits come only from the custom
        // keyboard through click and delete.
        mPasswordEditText.setInputType(InputType.TYPE_NULL);
        Window window = paydialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        // Zero decor padding together with the match-parent width lets the dialog span the screen
        // at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        paydialog.setContentView(view);
        paydialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first because unregistering an object that is not registered is reported as an
        // error by EventBus.
        if (EventBus.getDefault().isRegistered(ServiceCardRechargeActivity.this)) {
            EventBus.getDefault().unregister(ServiceCardRechargeActivity.this);
        }
        // The file is deleted before releaseData clears the other fields; filePath itself is left
        // as is.
        deletefile();
        releaseData();
    }

    private void releaseData() {
        // Drops queued messages on both handlers so setData or dialogs do not run after destroy.
        handler.removeCallbacksAndMessages(null);
        getHandler().removeCallbacksAndMessages(null);
        if (serverCardBean != null) {
            serverCardBean = null;
        }
        // The posted QR runnable checks this field and skips when it is null.
        if (iv_service_card_ma != null) {
            iv_service_card_ma = null;
        }
        if (thread != null) {
            // Has effect only if the worker has not yet passed its interrupt check.
            thread.interrupt();
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        file = null;
        // Both calls only request collection and finalization; the runtime may ignore them.
        System.gc();
        System.runFinalization();
    }

    @Override
    public void click(String number) {
        // Each key from the custom keyboard adds one digit to the field.
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
    }

    @Override
    public void passwordFull(String str) {
        // Called when the field is full: the password is kept, the dialog closed and the recharge
        // sent at once.
        mPassword = str;
        paydialog.dismiss();
        RechargeToCard();

    }
}
