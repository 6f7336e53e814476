/*
 * Shows the details of one work order and lets the customer act on it: cancel the order, rate it
 * or pay for it. initData encrypts the order id and sends the detail and goods-list requests.
 * Every reply comes back through onHttpResponse, which parses it by command number. Replies that
 * change the screen are posted to the local Handler, whose setData fills the views and maps the
 * order status to one action in actionType. The action button then opens the dialog for that
 * action, and the dialog's request reply ends the screen with RESULTCODE as the result.
 */
package com.pridarix.customer.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.WorkCommodityListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.EvaluteItemIDData;
import com.pridarix.customer.model.WorkCommodityData;
import com.pridarix.customer.model.WorkOrderInfoData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.EvaluteIdResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.response.WorkOrderCommodityResponseBean;
import com.pridarix.customer.response.WorkOrderInfoResponseBean;
import com.pridarix.customer.ui.PasswordEditText;
import com.pridarix.customer.util.CustomerKeyboard;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for view clicks, for digit and delete keys from the custom keyboard, and for the
 * password field reporting that it is full. Those three callbacks make up the payment flow.
 */
public class WorkOrderInfoActivity extends BaseActivity implements View.OnClickListener, CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {
    private TextView tvTitle,
            tvEnsure, tvOrderNo, tvInfoOrderNo,
            tvGoodsName, tvInfoServiceCustomer,
            tvInfoTel, tvInfoServiceAdress,
            tvInfoOrderLevel, tv_info_service_date,
            tvInfoOrderDate, tvInfoCreateMan,
            tvInfoOrderStartDate, tvInfoOrderService, tvInfoServiceDate,
            tvInfoStatus, tv_info_status,
            tv_info_order_product_price, tv_info_order_product_count,
            tv_info_order_service_provider, tv_info_order_servicepr_mobile,
            tv_info_order_service_personal, tv_info_order_serviceper_mobile,
            tv_info_order_receipt_date, tv_info_order_note, tv_info_order_pre_pay,
            btn_info_order_pay_1, tv_info_deadline_end_date,tvInfoOrderCompleteDate;
    private LinearLayoutManager mRvManager;
    private RecyclerView rl_commodity_list;
    private ImageView ivBack, iv_visi_work_order_map;
    private RelativeLayout rl_work_order_info_title_layout;
    private NestedScrollView sv_layout;
    /**
     * Fixed key sent to getCheckDictionaries to fetch the list of rating options.
     */
    private String CHECK_DICTIONARIES = "100800";
    /**
     * Result code handed to setResult in retrunBackSet. It stays 10003 unless the action button
     * was pressed, which sets it to 10002.
     */
    private int RESULTCODE = 10003;
    private String wordOrderStatusId, evalueId;
    private String workOrderid;
    /**
     * Selects what the action button does: 0 nothing, 1 cancel confirmation, 2 rating dialog, 3
     * password dialog for payment. Only setData assigns it.
     */
    private int actionType = 0;
    private Object[] data;
    private Intent intent;
    private Dialog evaluteDialog;//评价
    private Dialog paydialog;//支付
    private PasswordEditText mPasswordEditText;
    private CustomerKeyboard customerKeyboard;
    private String mPassword;
    /**
     * Rating options. They stay null until the command 91 reply arrives, and releaseData sets them
     * back to null.
     */
    private List<EvaluteItemIDData> evaluteItemIDData;
    private Button bt_confirm_evalute;
    //获取到的详情值
    public WorkOrderInfoData item;
    List<WorkCommodityData> workCommodityDatas;
    WorkCommodityListAdapter workCommodityListAdapter;
    /**
     * Runs UI updates from the network replies; onHttpResponse sends it a `what` code, plus the
     * server message in `obj` for some codes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 means the detail is parsed. Codes 2, 3 and 4 mean a cancel, rating or payment
            // succeeded, so they show a toast and leave. Code 5 shows the payment failure text and
            // stays. Code 6 sets the pay button label from the package-paid flag.
            switch (msg.what) {
                case 1:
                    WorkOrderInfoActivity.this.setData(item);
                    // The reply arrives as command 91 and fills evaluteItemIDData, which
                    // oncreateEvaluateDialog requests again while it is still null.
                    getCheckDictionaries();
                    break;

                case 2:
                    showToast("退单" + msg.obj.toString());
                    retrunBackSet();
                    break;
                case 3:
                    showToast("评价" + msg.obj.toString());
                    retrunBackSet();
                    break;
                case 4:
                    showToast("支付" + msg.obj.toString());
                    retrunBackSet();
                    break;
                case 5:
                    showToast(msg.obj.toString());
                    break;
                case 6:
                    // obj holds a Boolean from optBoolean, so toString gives "true" or "false" for
                    // parseBoolean to read.
                    if (Boolean.parseBoolean(msg.obj.toString())) {
                        btn_info_order_pay_1.setText("结束套餐工单");
                    } else {
                        btn_info_order_pay_1.setText("付款");
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_work_order_info_back:
                retrunBackSet();
                break;
            case R.id.bt_confirm_evalute:
                if (evaluteDialog != null) {
                    evaluteDialog.dismiss();
                }
                WorkOrderEvlaute();
                break;
            // Setting the code here means that leaving after any action attempt, or after a later
            // back press, returns 10002 instead of 10003.
            case R.id.btn_info_order_pay_1:
                RESULTCODE = 10002;
                // With actionType 0 the button does nothing. That happens before setData runs, or
                // for statuses that no case in setData handles.
                if (actionType != 0) {
                    switch (actionType) {
                        case 1:
                            onCreateConfirmDialog();
                            break;
                        case 2:
                            oncreateEvaluateDialog(data);
                            break;
                        case 3:
                            showPasswordView();
                            break;

                    }
                }

                break;
            case R.id.iv_visi_work_order_map:
                // Passes the start and end coordinates, the service person and the status from the
                // loaded detail to the map screen, so it needs item to be set.
                Intent intent = new Intent(this, WorkOrderMapActivity.class);
                intent.putExtra("beginLatitude", item.getBeginLatitude());
                intent.putExtra("beginLongitude", item.getBeginLongitude());
                intent.putExtra("endLatitude", item.getEndLatitude());
                intent.putExtra("endLongitude", item.getEndLongitude());
                intent.putExtra("serviceUser", item.getServiceUser());
                intent.putExtra("serviceUserPhoneNumber", item.getServiceUserPhoneNumber());
                intent.putExtra("workOrderStatusId", item.getWorkOrderStatusId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public int rootViewRes() {
        return R.layout.activity_work_order_info;
    }

    /**
     * initData starts the requests before initView looks up the views. The replies are read later
     * in onHttpResponse.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initBinding();
        setListener();
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        ivBack = findViewById(R.id.iv_work_order_info_back);
        tvInfoOrderNo = findViewById(R.id.tv_info_order_no);
        tvInfoStatus = findViewById(R.id.tv_info_status);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvInfoServiceCustomer = findViewById(R.id.tv_info_service_customer);
        tvInfoTel = findViewById(R.id.tv_info_tel);
        tvInfoServiceAdress = findViewById(R.id.tv_info_service_adress);
        tvInfoOrderLevel = findViewById(R.id.tv_info_order_level);
        tv_info_service_date = findViewById(R.id.tv_info_service_date);
        tvInfoCreateMan = findViewById(R.id.tv_info_create_man);
        tvInfoOrderDate = findViewById(R.id.tv_info_order_date);
        tvInfoOrderStartDate = findViewById(R.id.tv_info_order_start_date);
        tv_info_order_product_count = findViewById(R.id.tv_info_order_product_count);
        tv_info_order_product_price = findViewById(R.id.tv_info_order_product_price);
        tv_info_status = findViewById(R.id.tv_info_status);
        btn_info_order_pay_1 = findViewById(R.id.btn_info_order_pay_1);
        rl_commodity_list = findViewById(R.id.rl_commodity_list);
        tv_info_order_service_provider = findViewById(R.id.tv_info_order_service_provider);
        tv_info_order_servicepr_mobile = findViewById(R.id.tv_info_order_servicepr_mobile);
        tv_info_order_service_personal = findViewById(R.id.tv_info_order_service_personal);
        tv_info_order_serviceper_mobile = findViewById(R.id.tv_info_order_serviceper_mobile);
        tv_info_order_receipt_date = findViewById(R.id.tv_info_order_receipt_date);
        iv_visi_work_order_map = findViewById(R.id.iv_visi_work_order_map);
        tv_info_order_note = findViewById(R.id.tv_info_order_note);
        sv_layout = findViewById(R.id.sv_layout);
        rl_work_order_info_title_layout = findViewById(R.id.rl_work_order_info_title_layout);
        tv_info_deadline_end_date = findViewById(R.id.tv_info_deadline_end_date);
    }

    /**
     * The order id comes from the "id" extra. It is wrapped as {"workOrderId": id}, AES-encrypted,
     * and the same ciphertext is sent for both the detail and the goods list. A JSON or encryption
     * failure is only printed, so the progress dialog shown here is never hidden.
     */
    private void initData() {
        intent = getIntent();
        workOrderid = intent.getStringExtra("id");
        showProgressDialog("加载数据中...");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("workOrderId", workOrderid);
            String Encrypt = EncryptUtil.EnAES(jsonObject.toString());
            HttpRequest.getInstance().getWorkOrderInfo(Encrypt, getHandler());
            getWorkOrderGoodsList(Encrypt);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter holds the encrypted request body, not the raw id. The reply arrives as command
     * 104.
     */
    private void getWorkOrderGoodsList(String workOrderid) {
        HttpRequest.getInstance().getWorkOrderGoodsList(workOrderid, getHandler());
    }

    /**
     * Takes the encrypted body. The reply arrives as command 105 and decides the pay button label.
     */
    private void checkPackageIsPayed(String workOrderid) {
        HttpRequest.getInstance().checkPackageIsPayed(workOrderid, getHandler());
    }

    private void initBinding() {


    }

    private void setListener() {
        ivBack.setOnClickListener(this);
        btn_info_order_pay_1.setOnClickListener(this);
        iv_visi_work_order_map.setOnClickListener(this);
        // Returning false leaves the touch unhandled here, so the scroll view still scrolls as
        // usual.
        sv_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    /**
     * A null item means the detail reply held no item, so the screen shows a failure toast and
     * closes. Otherwise it copies the fields into the views and then sets the action button and
     * the map icon from the status id.
     */
    private void setData(WorkOrderInfoData item) {
        if (item == null) {
            showToast("请求失败!");
            finish();
        } else {
            tvInfoOrderNo.setText(item.getNumber());  //设置 外部工单号
            tv_info_status.setText(item.getWorkOrderStatus());
            tvGoodsName.setText(item.getServiceItem());//服务内容
            tvInfoServiceCustomer.setText(item.getHomeCareRegistrationName());//服务对象
            tvInfoTel.setText(item.getPhone());//服务对象电话
            tvInfoOrderLevel.setText(item.getUrgencyLevelType()); //紧急程度
            tvInfoServiceAdress.setText(item.getServiceAddress());//服务地址
            tvInfoOrderDate.setText(item.getCreatedTime());//服务建单时间
            tv_info_service_date.setText(item.getDeadlineTime());//服务截止时间
            tv_info_deadline_end_date.setText(item.getDeadlineEndTime());//服务结束时间
            // String.valueOf turns the unit count into text. Passing the number to setText
            // directly would make Android treat it as a resource id.
            tv_info_order_product_count.setText(String.valueOf(item.getUnitNumber()));
            // Type "100501" takes the provider name and phone from the organisation fields, and
            // "100502" from the service provider fields. For any other type both views keep their
            // layout text.
            if (item.getWorkOrderTypeId().equals("100501")) {//工单来源类型 机构
                if (item.getServiceProvider() != null)
                    tv_info_order_service_provider.setText(item.getOrgName());
                if (item.getServiceProviderContacterPhone() != null)
                    tv_info_order_servicepr_mobile.setText(item.getOrgContactMobile());
            } else if (item.getWorkOrderTypeId().equals("100502")) {
                if (item.getServiceProvider() != null)
                    tv_info_order_service_provider.setText(item.getServiceProvider());
                if (item.getServiceProviderContacterPhone() != null)
                    tv_info_order_servicepr_mobile.setText(item.getServiceProviderContacterPhone());
            }
            if (item.getServiceUser() != null)
                tv_info_order_service_personal.setText(item.getServiceUser());
            if (item.getServiceUserPhoneNumber() != null)
                tv_info_order_serviceper_mobile.setText(item.getServiceUserPhoneNumber());
            if (item.getAcceptanceTime() != null)
                tv_info_order_receipt_date.setText(item.getAcceptanceTime());//设置接单时间
            // Prefers the package price when it is non-empty. For example, a package price "199"
            // shows 199, while a null or "" package price falls back to getPrice.
            if (item.getPackagePrice() != null && !item.getPackagePrice().equals("")) {
                tv_info_order_product_price.setText(String.valueOf(item.getPackagePrice()));
            } else {
                tv_info_order_product_price.setText(String.valueOf(item.getPrice()));
            }
            if (item.getServiceUser() != null) {

            }
            if (item.getRemark() != null) {
                tv_info_order_note.setText(item.getServiceRemark());//备注
            }
            // Falls back to an empty string so a missing buyer name clears the view.
            tvInfoCreateMan.setText(item.getBuyerName() != null ? item.getBuyerName() : "");//设置建单人
            wordOrderStatusId = String.valueOf(item.getWorkOrderStatusId());
            // Statuses ordered, assigned, accepted and in service offer cancelling. Pending
            // payment offers paying, completed offers rating, and cancelled, paused and returned
            // hide the button.
            switch (wordOrderStatusId) {
                case "100601"://已下单
                case "100606"://已分配
                case "100607"://已接单
                case "100609"://服务中
                    btn_info_order_pay_1.setText("退单");
                    actionType = 1;
                    break;
                case "100608"://待支付
                    // A pending order with a service package asks the server whether the package
                    // is paid. The button label is then set later by Handler code 6, and
                    // actionType is still 3 either way.
                    if (item.getServicePackageId() != null && !item.getServicePackageId().equals("")) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("workOrderId", workOrderid);
                            String Encrypt = EncryptUtil.EnAES(jsonObject.toString());
                            checkPackageIsPayed(Encrypt);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        btn_info_order_pay_1.setText("付款");

                    }
                    actionType = 3;
                    break;
                case "100602"://已完成
                    btn_info_order_pay_1.setText("评价");
                    actionType = 2;
                    break;
                case "100603"://取消
                case "100604"://暂停
                case "100605"://退单
                    //无按钮_隐藏
                    btn_info_order_pay_1.setVisibility(View.GONE);
                    break;

            }
            // The map icon is shown only while a service person is assigned and the work is not
            // finished: assigned, accepted, in service or pending payment.
            switch (wordOrderStatusId) {
                case "100606"://已分配
                case "100607"://已接单
                case "100609"://服务中
                case "100608"://待支付
                    iv_visi_work_order_map.setVisibility(View.VISIBLE);
                    break;
                case "100601"://已下单
                case "100602"://已完成
                case "100603"://取消
                case "100604"://暂停
                case "100605"://退单
                    iv_visi_work_order_map.setVisibility(View.GONE);
                    break;
            }
        }


    }


    /**
     * retrunBackSet already sets the result and finishes. The super call then runs the default
     * back handling as well.
     */
    @Override
    public void onBackPressed() {
        retrunBackSet();
        super.onBackPressed();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    /**
     * The progress dialog is hidden on every reply, so the first reply of any command dismisses
     * the loading dialog opened in initData.
     */
    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        Log.i("llllll", json.toString());
        hideProgressDialog();
        switch (cmd) {
            // Detail reply. If the parse returns null, only a log line is written and setData is
            // never reached.
            case 88:
                Gson gsonIfo = new Gson();
                WorkOrderInfoResponseBean responseBean = gsonIfo.fromJson(json, WorkOrderInfoResponseBean.class);
                if (responseBean == null) {
                    LogUtil.i("ShoppingCartResponseBean json解析失败");
                    break;
                }
                // Stored in the field so the Handler and the map click can read it. The UI work is
                // posted to the Handler, not done here.
                item = responseBean.item;
                Message message = handler.obtainMessage();
                message.what = 1;
                message.sendToTarget();
                break;
            case 89:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    message = handler.obtainMessage();
                    message.what = 2;
                    // Cancel reply. The text comes from "message" when that is non-empty,
                    // otherwise from "msg". It is posted whatever the code is, so the screen
                    // always shows it and closes.
                    message.obj = !"".equals(jsonObject.optString("message")) ? jsonObject.optString("message") : jsonObject.optString("msg");
                    message.sendToTarget();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 90:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.optString("code");
                    // Rating reply. Only code "0" shows a message and closes; other codes leave
                    // the screen open without feedback.
                    if (code.equals("0")) {
                        message = handler.obtainMessage();
                        message.what = 3;
                        message.obj = jsonObject.optString("message");
                        message.sendToTarget();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 91:
                Gson gsonEvaluteId = new Gson();
                EvaluteIdResponseBean evaluteIdResponseBean = gsonEvaluteId.fromJson(json, EvaluteIdResponseBean.class);
                // Fills the rating options that oncreateEvaluateDialog waits for.
                evaluteItemIDData = evaluteIdResponseBean.results;
                break;
            case 92:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.optString("code");
                    if (code.equals("0")) {
                        message = handler.obtainMessage();
                        message.what = 4;
                        message.obj = jsonObject.optString("message");
                        message.sendToTarget();
                    } else {
                        message = handler.obtainMessage();
                        message.what = 5;
                        message.obj = jsonObject.optString("message");
                        message.sendToTarget();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 104://服务单商品列表
                WorkOrderCommodityResponseBean workOrderCommodityResponseBean = JsonUtil.objectFromJson(json, WorkOrderCommodityResponseBean.class);
                if (workOrderCommodityResponseBean != null) {
                    if (String.valueOf(workOrderCommodityResponseBean.code).equals("0")) {
                        workCommodityDatas = workOrderCommodityResponseBean.results;
                        // The adapter and layout manager are set up only on the first successful
                        // reply. A later reply stores the new list in workCommodityDatas but does
                        // not hand it to the adapter.
                        if (workCommodityListAdapter == null) {
                            workCommodityListAdapter = new WorkCommodityListAdapter(this);
                            mRvManager = new LinearLayoutManager(this);
                            workCommodityListAdapter.setWorkOrderCommodityListData(workCommodityDatas);
                            rl_commodity_list.setLayoutManager(mRvManager);
                            rl_commodity_list.setAdapter(workCommodityListAdapter);
                        }
                    }
                }

                break;
            case 105://查询当前服务单是否买过套餐的
                ResponseBean bean = JsonUtil.objectFromJson(json, ResponseBean.class);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.optString("code");
                    if (code.equals("0")) {
                        message = handler.obtainMessage();
                        message.what = 6;
                        // optBoolean gives false when "isPay" is missing, which leaves the label
                        // as "付款".
                        message.obj = jsonObject.optBoolean("isPay");
                        message.sendToTarget();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //退单 评价 支付 成功发回刷新数据的handler返回码
    private void retrunBackSet() {
        // Returns the launching intent with RESULTCODE and closes, so the caller can tell whether
        // an action was attempted.
        setResult(RESULTCODE, intent);
        finish();
    }

    //评价字典
    private void oncreateEvaluateDialog(Object[] payBean) {
        // If the options are not loaded yet, it shows a loading toast, requests them again and
        // returns, and the user has to press the button again. The dialog is built only once and
        // reused after that, so its options come from the list as it was at first build.
        if (evaluteItemIDData == null) {
            showToast("加载数据中...");
            getCheckDictionaries();
            return;
        }
        if (evaluteDialog == null) {
            //填充布局
            View v = LayoutInflater.from(WorkOrderInfoActivity.this).inflate(R.layout.dialog_order_evaluate, null);
            RadioGroup radioGroup = v.findViewById(R.id.rg_evaluate);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();
            evaluteDialog = new Dialog(WorkOrderInfoActivity.this, R.style.commonDialog);
            evaluteDialog.setCanceledOnTouchOutside(false);
            for (int i = 0; i < evaluteItemIDData.size(); i++) {
                RadioButton radioButton = new RadioButton(WorkOrderInfoActivity.this);
                // Each button id equals its index in evaluteItemIDData, so the checked id passed
                // to the listener can index the list directly.
                radioButton.setId(i);
                radioButton.setTextSize(16);
                radioButton.setText(evaluteItemIDData.get(i).getName());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//此部分通常不可少
                lp.setMargins(20, 25, 0, 25);
                radioButton.setLayoutParams(lp);
                radioGroup.setGravity(Gravity.LEFT);
                radioGroup.addView(radioButton, i);
            }
            // Keeps the id of the last checked option in evalueId, and WorkOrderEvlaute sends that
            // value.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    EvaluteItemIDData iDData = evaluteItemIDData.get(i);
                    String id = iDData.getId();
                    evalueId = id;
                }
            });
            bt_confirm_evalute = v.findViewById(R.id.bt_confirm_evalute);
            bt_confirm_evalute.setOnClickListener(this);
            evaluteDialog.setContentView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));//设置布局
            //AlertDialog区域拓展
            Window dialogWindow = evaluteDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(lp);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // The dialog is 85% of the display width, for example 918 px on a 1080 px wide screen.
            // The height follows the content.
            p.width = (int) (d.getWidth() * 0.85);
            dialogWindow.setAttributes(p);

        }
        evaluteDialog.show();

    }

    //退单确认对话框
    private void onCreateConfirmDialog() {
        // Only the confirm button sends the cancel request. Cancel, and the dialog's
        // non-cancelable setting, make sure it closes only through one of the two buttons.
        AlertDialog.Builder dialog = new AlertDialog.Builder(WorkOrderInfoActivity.this);
        dialog.setTitle("温馨提示！");
        dialog.setMessage("您真的要退单吗？");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                WorkOrderBack();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    //退单
    private void WorkOrderBack() {
        // Sends the encrypted {"workOrderId"} body. The reply arrives as command 89.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("workOrderId", workOrderid);
            String Encrypt = EncryptUtil.EnAES(jsonObject.toString());
            HttpRequest.getInstance().getWorkOrderBack(Encrypt, getHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the order id together with the chosen rating id. The reply arrives as command 90.
     */
    private void WorkOrderEvlaute() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("workOrderId", workOrderid);
            jsonObject.put("evaluateId", evalueId);
            String Encrypt = EncryptUtil.EnAES(jsonObject.toString());
            HttpRequest.getInstance().getWorkOrderEvalute(Encrypt, getHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCheckDictionaries() {
        try {
            // The reply arrives as command 91. It is requested after each detail load and again
            // whenever the rating dialog finds no options.
            HttpRequest.getInstance().getCheckDictionaries(CHECK_DICTIONARIES, getHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付
    private void getWorkOrderPay() {
        // Sends the order id and the password typed on the custom keyboard, encrypted together.
        // The reply arrives as command 92: code "0" leaves the screen, and any other code only
        // shows the message.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("workOrderId", workOrderid);
            jsonObject.put("nfcPassWord", mPassword);
            String Encrypt = EncryptUtil.EnAES(jsonObject.toString());
            HttpRequest.getInstance().getWorkOrderPay(Encrypt, getHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new bottom-sheet dialog on each call, with the password field and the keyboard, and
     * registers this activity for both of their callbacks.
     */
    protected void showPasswordView() {
        paydialog = new Dialog(this, R.style.Theme_Light_Dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_password, null);
        mPasswordEditText = dialogView.findViewById(R.id.pet_password);
        customerKeyboard = dialogView.findViewById(R.id.ckb_input);
        mPasswordEditText.setOnPasswordFullListener(this);
        customerKeyboard.setOnCustomerKeyboardClickListener(this);
        // TYPE_NULL keeps the system keyboard closed, so digits arrive only through the custom
        // keyboard's click and delete callbacks.
        mPasswordEditText.setInputType(InputType.TYPE_NULL);
        Window window = paydialog.getWindow();
        // Anchors the dialog to the bottom at full width with no decor padding, so it reads as an
        // on-screen keypad.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        paydialog.setContentView(dialogView);
        paydialog.show();
    }

    /**
     * Adds one keypad digit to the password field, which calls passwordFull once enough digits are
     * in.
     */
    @Override
    public void click(String number) {
        mPasswordEditText.addPassword(number);

    }

    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
    }

    /**
     * Stores the password, closes the dialog and starts the payment at once, so there is no
     * separate confirm step.
     */
    @Override
    public void passwordFull(String password) {
        mPassword = password;
        paydialog.dismiss();
        getWorkOrderPay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseData();
    }

    /**
     * Clears pending messages on both handlers before the local handler is dropped, so no queued
     * message runs setData on views of a destroyed screen. It also empties and drops the lists and
     * the list view.
     */
    private void releaseData() {
        handler.removeCallbacksAndMessages(null);
        getHandler().removeCallbacksAndMessages(null);
        handler = null;
        if (evaluteItemIDData != null) {
            evaluteItemIDData.clear();
        }
        evaluteItemIDData = null;

        if (workCommodityDatas != null) {
            workCommodityDatas.clear();
        }
        workCommodityDatas = null;
        if (workCommodityListAdapter != null) {
            workCommodityListAdapter = null;
        }
        if (rl_commodity_list != null) {
            rl_commodity_list.removeAllViews();
        }
        rl_commodity_list = null;
    }

}
