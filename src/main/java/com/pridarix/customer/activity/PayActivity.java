/*
 * Runs the checkout screen for two order types chosen by the "dataType" extra: community orders
 * (1) and shop orders (anything else, 2 by default). onCreate reads the intent, builds the pay
 * list and the community order JSON, then fires the profile, balance and card requests. Every
 * server reply comes back through onHttpResponse keyed by command number. A shop payment is a
 * chain: password keyboard, MD5 password check (33), then the pay call (18). A community order is
 * a single save-order call (102) whose result, like the card lookup (96), is re-posted to the
 * Handler for UI work.
 */
package com.pridarix.customer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.db.ServiceItemsDBDao;
import com.pridarix.customer.dialog.KeyBoardDialog;
import com.pridarix.customer.dialog.LoadingDialog;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.model.PayOrderItem;
import com.pridarix.customer.model.PlaceOrderItem;
import com.pridarix.customer.model.ShoppingCartData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.PayResponseBean;
import com.pridarix.customer.response.PersonalCenterResponseBean;
import com.pridarix.customer.response.PersonalDataResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.response.ServerCardBean;
import com.pridarix.customer.ui.PayPasswordView;
import com.pridarix.customer.util.CommomDialog;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.MoneyTextUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both order flows share this screen. The confirm button branches on dataType, and shared fields
 * like totalPrice, payItems and jsonObject are filled in onCreate before any click can use them.
 */
public class PayActivity extends BaseActivity {

    private static final String TAG = "PayActivity";

    private ImageView backIv;
    private TextView nameTv;
    private TextView phoneTv;
    private TextView addressTv;
    private TextView orderCodeTv;

    private ServerCardBean serverCardBean;
    private String totalPriceStr;

    private String name;
    private String phone;
    private String mobile;

    private TextView totalPriceTv;
    private TextView zizaibiTv;
    private TextView confirmTv;
    private TextView no_binding_tv;
    /**
     * Stays 0 when the intent only supplies the "totalPrice" string (shop orders with an item
     * list), which makes the display and keyboard fall back to totalPriceStr.
     */
    private float totalPrice;

    private KeyBoardDialog keyboard;

    private String address;

    private String tips = "请点击忘记密码进行找回或重试";

    /**
     * Set by madePayData to the goods that were sent in the community order, and read by
     * clearLocalData after a successful order to remove them from the local database.
     */
    private List<HomePageGoodsItem> homePageGoodsItemsForDelete;

    private String orderCode;
    private String orderId;

    ServiceItemsDBDao serviceItemsDBDao;

    private List<PlaceOrderItem> items;

    /**
     * Order code and id pairs sent to the pay endpoint; built in initData from either the single
     * order extras or each PlaceOrderItem.
     */
    private List<PayOrderItem> payItems;
    //1表示社区下单，其他表示商城下单
    private int dataType;
    private List<ShoppingCartData> mCommunityItems;
    private boolean foodPlaceOrder;
    /**
     * Community order request body; null until madePayData passes its orgCode and idNumber checks,
     * and payCommunity treats null as "cannot order yet".
     */
    private JsonObject jsonObject;
    /**
     * Filled only by the profile reply (cmd 39); while it is null the shop confirm button refuses
     * to open the password keyboard.
     */
    private String realName;

    private UserDataBean userDataBean;
    /**
     * Goods summary attached to the analytics events on order success; built by makeOrderInfo.
     */
    private String orderInfo = "";
    private RelativeLayout pay_zizaibi_layout;
    private RelativeLayout no_binding_layout;
    private RelativeLayout pay_balance_layout;
    private RelativeLayout pay_freezing_layout;//服务卡剩余余额
    private RelativeLayout pay_address_layout;
    private RelativeLayout pay_gov_balance_layout;
    private TextView pay_balance_tv;
    private TextView pay_freezing_tv;
    private TextView pay_gov_balance_tv;



    protected LoadingDialog loadingDialog;


    @Override
    public int rootViewRes() {
        return R.layout.activity_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData must run before initView because initView reads dataType, totalPrice and the
        // address strings to decide which layouts to show and what to display.
        super.onCreate(savedInstanceState);
        initData();
        initView();
        loadData();
    }

