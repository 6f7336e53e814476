/*
 * Shows the detail page for either a single service item or a service package, lets the user add a
 * service item to a local cart, and places an order. onCreate reads the intent extras and sends a
 * detail request by id. onHttpResponse turns the reply for command 127 or 128 into a message for
 * NoLeakHandler, which either fills the views through initData or closes the screen. The plus and
 * minus controls keep NUM and numEt in step. The text in numEt is the quantity that the cart, the
 * price total and the order request all read. An order is posted as JSON built from stored
 * preferences, and the reply goes to PreviewHandler, which picks a dialog by the returned code.
 */
package com.pridarix.customer.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.SeviceDetailListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.db.ServiceItemsDBDao;
import com.pridarix.customer.model.PackageDetailData;
import com.pridarix.customer.model.ServiceItemDetailBean;
import com.pridarix.customer.model.ServiceItems;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.NewPackageBean;
import com.pridarix.customer.response.NewServiceProjectBean;
import com.pridarix.customer.util.CommomDialog;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its state fills in two steps: onCreate sets the detail type and the intent bean, and initData
 * runs later, once a detail reply has arrived.
 */
public class NewGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.goods_name_tx)
    TextView goodsNameTx;
    @BindView(R.id.price_tx)
    TextView priceTx;
    @BindView(R.id.add_img_iv)
    ImageView addImgIv;
    @BindView(R.id.donw_img_iv)
    ImageView donwImgIv;
    @BindView(R.id.num_et)
    EditText numEt;
    @BindView(R.id.ll_input_num)
    LinearLayout ll_input_num;
    @BindView(R.id.detail_tx)
    TextView detailTx;
    @BindView(R.id.bg_img)
    ImageView bgImg;
    @BindView(R.id.bt_add_order_to_cart)
    Button btAddOrderToCart;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;
    @BindView(R.id.rl_servie_list)
    RecyclerView rlServieList;

    /**
     * Holds the last value written to numEt by the plus and minus controls.
     */
    private int NUM = 1;
    /**
     * Unit price, taken from the detail reply in initData. It stays 0.0 until then, and both the
     * order total and the cart rows multiply or store this value.
     */
    private Double price = 0.0;
    /**
     * Built by makeOrderInfo before each order attempt. It is read only by the success analytics
     * event in PreviewHandler.
     */
    private String orderInfo = "";

    /**
     * Receives the order reply, posted by the HTTP callback as message what -1.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    //获取用户信息
    private UserDataBean userDataBean;

    /**
     * NoLeakHandler switches on the literals 1 to 4 rather than on these fields, so changing a
     * value here also means changing its case there.
     */
    private int HD_MSG_PG_SUCCESS = 0x1;//获取套餐详情成功
    private int HD_MSG_SI_SUCCESS = 0x2;//获取服务项目详情成功
    private int HD_MSG_PG_FAIL = 0x3;//获取套餐详情失败
    private int HD_MSG_SI_FAIL = 0x4;//获取服务项目详情失败

    private String SereviceIdString;
    /**
     * When the intent has no "type" extra, the default 2 selects the package path.
     */
    private int detailType;//0代表服务项目 非0代表套餐
    private String titleName;
    /**
     * Only the bean matching detailType is read from the intent, so the other one stays null.
     * PlaceOder relies on mNewPackageBean being non-null to send a package order instead of an
     * item order.
     */
    private NewServiceProjectBean mNewServiceProjectBean;
    private NewPackageBean mNewPackageBean;

    /**
     * Receives the HD_MSG_* results posted by onHttpResponse. Its pending messages are cleared in
     * onDestroy.
     */
    private Handler mDetailHandler = new NoLeakHandler(this);
    /**
     * Filled by onHttpResponse from a successful reply and read by initData. Only the one that
     * matches detailType is set.
     */
    private ServiceItemDetailBean mServiceItemDetailBean;
    private PackageDetailData mPackageDetailData;
    /**
     * Created lazily on the first package load in initData and reused on later calls.
     */
    private SeviceDetailListAdapter seviceDetailListAdapter;

    @OnClick(2131230852)
    public void back_img(ImageView backImg) {
        finish();
    }

    @OnClick(R.id.bt_add_order_to_cart)
    public void onViewClicked() {
        //把服务加入购物车
        if(!numEt.getText().toString().equals("0") && !numEt.getText().toString().equals("")) {
            addGoodInToCart();
        }else{
            showSummitCommomDialog("请您先选择购买数量！");
        }
    }

    @Override
    public int rootViewRes() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though numEt is an editable
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // getInitIntent has to run first, because initView reads detailType to decide whether to
        // hide the cart controls.
        getInitIntent();
        initView();
    }

    private void getInitIntent() {
        // This progress dialog stays up until onHttpResponse hides it.
        showProgressDialog("加载数据中...");
        SereviceIdString = getIntent().getStringExtra("SereviceIdString");
        titleName = getIntent().getStringExtra("titleName");
        detailType = getIntent().getIntExtra("type", 2);

        // Type 0 requests service item detail by the bean's id, and any other type requests
        // package detail. The matching bean extra must be present, or getId is called on null.
        if(detailType == 0) {
            mNewServiceProjectBean = (NewServiceProjectBean) getIntent().getSerializableExtra("NewServiceProjectBean");
            HttpRequest.getInstance().getServiceItemDetail(mNewServiceProjectBean.getId(), getHandler());
        }else{
            mNewPackageBean = (NewPackageBean) getIntent().getSerializableExtra("NewPackageBean");
            HttpRequest.getInstance().getPackageDetail(mNewPackageBean.getId(), getHandler());
        }
        type_name_tv.setText(titleName);
    }

    private void initView() {
        // This reacts to touch events rather than clicks. Returning false lets the view's own
        // touch handling still run.
        addImgIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An empty field is reset to "0" first so that the parse below does not fail on
                // empty text.
                if (numEt.getText().toString() == null || numEt.getText().toString().equals("")) { //如果为空
                    NUM = 0;
                    numEt.setText(String.valueOf(NUM));
                }
                // Throws NumberFormatException if the field holds anything other than an integer.
                int num = Integer.parseInt(numEt.getText().toString());
                Log.i("aaa", "onTouchnum: " + num);

                // A service item has no upper limit. A package is capped at 1: a count of 0
                // becomes 1, and at 1 a toast is shown and the count stays.
                if(detailType ==0){//服务项目
                    NUM = num + 1;
                }else{//套餐
                    if(num>=1){
                        ToastUtils.show(NewGoodsDetailActivity.this.getContext(), "套餐项目只能为1");
                        return false;
                    }
                    NUM = num + 1;
                }
                Log.i("aaa","onTouchNUM: "+ NUM);
                numEt.setText(String.valueOf(NUM));
                // After any increase, the minus icon switches to the down_img1 drawable.
                donwImgIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.down_img1));
                return false;
            }
        });

        // Lowers the count by one, but never below 0.
        donwImgIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (numEt.getText().toString() == null || numEt.getText().toString().equals("")) { //如果为空
                    NUM = 0;
                    numEt.setText(String.valueOf(NUM));
                }
                int num = Integer.parseInt(numEt.getText().toString());
                Log.i("aaa", "donwImgIvnum: " + num);
                // For example, 2 becomes 1 and keeps the down_img1 icon, while 1 becomes 0 and
                // switches to down_img2.
                if(num != 0) {
                    NUM = num - 1;
                    Log.i("aaa", "donwImgIvNUM: " + NUM);
                    numEt.setText(String.valueOf(NUM));
                    if (NUM == 0) {
                        donwImgIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.down_img2));
                    } else {
                        donwImgIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.down_img1));
                    }
                }else if(num==0){
                    // At 0 the count stays 0, and only the toast and the down_img2 icon change.
                    donwImgIv.setClickable(false);
                    ToastUtils.show(NewGoodsDetailActivity.this.getContext(), "订单数量已为0！");
                    donwImgIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.down_img2));
                }
                return false;
            }
        });

        // Packages hide the cart button and the quantity row, so a package can only be ordered
        // through the submit button, with the quantity that initData put in the field.
        if(detailType != 0){
            btAddOrderToCart.setVisibility(View.GONE);
            ll_input_num.setVisibility(View.GONE);
        }
    }

    /**
     * Called by NoLeakHandler after a detail reply succeeds. It fills the name, price,
     * description, picture and, for a package, the list of included services.
     */
    private void initData() {
        String nameString = "";
        String desString = "";
        String picUrlString = "";
        // userDataBean is loaded here. makeOrderInfo and the order callbacks call getMobile on it,
        // so an order needs initData to have run first.
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());

        if(detailType == 0){
            nameString = mServiceItemDetailBean.getName();
            price = mServiceItemDetailBean.getPrice().doubleValue();
            mServiceItemDetailBean.getId();
            // The picture address is the root image path joined with the attachment list value, as
            // the reply gives them.
            picUrlString = mServiceItemDetailBean.getRootImagePath() + mServiceItemDetailBean.getAttachmentList();
            desString = mServiceItemDetailBean.getRemark();
        }else{
            // The adapter and layout manager are set up once. Later calls only refresh the data.
            if(seviceDetailListAdapter == null){
                seviceDetailListAdapter = new SeviceDetailListAdapter(BaseApp.getAppContext());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApp.getAppContext());
                linearLayoutManager.setSmoothScrollbarEnabled(true);
                linearLayoutManager.setAutoMeasureEnabled(true);
                rlServieList.setLayoutManager(linearLayoutManager);
                rlServieList.setHasFixedSize(true);
                rlServieList.setNestedScrollingEnabled(false);
                rlServieList.setAdapter(seviceDetailListAdapter);
            }
            nameString = mPackageDetailData.getItem().getName();
            price = Double.valueOf(mPackageDetailData.getItem().getPrice());
            mPackageDetailData.getItem().getId();
            desString = mPackageDetailData.getItem().getRemark();
            picUrlString = mPackageDetailData.getItem().getRootImagePath() + mPackageDetailData.getItem().getAttachmentList();
            // The list shows the package's own service items first, then the provider items added
            // after them.
            List<PackageDetailData.ServicePackageItemsBean> listData = mPackageDetailData.getServicePackageItems();
            listData.addAll(mPackageDetailData.getServicePackageProviderItems());
            seviceDetailListAdapter.setData(mPackageDetailData.getItem().getRootImagePath(),listData);
            seviceDetailListAdapter.notifyDataSetChanged();
        }

        goodsNameTx.setText(nameString);
        // The price is shown with two decimals, so a price of 19.9 appears as "￥19.90".
        priceTx.setText("￥"+String.format("%.2f",price));
        detailTx.setText(desString);
        // Puts NUM into the field, which is 1 on the first load because the controls have not been
        // used yet.
        numEt.setText(String.valueOf(NUM));

        if (picUrlString != null) {
            // Glide shows the placeholder until the picture loads. Any exception is printed, and
            // the rest of the page stays usable.
            try {
                //有网站地址的情况的加载
                if (getContext() != null)
                    Glide.with(getContext())
                            .load(picUrlString)
                            .dontAnimate()
                            .placeholder(R.drawable.nodata_gonggao1)
                            .into(bgImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.sumbit_btn)
    public void sumbit_btn(Button backImg) {
        // An empty field is treated like 0. Integer.parseInt throws if the field is not a number.
        if(numEt.getText().toString().equals("") || Integer.parseInt(numEt.getText().toString())==0){
            ToastUtils.show(getContext(), "订单数量不能为0！");
        }else {
            // The total uses the field text, which is the quantity the order sends. For example,
            // 3 × 19.99 is held as a double and then rounded half-up to 2 places, giving 59.97 in
            // the dialog.
            Double mRusltPrice = Integer.parseInt(numEt.getText().toString()) * price;
            double value = new BigDecimal(mRusltPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // Only a confirm press places the order and then dismisses the dialog.
            CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, "您本次订单共消费"+value+"元是否确认购买？", new CommomDialog.OnSubmitListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        PlaceOder();
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示");

            dialog.show();
        }
    }

    /**
     * Reads the org code, the phone and the user id from stored preferences. The request is sent
     * only when both the org code and the relative's ID number are stored; if either is missing, a
     * prompt dialog is shown and nothing is sent.
     */
    protected void PlaceOder() {
        String orgCode = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "orgCode");
        String mobile = SharedPreferenceUtil.getPhone(BaseApp.getAppContext());
        String name = SharedPreferenceUtil.getPhone(BaseApp.getAppContext());
        SharedPreferences sp1 = getSharedPreferences("yyq_customer", MODE_PRIVATE);
        String userId = sp1.getString("user_id", null);

        // This runs before the checks, so orderInfo holds the current mobile and quantity even
        // when the order is then blocked by a missing value.
        makeOrderInfo();

        // A null org code stops the order here with a prompt only.
        if (orgCode == null) {
            CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, "确认已否绑定机构!", new CommomDialog.OnSubmitListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示");

            dialog.show();
        } else {
            String idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");
            if (idNumber == null) {
                CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, "确认已否绑定亲属身份证号!", new CommomDialog.OnSubmitListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示");

                dialog.show();
            } else {
                // This dialog is hidden either in onError or when PreviewHandler handles the -1
                // message.
                showProgressDialog("正在下单中...");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userId", userId);
                jsonObject.addProperty("orgCode", orgCode);
                jsonObject.addProperty("mobile", mobile);
                jsonObject.addProperty("buyerName", name);
                jsonObject.addProperty("idNumber", idNumber);

                JsonArray jsonArray_items = new JsonArray();
                // A package order sends only servicePackageId and leaves serviceItems as an empty
                // array. Otherwise one item entry is sent, with the quantity from the field.
                if(mNewPackageBean != null && mNewPackageBean.getId() != null){
                    jsonObject.addProperty("servicePackageId", mNewPackageBean.getId());
                }else {
                    JsonObject jsonobject_item = new JsonObject();
                    jsonobject_item.addProperty("serviceItemId", mNewServiceProjectBean.getId());
                    // unitNumber is sent as the field's text, so it goes out as a JSON string, not
                    // a number.
                    jsonobject_item.addProperty("unitNumber", numEt.getText().toString());
                    jsonobject_item.addProperty("serviceProviderId", mNewServiceProjectBean.getServiceProviderId());
                    jsonobject_item.addProperty("isOrg", mNewServiceProjectBean.isIsOrg());
                    jsonArray_items.add(jsonobject_item);
                }
                jsonObject.add("serviceItems", jsonArray_items);

                // The whole JSON object is put into the json query parameter of a POST, by way of
                // JsonObject.toString.
                String url = URL.NEW_URL1 + "yyq/interfaces/user.do?m=saveWorkOrder&json=" +
                        jsonObject;

                OkHttpUtils
                        .post()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            // A network failure hides the progress dialog and logs an analytics
                            // event only. No dialog is shown to the user.
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                Log.i("sss", e.toString());
                                hideProgressDialog();
                                MobclickAgent.onEvent(BaseApp.getAppContext(), BaseApp.ORDERFAILED, "用户："
                                        + userDataBean.getMobile() + "-"
                                        + BaseApp.ORDERFAILED_STRING + ":"
                                        + e.toString() + "-时间："
                                        + getNowDate());
                            }

                            @Override
                            public void onResponse(String response, int i) {
                                // A non-null reply is passed to PreviewHandler as message -1, with
                                // the text stored in the bundle under "response".
                                if (response != null) {
                                    Message msg = new Message();
                                    msg.what = -1;
                                    Bundle data = new Bundle();
                                    data.putString("response", response);
                                    msg.setData(data);
                                    mHandler.sendMessage(msg);
                                }

                            }
                        });
            }
        }

    }

    /**
     * Holds the activity weakly and drops any message once that activity is gone or finishing.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<NewGoodsDetailActivity> ref;

        PreviewHandler(NewGoodsDetailActivity activity) {
            ref = new WeakReference<NewGoodsDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final NewGoodsDetailActivity activity = ref.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case -1:
                    NewGoodsDetailActivity.this.hideProgressDialog();
                    String response = msg.getData().getString("response");
                    JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                    Log.i("aaa", jsonObj.toString());
                    // Code "0" is success. Any other code logs a failure event that carries the
                    // server message.
                    if (!jsonObj.optString("code").equals("0")) {
                        MobclickAgent.onEvent(BaseApp.getAppContext(), BaseApp.ORDERFAILED, "用户："
                                + userDataBean.getMobile() + "-"
                                + BaseApp.ORDERFAILED_STRING + ":"
                                + jsonObj.optString("message") + "-时间："
                                + getNowDate());
                    } else {
                        MobclickAgent.onEvent(BaseApp.getAppContext(), BaseApp.ORDERSUCCEED, "用户：" + userDataBean.getMobile() + "-"
                                + BaseApp.ORDERSUCCEED_STRING + ":" + orderInfo);
                    }

                    // The dialog depends on the code. "0" shows success. "121" opens
                    // NewWindowServiceCardActivity on confirm. "107" shows the server message and
                    // sends the user back to login on confirm. Any other code shows the server
                    // message.
                    if (jsonObj.optString("code").equals("0")) {

                        CommomDialog dialog = new CommomDialog(NewGoodsDetailActivity.this.getContext(), R.style.dialog, "您的订单已下单成功！", new CommomDialog.OnSubmitListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("下单情况");

                        dialog.show();
                    } else if (jsonObj.optString("code").equals("121")) {
                        CommomDialog dialog = new CommomDialog(NewGoodsDetailActivity.this.getContext(), R.style.dialog, "您需要先绑定服务卡才能正常下单！", new CommomDialog.OnSubmitListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(NewGoodsDetailActivity.this, NewWindowServiceCardActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }).setTitle("绑定服务卡");

                        dialog.show();

                    } else if (jsonObj.optString("code").equals("107")) {
                        CommomDialog dialog = new CommomDialog(NewGoodsDetailActivity.this.getContext(), R.style.dialog, jsonObj.optString("message"), new CommomDialog.OnSubmitListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                    ComponentName cn = new ComponentName(BaseApp.getAppContext(),NewLoginActivity.class);
                                    // makeRestartActivityTask starts a new task with the login
                                    // screen at its root, which clears the current back stack.
                                    Intent mainIntent = Intent.makeRestartActivityTask(cn);
                                    startActivity(mainIntent);
                                    finish();
                                }
                            }
                        }).setTitle("提示");
                        dialog.show();
                    } else {
                        CommomDialog dialog = new CommomDialog(NewGoodsDetailActivity.this.getContext(), R.style.dialog, jsonObj.optString("message"), new CommomDialog.OnSubmitListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("下单情况");

                        dialog.show();
                    }
                    break;
            }
        }
    }

    /**
     * Formats the current local time with the pattern yyyy-MM-dd HH:mm:ss. A new formatter is
     * created on each call.
     */
    private String getNowDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * Produces the text "(mobile x quantity)", followed by the time label and the current time.
     * userDataBean must already be set.
     */
    private void makeOrderInfo() {
        orderInfo = "(" + userDataBean.getMobile() + "x" +
                numEt.getText().toString() +
                ")-时间：" + getNowDate();
    }

    /**
     * A message is obtained first, so its what stays 0 for any other command or after a
     * JSONException. NoLeakHandler has no case for 0, so then nothing happens except that the
     * progress dialog is hidden.
     */
    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        Message msg = mDetailHandler.obtainMessage();
        hideProgressDialog();
        switch (cmd) {
            case 127://套餐详情
                try {
                    JSONObject retObj = new JSONObject(json);
                    int code = retObj.optInt("code");
                    // Code 0 parses the package detail. Success still needs mNewPackageBean to be
                    // non-null; otherwise the result is reported as a failure.
                    if (code == 0) {
                        mPackageDetailData = JsonUtil.objectFromJson(json, PackageDetailData.class);
                        if (mNewPackageBean != null) {
                            msg.what = HD_MSG_PG_SUCCESS;
                        } else {
                            msg.what = HD_MSG_PG_FAIL;
                        }
                    } else {
                        msg.what = HD_MSG_PG_FAIL;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 128://服务项目详情
                try {
                    JSONObject retObj = new JSONObject(json);
                    int code = retObj.optInt("code");
                    if (code == 0) {
                        // Code 0 parses the item detail, and a null parse result counts as a
                        // failure.
                        mServiceItemDetailBean = JsonUtil.objectFromJson(json, ServiceItemDetailBean.class);
                        if (mServiceItemDetailBean != null) {
                            msg.what = HD_MSG_SI_SUCCESS;
                        } else {
                            msg.what = HD_MSG_SI_FAIL;
                        }
                    } else {
                        msg.what = HD_MSG_SI_FAIL;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        msg.sendToTarget();
    }

    /**
     * Cases 1 and 2 fill the page through initData. Cases 3 and 4 show a failure toast and close
     * the screen.
     */
    private class NoLeakHandler extends Handler {
        private WeakReference<NewGoodsDetailActivity> mActivity;

        public NoLeakHandler(NewGoodsDetailActivity activity) {
            mActivity = new WeakReference<NewGoodsDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://HD_MSG_PG_SUCCESS
                    initData();
                    break;
                case 2://HD_MSG_SI_SUCCESS
                    initData();
                    break;
                case 3://HD_MSG_PG_FAIL
                    ToastUtils.show(NewGoodsDetailActivity.this, "数据请求失败！");
                    NewGoodsDetailActivity.this.finish();
                    break;
                case 4://HD_MSG_SI_FAIL
                    ToastUtils.show(NewGoodsDetailActivity.this, "数据请求失败！");
                    NewGoodsDetailActivity.this.finish();
                    break;
            }
        }
    }

    /**
     * Stores isOrg as 1 or 0 and writes to the cart database on a background thread. The success
     * toast appears right away, without waiting for the write.
     */
    private void addGoodInToCart(){
        int isCrg = 0;
        if(mNewServiceProjectBean.isIsOrg()){
            isCrg = 1;
        }else {
            isCrg = 0;
        }
        final int finalIsCrg = isCrg;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ServiceItemsDBDao mServiceItemsDBDao = new ServiceItemsDBDao(NewGoodsDetailActivity.this);
                mServiceItemsDBDao.openDataBase();

                String customerId = SharedPreferenceUtil.getqinshuCheckOrg(NewGoodsDetailActivity.this.getContext(), "customerId");
                // Reads the cart rows stored for the customer id kept in preferences.
                List<ServiceItems> listData = mServiceItemsDBDao.queryDataList(customerId);

                // An empty list gets a new row with id 0 and the quantity from the field. A null
                // list goes to the loop below instead.
                if (listData != null && listData.size() == 0) {
                    ServiceItems insertBean = new ServiceItems(0,customerId,mNewServiceProjectBean.getId(),
                            mNewServiceProjectBean.getServiceProviderId(),
                            Integer.valueOf(numEt.getText().toString()),finalIsCrg,price);
                    mServiceItemsDBDao.insertData(insertBean);
                }else{
                    // If a row already holds this service item, the quantities are added together
                    // and that row is updated. For example, 2 stored plus 3 entered gives 5.
                    // Otherwise a new row is inserted after the loop.
                    for (ServiceItems bean : listData) {
                        if (bean.getServiceItemId().equals(mNewServiceProjectBean.getId())) {
                            // The field text is parsed on the background thread, so it has to be
                            // an integer when the thread runs.
                            Integer unitNumber = bean.getUnitNumber() + Integer.valueOf(numEt.getText().toString());
                            int id = bean.getId();
                            ServiceItems insertBean = new ServiceItems(bean.getId(),customerId,mNewServiceProjectBean.getId(),
                                    mNewServiceProjectBean.getServiceProviderId(),
                                    unitNumber,finalIsCrg,price);
                            mServiceItemsDBDao.updateData(bean.getServiceItemId(), id, insertBean);
                            return;
                        }
                    }
                    ServiceItems insertBean = new ServiceItems(0,customerId,mNewServiceProjectBean.getId(),
                            mNewServiceProjectBean.getServiceProviderId(),
                            Integer.valueOf(numEt.getText().toString()),finalIsCrg,price);
                    mServiceItemsDBDao.insertData(insertBean);
                }

            }
        }).start();
        showToast("加入购物车成功！");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending detail messages so that a late reply cannot call initData or finish
        // after the screen is destroyed.
        if (mDetailHandler != null) {
            mDetailHandler.removeCallbacksAndMessages(null);
        }

        // Pauses requests on Glide's application-level request manager.
        Glide.with(BaseApp.getAppContext()).pauseRequests();
    }

}
