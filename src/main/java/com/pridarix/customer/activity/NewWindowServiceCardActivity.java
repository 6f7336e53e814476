/*
 * Opens a service card from a window-sized screen. It pre-fills the ID number and an organization
 * prompt from stored preferences, and fills the card ID by launching a scan screen. It checks the
 * two password fields, then posts an AES-encrypted JSON of ID number, password and card ID to the
 * server. The view fields and click handlers are wired through the annotated bindings. A success
 * response shows a toast with the server text, posts a MessageEventYyq on EventBus and closes the
 * screen; a failure shows a dialog with the server text.
 */
package com.pridarix.customer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.MessageEventYyq;
import com.pridarix.customer.util.CommomDialog;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NewWindowServiceCardActivity extends BaseActivity {
    /**
     * Request code passed to startActivityForResult, so onActivityResult only takes the scan
     * screen's reply.
     */
    private static final int REQ_CODE = 1111;
    @BindView(R.id.tv_service_card_prompt)
    TextView tvServiceCardPrompt;
    @BindView(R.id.sumbit_serviceCard_btn)
    Button sumbitServiceCardBtn;
    @BindView(R.id.nfcInternalId_tv)
    TextView nfcInternalId_tv;
    @BindView(R.id.idCard_et)
    EditText idCard_et;
    @BindView(R.id.password_again_et)
    EditText password_again_et;
    @BindView(R.id.password_et)
    EditText password_et;


    private String IdCard = null, nfcInternalId = null;


    @Override
    public int rootViewRes() {
        return R.layout.activity_new_window_service_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSetting();

        // Values are read from stored preferences under fixed keys, and the ID field and prompt
        // are filled only when idNumber is non-empty; otherwise the layout's own text stays.
        String idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");
        String name = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "name");
        String orgName = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "orgName");
        String orgPhone = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "orgContactMobile");
        String orgAddress = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "orgAddress");
        // A missing phone becomes an empty string, so the prompt shows empty brackets instead of
        // the text "null"; name and orgName have no such guard.
        if (orgPhone == null) {
            orgPhone = "";
        }


        if (idNumber != null && !idNumber.equals("")) {
            idCard_et.setText(idNumber);
            tvServiceCardPrompt.setText("尊敬的（" + name + "）：购买本社区服务卡请到（" + orgName + "）办理，联系电话（" + orgPhone + "）");
        }


    }

    private void initSetting() {
        /**
         * 设置窗口宽高为屏幕的0.9
         */
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Each side is the display size times 0.9, truncated by the int cast: a 1080×1920 display
        // gives a 972×1728 window.
        lp.height = (int) (display.getHeight() * 0.9); // 高度设置为屏幕的0.9
        lp.width = (int) (display.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        lp.alpha = 1.0f;      //设置本身透明度
        // Alpha 1 keeps the window itself opaque, and dimAmount 0 leaves the screen behind it
        // undimmed.
        lp.dimAmount = 0.0f;      //设置黑暗度

        // Changes to the attributes object take effect only when written back here.
        getWindow().setAttributes(lp);  //设置生效
    }

    @OnClick(R.id.nfcInternalId_tv)
    public void qr_code_ll() {
        //扫描二维码
        Intent intent = new Intent(getContext(), NcCardScanActivity.class);
        // The scanned text comes back in onActivityResult under the extra "qrcode_result".
        startActivityForResult(intent, REQ_CODE);
    }


    @OnClick(R.id.close_window_imv)
    public void close_window_imv() {
        finish();
    }

    //提交办理服务卡
    @OnClick(R.id.sumbit_serviceCard_btn)
    public void sumbit_btn() {
        // The checks run in order and stop at the first failure: first the password must be
        // exactly 6 characters, then both passwords must match, then no field may be empty.
        // Because the first two checks already force both passwords to be 6 characters, the
        // emptiness check can in practice only fail on an empty ID number.
        if (password_et.getText().length() != 6) {
            ToastUtils.show(getContext(), "密码必须为6位数字！");
        } else if (!password_again_et.getText().toString().equals(password_et.getText().toString())) {
            ToastUtils.show(getContext(), "两次密码输入不一致！");
        } else if (!idCard_et.getText().toString().equals("") && !password_again_et.getText().toString().equals("") && !password_et.getText().toString().equals("")) {
            SumbitBinService();
        } else {
            ToastUtils.show(getContext(), "请填写完整信息！");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with null data is ignored; when data is present, its text replaces the card ID
        // shown.
        if (requestCode == REQ_CODE && data != null) {
            String result = data.getStringExtra(String.valueOf("qrcode_result"));
            Log.i("sss", result);
            nfcInternalId_tv.setText(result);
        }
    }

    //绑定服务卡
    private void SumbitBinService() {
        // The repeated password is sent; sumbit_btn has already made it equal to the first. The
        // card ID is whatever the text view holds, either the scan result or the layout's initial
        // text.
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("idNumber", idCard_et.getText().toString());
        jsonObject.addProperty("password", password_again_et.getText().toString());
        jsonObject.addProperty("nfcInternalId", nfcInternalId_tv.getText().toString());

        try {
            // The encrypted JSON travels as the json query parameter; if encryption throws, the
            // catch below only prints the stack trace, and nothing is sent or shown.
            String Encrypt = EncryptUtil.EnAES(jsonObject.toString());
            OkHttpUtils.post().url(URL.NEW_URL + "taihe/interfaces/nccard.do?m=openCardMobile&json=" + Encrypt)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network errors are only logged, so the user sees no message.
                            LogUtil.i(e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A null response is dropped without feedback; in both branches a
                            // non-empty "msg" is preferred over "message".
                            if (response != null) {
                                final JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                                Log.i("aaa", jsonObj.toString());
                                boolean success = jsonObj.optBoolean("success");//是否成功

                                if (success) {
                                    String msg = jsonObj.optString("msg");
                                    String message = jsonObj.optString("message");
                                    if (msg != null && !msg.equals("")) {
                                        ToastUtils.show(getContext(), msg);
                                    } else {
                                        ToastUtils.show(getContext(), message);
                                    }

                                    // Posted before finish so that EventBus subscribers hear of
                                    // the success as this screen closes.
                                    EventBus.getDefault().post(new MessageEventYyq(1, "成功"));

                                    finish();
                                } else {
                                    String msg = jsonObj.optString("msg");
                                    String message = jsonObj.optString("message");
                                    String showMessage = "";
                                    if (msg != null && !msg.equals("")) {
                                        showMessage = msg;
                                    } else {
                                        showMessage = message;

                                    }
                                    new CommomDialog(getContext(), R.style.dialog, "绑定失败：" + showMessage, new CommomDialog.OnSubmitListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            // Only a confirm closes the dialog; the screen stays
                                            // open so the user can correct the input and submit
                                            // again.
                                            if (confirm) {
                                                dialog.dismiss();
                                            }
                                        }
                                    }).setTitle("消息提醒").show();

                                }
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