    private void initData() {
        Intent intent = getIntent();
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        // A missing extra defaults to 2, so any caller that omits dataType gets the shop flow.
        dataType = intent.getIntExtra("dataType", 2);
        if (dataType == 1) {//社区团购
            mCommunityItems = (List<ShoppingCartData>) intent.getSerializableExtra("order_data");
            orderCode = intent.getStringExtra("order_code");
            orderId = intent.getStringExtra("order_id");
            totalPrice = intent.getFloatExtra("total_price", 0);
            payItems = new ArrayList<>();
            PayOrderItem item = new PayOrderItem();
            item.setCode(orderCode);
            item.setOrderId(orderId);
            payItems.add(item);
            // The card lookup is asynchronous; its reply (cmd 96) later fills or hides the card
            // balance rows that initView makes visible for this order type.
            getCardInfo();
            madePayData();//处理数据,下单拿到的列表

        } else {//商城购物
            items = (List<PlaceOrderItem>) intent.getSerializableExtra("order_data");
            // With no item list the caller passed a single already-created order by code, id and
            // float price, so the pay list gets exactly one entry.
            if (items == null) {
                orderCode = intent.getStringExtra("order_code");
                orderId = intent.getStringExtra("order_id");
                totalPrice = intent.getFloatExtra("total_price", 0);
                payItems = new ArrayList<>();
                PayOrderItem item = new PayOrderItem();
                item.setCode(orderCode);
                item.setOrderId(orderId);
                payItems.add(item);
            } else if (items != null && items.size() > 0) {
                payItems = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    // Reads the same string extra on every iteration; the price then comes only
                    // from this string and totalPrice stays 0.
                    totalPriceStr = intent.getStringExtra("totalPrice");
                    PayOrderItem item = new PayOrderItem();
                    item.setCode(items.get(i).getOrderCode());
                    item.setOrderId(items.get(i).getOrderId());
                    payItems.add(item);
                }

            }
        }


        address = intent.getStringExtra("address");
        name = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");

        // Fetches the profile so realName is known before the user taps confirm on a shop order.
        HttpRequest.getInstance().getPersonalData(userDataBean.getUserId(), getHandler());

    }

    private void getCardInfo() {
        // The customer id is wrapped in a JSON object and AES-encrypted with EncryptUtil before
        // being sent; any failure is only printed, which leaves the card rows in their initial
        // state.
        String customerId = SharedPreferenceUtil.getqinshuCheckOrg(this, "customerId");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerId", customerId);
            String Encrypt = EncryptUtil.EnAES(jsonObject.toString());
            HttpRequest.getInstance().getServerCardInfo(Encrypt, getHandler());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initView() {
        backIv = (ImageView) findView(R.id.pay_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        pay_balance_layout = findViewById(R.id.pay_balance_layout);
        pay_freezing_layout = findViewById(R.id.pay_freezing_layout);
        pay_address_layout = findViewById(R.id.pay_address_layout);
        pay_gov_balance_layout = findViewById(R.id.pay_gov_balance_layout);
        pay_balance_tv = findViewById(R.id.pay_balance_tv);
        pay_freezing_tv = findViewById(R.id.pay_freezing_tv);
        pay_zizaibi_layout = findViewById(R.id.pay_zizaibi_layout);
        no_binding_layout = findViewById(R.id.no_binding_layout);
        no_binding_tv = findViewById(R.id.no_binding_tv);
        pay_gov_balance_tv = findViewById(R.id.pay_gov_balance_tv);
        // For community orders the address and coin rows are hidden and the three card balance
        // rows are shown; the reply to the card request may then swap them for the "not bound"
        // row.
        if (dataType == 1) {
            pay_address_layout.setVisibility(View.GONE);
            pay_zizaibi_layout.setVisibility(View.GONE);
            pay_balance_layout.setVisibility(View.VISIBLE);
            pay_freezing_layout.setVisibility(View.VISIBLE);
            pay_gov_balance_layout.setVisibility(View.VISIBLE);
        }
        nameTv = (TextView) findView(R.id.pay_address_name_tv);
        nameTv.setText(name);
        phoneTv = (TextView) findView(R.id.pay_address_mobile_tv);
        phoneTv.setText(phone);
        addressTv = (TextView) findView(R.id.pay_address_tv);
        addressTv.setText(address);
        totalPriceTv = (TextView) findView(R.id.pay_total_price_tv);
        // A non-zero float price is formatted as currency, for example 12.5 goes through
        // convertToRMBFormat("12.5"); otherwise the raw string extra is shown as given.
        if (totalPrice != 0) {
            totalPriceTv.setText(MoneyTextUtil.convertToRMBFormat(totalPrice + ""));
        } else {
            totalPriceTv.setText(totalPriceStr);
        }
        zizaibiTv = (TextView) findView(R.id.pay_zizaibi_tv);
        confirmTv = (TextView) findView(R.id.pay_confirm_tv);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (dataType) {
                    case 1:
                        // The button is disabled here so a second tap cannot send a duplicate
                        // order; every failure path in payCommunity and onHttpResponse re-enables
                        // it.
                        showProgressDialog("正在下单中...");
                        confirmTv.setEnabled(false);
                        payCommunity();
                        break;
                    default:

                        // realName is set only by a successful profile reply, so tapping before
                        // that reply arrives shows the toast even for users who have a name.
                        if (realName == null) {
                            showToast("请前去个人资料设置个人真名，否则不能支付");
                        } else {
                            // The keyboard dialog hosts the password view built by
                            // getDecorViewDialog, whose confirm callback starts the password check
                            // and then the payment chain.
                            keyboard = new KeyBoardDialog(PayActivity.this, getDecorViewDialog());
                            keyboard.show();
                        }


                        break;
                }


            }
        });

    }

    private void loadData() {
        // 请求服务器获取自在币
        HttpRequest.getInstance().personalCenter(userDataBean.getUserId(), getHandler());
        showProgressDialog("");
    }

    private void setData() {
        if (serverCardBean != null) {
            // The balance is formatted to two decimals, for example 100 becomes "100.00".
            String mBalance = String.format("%.2f", serverCardBean.getBalance());
            // Available balance is the balance minus the frozen amount; a balance of 100 with 30
            // frozen shows "70.00".
            String mEnbleGovBalance = String.format("%.2f", serverCardBean.getBalance().doubleValue() - serverCardBean.getFreeZingBalance());
            String mGovBalance=String.format("%.2f", serverCardBean.getGovBuyBalance());

            pay_balance_tv.setText("服务卡余额: " + mBalance);
            pay_freezing_tv.setText("可用余额: " + mEnbleGovBalance);
            pay_gov_balance_tv.setText("政府余额："+mGovBalance);
        }
    }
    /**
     * Called when the card lookup returns a non-zero code. It replaces all three card balance rows
     * with a single "not bound" notice.
     */
    private void setNoBinding(){
        pay_balance_layout.setVisibility(View.GONE);
        pay_freezing_layout.setVisibility(View.GONE);
        pay_gov_balance_layout.setVisibility(View.GONE);
        no_binding_layout.setVisibility(View.VISIBLE);
        no_binding_tv.setText("您未绑定服务卡！");
    }

    private void clearLocalData() {
        // 删除本地数据库数据
        String customerId = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "customerId");
        // Deletes each ordered goods id for the current customer; a new DAO is created and opened
        // on every iteration.
        for (HomePageGoodsItem item : homePageGoodsItemsForDelete) {
            serviceItemsDBDao = new ServiceItemsDBDao(getContext());
            serviceItemsDBDao.openDataBase();
            serviceItemsDBDao.deleteData(customerId, item.getGoodsId());
        }
    }

    /**
     * Receives messages posted from onHttpResponse. what 1 and 2 are community order success and
     * failure, 3 means card data arrived, and 4 means no card is bound. It is created as a field
     * without a Looper argument, so it binds to the thread that constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Logs an analytics success event tagged with the user's mobile number and the
                // orderInfo summary.
                MobclickAgent.onEvent(BaseApp.getAppContext(), BaseApp.ORDERSUCCEED, "用户：" + userDataBean.getMobile() + "-" + BaseApp.ORDERSUCCEED_STRING + ":" + orderInfo);
                //下单成功
                ToastUtils.show(PayActivity.this, "下单" + msg.obj.toString());

                // Order matters: local cart rows are removed before the cart refresh broadcast, so
                // a listener reloading the cart does not see the ordered goods again.
                clearLocalData();
                // 通知更新
                notifyShoppingCartRefresh();

                finish();
            } else if (msg.what == 2) {
                // The failure event carries the server message instead of the goods summary.
                MobclickAgent.onEvent(BaseApp.getAppContext(), BaseApp.ORDERFAILED, "用户：" + userDataBean.getMobile() + "-" + BaseApp.ORDERFAILED_STRING + ":" + msg.obj.toString());
                //下单失败
                confirmTv.setEnabled(true);
                // Only this exact server message opens the bind-card dialog with a path to
                // NewWindowServiceCardActivity; any other message is shown in a plain dialog.
                if (msg.obj.equals("未绑定服务卡")) {
                    new CommomDialog(getContext(), R.style.dialog, "您需要先绑定服务卡才能正常下单！", new CommomDialog.OnSubmitListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                Intent intent = new Intent(PayActivity.this, NewWindowServiceCardActivity.class);
                                startActivity(intent);
                                return;
                            }
                        }
                    }).setTitle("绑定服务卡").show();
                } else {
                    showSummitCommomDialog(msg.obj.toString());
                }

            } else if (msg.what == 3) {
                setData();
            } else if (msg.what == 4) {
                setNoBinding();
            }
        }
    };

    /**
     * 利用键盘回调获取View
     */
    protected View getDecorViewDialog() {
        // The two branches differ only in the amount shown in the password view: the string extra
        // when no float price was given, otherwise the float. Their callbacks are the same.
        if (totalPrice == 0) {
            return PayPasswordView.getInstance(totalPriceStr + "", this, new PayPasswordView.OnPayListener() {

                @Override
                public void onSurePay(String password) {
                    // 比对密码
                    keyboard.dismiss();
                    // The field is cleared so a later confirm tap builds a fresh keyboard and
                    // password view.
                    keyboard = null;
                    // Shows a blocking loading dialog that stays up across the password check and
                    // pay requests; it is dismissed on either failure or on pay success.
                    initProgressDialog();
                    loadingDialog.setCanceledOnTouchOutside(false);
                    checkPassword(password);


                }

                @Override
                public void onCancelPay() {
                    //取消
                    keyboard.dismiss();
                    keyboard = null;
                }

            }).getView();
        } else {
            return PayPasswordView.getInstance(totalPrice + "", this, new PayPasswordView.OnPayListener() {

                @Override
                public void onSurePay(String password) {
                    // 比对密码
                    keyboard.dismiss();
                    keyboard = null;
                    initProgressDialog();
                    loadingDialog.setCanceledOnTouchOutside(false);
                    checkPassword(password);

                }

                @Override
                public void onCancelPay() {
                    //取消
                    keyboard.dismiss();
                    keyboard = null;
                }

            }).getView();
        }


    }

    /**
     * If no loading dialog is currently showing, a new one replaces the field and is shown, unless
     * the activity is finishing. The touch-outside flag set at the end is overridden to false by
     * the password callbacks right after this call.
     */
    public void initProgressDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.loading_dialog);
            loadingDialog.setText("加载中...");
        }


        if (!isFinishing()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog = new LoadingDialog(this, R.style.loading_dialog);
                loadingDialog.setText("加载中...");
                loadingDialog.show();
            }

        }
        loadingDialog.setCanceledOnTouchOutside(true);
    }


    public void dismissProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void pay() {
        // 支付接口请求
        HttpRequest.getInstance().pay(userDataBean.getUserId(), payItems, totalPrice, getHandler());
    }
    /**
     * Rebuilds the order body if the earlier attempt in initData stopped at a missing orgCode or
     * idNumber. If it is still null, the dialog shown by madePayData explains why, and the
     * progress and button are reset.
     */
    private void payCommunity() {
        // 社区下单接口请求
        if (jsonObject == null) {
            madePayData();
        }
        if (jsonObject == null) {
            hideProgressDialog();
            confirmTv.setEnabled(true);
            return;
        }
        HttpRequest.getInstance().getSaveWorkOrder(jsonObject.toString(), getHandler());
    }

    private void madePayData() {
        List<HomePageGoodsItem> homePageGoodsItems = null;
        //社区下单需要的数据
        String orgCode = SharedPreferenceUtil.getqinshuCheckOrg(BaseApp.getAppContext(), "orgCode");
        // name is filled by the same getPhone call as mobile, so the request's buyerName holds the
        // stored phone value.
        String mobile = SharedPreferenceUtil.getPhone(BaseApp.getAppContext());
        String name = SharedPreferenceUtil.getPhone(BaseApp.getAppContext());
        String userId=getSharedPreferences("yyq_customer",MODE_PRIVATE).getString("user_id",null);

        // Each missing binding shows a prompt and returns before jsonObject is assigned, which is
        // how payCommunity tells that the order cannot be built.
        if (orgCode == null) {
            new CommomDialog(getContext(), R.style.dialog, "确认已否绑定机构!", new CommomDialog.OnSubmitListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示").show();

            return;
        }
        String idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");
        if (idNumber == null) {
            new CommomDialog(getContext(), R.style.dialog, "确认已否绑定亲属身份证号!", new CommomDialog.OnSubmitListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示").show();
            return;
        }
        jsonObject= new JsonObject();
        jsonObject.addProperty("userId",userId);
        jsonObject.addProperty("orgCode", orgCode);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("buyerName", name);
        jsonObject.addProperty("idNumber", idNumber);
        JsonArray jsonArray_items = new JsonArray();
        // The first cart entry with goods supplies the accumulator list, and later entries are
        // appended to that same list object with addAll.
        for (ShoppingCartData data : mCommunityItems) {
            if (homePageGoodsItems == null || homePageGoodsItems.size() == 0){
                homePageGoodsItems = data.getGoodsList();
            }else {
                homePageGoodsItems.addAll(data.getGoodsList());
            }
        }
        // Each goods item becomes one serviceItems entry with its id, quantity, provider, org flag
        // and remark.
        for (HomePageGoodsItem item : homePageGoodsItems) {
            JsonObject jsonobject_item = new JsonObject();
            jsonobject_item.addProperty("serviceItemId", item.getGoodsId());
            jsonobject_item.addProperty("unitNumber", item.getNumber());
            jsonobject_item.addProperty("serviceProviderId", item.getServiceProviderId());
            jsonobject_item.addProperty("isOrg", item.isOrg());
            jsonobject_item.addProperty("serviceRemark", item.getRemark());
            jsonArray_items.add(jsonobject_item);
        }
        homePageGoodsItemsForDelete = homePageGoodsItems;
        jsonObject.add("serviceItems", jsonArray_items);

        makeOrderInfo(homePageGoodsItems);
    }

    /**生成用于统计的订单描述信息
     *
     * @param homePageGoodsItems
     */
    private void makeOrderInfo(List<HomePageGoodsItem> homePageGoodsItems) {
        if (homePageGoodsItems.size() == 1) {
            orderInfo = "(" + homePageGoodsItems.get(0).getGoodsName() + "x" + homePageGoodsItems.get(0).getNumber() + ")";
        } else {
            String info = "";
            for (int i = 0; i < homePageGoodsItems.size(); i++) {
                HomePageGoodsItem homePageGoodsItem = homePageGoodsItems.get(i);
                if (homePageGoodsItems.size() - 1 != i) {
                    info = info + "(" + homePageGoodsItem.getGoodsName() + "x" + homePageGoodsItem.getNumber() + "),";
                } else {
                    info = info + "(" + homePageGoodsItem.getGoodsName() + "x" + homePageGoodsItem.getNumber() + ")";
                }
            }
            orderInfo = "(" + info + ")-时间：" + getNowDate();
        }
    }

    private String getNowDate() {
        // A new formatter is made per call, producing local time such as 2000-01-01 12:00:00 in
        // the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    private void checkPassword(String password) {
        // 比对密码接口请求
        String md5Password = "";
        try {
            // If hashing throws, md5Password stays the empty string and the check request is still
            // sent, so the server decides.
            md5Password = MD5Util.md5Encode(password);
        } catch (Exception e) {
            Log.i(TAG, "md5失败");
            e.printStackTrace();
        }
        HttpRequest.getInstance().checkPassword(userDataBean.getUserId(), md5Password, getHandler());

    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // Every reply first hides the base progress indicator, whatever the command or outcome.
        super.onHttpResponse(cmd, json);
        hideProgressDialog();

        if (json != null) {
            // Password check reply: a code of "0" moves straight on to pay(), so the loading
            // dialog stays up. Anything else reports the error and closes it.
            if (cmd == 33) {
                // 请求比对密码接口
                ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);

                if (responseBean != null && "0".equals(responseBean.getCode())) {
                    // 密码比对成功调用支付接口
                    pay();
                } else {
                    HandleResponseBeanUtil.responseError(responseBean, this);
                    dismissProgressDialog();
                }
            } else if (cmd == 18) {

                // Pay reply: on success the coin and order screens are notified, the success
                // screen opens, and this activity finishes.
                PayResponseBean payResponseBean = JsonUtil.objectFromJson(json, PayResponseBean.class);
                if (payResponseBean != null && "0".equals(payResponseBean.getCode())) {
                    // 支付成功
                    showToast("支付成功");

                    dismissProgressDialog();

                    // 通知自在币更新
                    notifyZizaibiRefresh();

                    // 通知订单中心
                    notifyOrderRefresh();

                    // 跳到支付成功页面
                    gotoPaySuccessActivity();
                    finish();
                } else {
                    // 支付失败
                    HandleResponseBeanUtil.responseError(payResponseBean, this);
                    dismissProgressDialog();
                }
            } else if (cmd == 25) {
                // 个人中心处理返回数据
                PersonalCenterResponseBean personalCenterResponseBean = JsonUtil.objectFromJson(json, PersonalCenterResponseBean.class);

                if (personalCenterResponseBean == null) {
                    LogUtil.i("PersonalCenterResponseBean json解析失败");
                } else {
                    if ("0".equals(personalCenterResponseBean.getCode())) {
                        // 获取数据成功
                        int index = personalCenterResponseBean.getData().getMoney().indexOf(".");
                        if (index != -1) {
                            // 有小数点
                            if (personalCenterResponseBean.getData().getMoney().substring(index).length() > 3) {
                                // 大于两位
                                String money = personalCenterResponseBean.getData().getMoney().substring(0, index + 3);
                                zizaibiTv.setText("您当前余额：" + money);
                            } else {
                                // 不超过两位
                                zizaibiTv.setText("您当前余额：" + personalCenterResponseBean.getData().getMoney());
                            }
                        } else {
                            // 没有小数点
                            zizaibiTv.setText("您当前余额：" + personalCenterResponseBean.getData().getMoney());
                        }
                    } else {
                        // 获取数据失败
                        HandleResponseBeanUtil.responseError(personalCenterResponseBean, this);
                    }
                }
            } else if (cmd == 39) {
                // 获取个人资料接口调用
                PersonalDataResponseBean personalDataResponseBean = JsonUtil.objectFromJson(json, PersonalDataResponseBean.class);

                if (personalDataResponseBean != null && "0".equals(personalDataResponseBean.getCode())) {
                    realName = personalDataResponseBean.getData().getName();
                }


            } else if (cmd == 102) {
                // Community order reply. The result goes to the Handler instead of being handled
                // inline, and a reply that cannot be parsed only re-enables the button.
                ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
                if (responseBean == null) {
                    LogUtil.i("ResponseBean json解析失败");
                    confirmTv.setEnabled(true);
                    return;
                }

                if ("0".equals(responseBean.getCode())) {

                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = responseBean.getMessage();
                    message.sendToTarget();
                } else {

                    Message message = handler.obtainMessage();
                    message.what = 2;
                    message.obj = responseBean.getMessage();
                    message.sendToTarget();


                }


            }else if (cmd == 96) {
                // Card lookup reply, parsed with org.json to pick out "code" and the nested "item"
                // object. Malformed JSON is only printed, which leaves the card rows unchanged.
                JSONObject jsonObject=null;
                try {
                    jsonObject=new JSONObject(json);
                    final JSONObject item=jsonObject.optJSONObject("item");
                    if (jsonObject.optString("code").equals("0")){

                        serverCardBean=JsonUtil.objectFromJson(item.toString(),ServerCardBean.class);
                        Message message=handler.obtainMessage();
                        message.what=3;
                        message.sendToTarget();
                    }else {
                        Message message=handler.obtainMessage();
                        message.what=4;
                        message.sendToTarget();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }
        }
    }


    private void gotoPaySuccessActivity() {
        // The price extra is the text already shown on screen, so it carries whichever form
        // initView displayed, formatted float or raw string.
        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("address", address);
        intent.putExtra("phone", phone);
        intent.putExtra("total_price", totalPriceTv.getText().toString());
        startActivity(intent);
    }


    /**
     * The three notify methods send broadcasts with fixed action strings and no extras; any screen
     * that wants to refresh must register for these exact actions.
     */
    private void notifyZizaibiRefresh() {
        // 支付成功发送通知给个人中心刷新自在币
        Intent intent = new Intent("com.pridarix.customer.personal_center_refresh");
        sendBroadcast(intent);
    }

    private void notifyOrderRefresh() {
        // 支付成功发送通知给订单中心刷新订单
        Intent intent = new Intent("com.pridarix.customer.order_refresh");
        sendBroadcast(intent);
    }

    private void notifyShoppingCartRefresh() {
        // 支付成功购物车页面刷新数据
        Intent intent = new Intent("com.pridarix.customer.shoppingcart_refresh");
        sendBroadcast(intent);
    }
}
