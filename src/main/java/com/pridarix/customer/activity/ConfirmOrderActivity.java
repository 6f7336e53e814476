/*
 * Gathers what is needed to place an order from one of three sources: a cart list, a single
 * scanned goods item or a food selection. Each source becomes a list of ShoppingCartData shops, so
 * one adapter and one set of price helpers serve all three. onCreate reads the intent extras,
 * builds the views, requests the user's address list and listens for address refresh broadcasts.
 * Server replies arrive in onHttpResponse keyed by command number and update the address, the
 * freight and the totals. On confirm, the shops are rebuilt into request objects with the
 * adapter's per-shop messages and send types, the order is posted, PayActivity opens and a cart
 * refresh broadcast goes out.
 */
package com.pridarix.customer.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.ConfirmOderListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.AddressData;
import com.pridarix.customer.model.FoodCategoryItem;
import com.pridarix.customer.model.FreightItem;
import com.pridarix.customer.model.GoodsDatailParcelableModel;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.model.InputOrderFoodGoodsItem;
import com.pridarix.customer.model.InputOrderFoodShopItem;
import com.pridarix.customer.model.InputOrderGoodsItem;
import com.pridarix.customer.model.InputOrderShopItem;
import com.pridarix.customer.model.PlaceOrderItem;
import com.pridarix.customer.model.ShoppingCartData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.AddressResponseBean;
import com.pridarix.customer.response.FoodPlaceOrderResponseBean;
import com.pridarix.customer.response.FreightResposeBean;
import com.pridarix.customer.response.PlaceOrderResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.ui.CustomListView;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MoneyTextUtil;
import com.pridarix.customer.util.NetWorkUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 填写订单
 */
public class ConfirmOrderActivity extends BaseActivity{

    /**
     * Request code for AddressListActivity; onActivityResult only takes a picked address from
     * results carrying this code together with RESULT_OK.
     */
    private static final int ADDRESS_SELECT = 0x01;

    /**
     * Shops to order from, each holding its own goods list; the adapter shows this list, and every
     * price, freight and request helper below walks it.
     */
    private List<ShoppingCartData> items;

    /**
     * Values 0, 1 and 2 choose the cart, scanned-goods and food branches in initData and
     * placeOrder; any other value leaves items unset.
     */
    private int pageType;//获取是付款商品类型是购物车还是扫码填写的
    /**
     * Last total computed by showOrCaculateFee or initView; for dataType 1, placeOrder hands this
     * raw float to PayActivity instead of the formatted text.
     */
    private float totalPrice;
    private TextView totalPriceTv;
    private CustomListView orderListView;
    private RelativeLayout confirm_order_address_set_layout;
    private RelativeLayout confirm_order_address_show_layout;
    private ImageView backIv;

    private TextView confirmTv;
    private ConfirmOderListAdapter confirmOrderListAdapter;



    private RelativeLayout addressLayout;

    private UserDataBean userDataBean;

    private float freight;//运费
    /**
     * Labels offered in the delivery dialog; the chosen label is stored on the shop, and
     * confirming only checks that it is not null.
     */
    private String[] companys = {"用户自提", "送货上门", "快递"};
    private EditText etMessage;

    /**
     * Address id sent with every order request; setAddressView and setAddressLayout always set it
     * together with addressData.
     */
    private String selectAddressId;
    /**
     * Last list received from the server, handed as-is to AddressListActivity when the address row
     * is tapped.
     */
    private List<AddressData> addressList;
    private TextView tvDeliveryFee;

    private AddressRefreshReceiver addressRefreshReceiver;
    /**
     * Read from "data_type" with a default of 1, so an intent without it takes the dataType 1
     * path: no freight request, a hidden address row, no delivery check and no server order call.
     */
    private int dataType;
    private TextView deliveryTv;
    private GoodsDatailParcelableModel model;
    /**
     * Per-shop freights from the server, matched to items by list index; it starts empty so
     * caculateTotalFee returns 0 until a freight reply arrives.
     */
    private List<FreightItem> freights = new ArrayList<FreightItem>();
    /**
     * Snapshots of the adapter's per-shop message and send-type maps, keyed by the shop index as a
     * string ("0", "1", ...), taken just before placeOrder runs.
     */
    private HashMap<String, String> messages;
    private HashMap<String, String> sendTypes;
    private boolean foodPageCome;// 是否从餐饮填写订单过来
    /**
     * Null until an address is shown or picked; placeOrder refuses any order outside dataType 1
     * while it is null, and both gotoPayActivity methods read name, phone and address from it.
     */
    private AddressData addressData;//当前选择的地址
    private AlertDialog.Builder builder;
    private RelativeLayout settingAddressLayout;
    private RelativeLayout showAddressLayout;
    private TextView nameTv;
    private TextView mobileTv;
    private TextView addressTv;
    private TextView defalutTv;
    private int slectAddressIndex;

    @Override
    public int rootViewRes() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: initData must run before initView because initView reads pageType,
        // items and dataType, and loadData comes after initView because the address reply fills
        // views found there.
        super.onCreate(savedInstanceState);
        initData();
        initView();
        loadData();
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        if (addressRefreshReceiver != null) {
            unregisterReceiver(addressRefreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // A null json is dropped silently. Each branch parses its own response type and acts only
        // on code "0"; any other code goes to responseErr, and a parse failure is only logged.
        if (json == null) {
            return;
        }else {
            if (cmd == 15) {//地址列表
                // This reply also handles refreshes triggered by the broadcast receiver, so a
                // refresh replaces a picked address with the status "0" entry whenever one exists.
                AddressResponseBean responBean = JsonUtil.objectFromJson(json, AddressResponseBean.class);
                if (responBean == null) {
                    LogUtil.i("AddressResponseBean json 解析失败");
                } else {
                    String code = responBean.getCode();
                    if ("0".equals(code)) {
                        addressList = responBean.getData();
                        setAddressView();
                    } else {
                        responseErr(responBean);
                    }
                }

            }else if (cmd == 16) {//下单
                PlaceOrderResponseBean responseBean = JsonUtil.objectFromJson(json, PlaceOrderResponseBean.class);
                if (responseBean == null) {
                    LogUtil.i("PlaceOrderResponseBean json解析失败");
                } else {
                    String code = responseBean.getCode();
                    if ("0".equals(code)) {
                        // gotoPayActivity calls finish, but finish does not end this method, so
                        // the cart refresh broadcast below is still sent.
                        gotoPayActivity(responseBean.getData());
                        //通知购物车刷新数据
                        notifyShoppringCartRefresh();
                    } else {
                        responseErr(responseBean);
                    }

                }

            }else if (cmd == 17) {//餐饮下单
                FoodPlaceOrderResponseBean responseBean = JsonUtil.objectFromJson(json, FoodPlaceOrderResponseBean.class);

                if (responseBean == null) {
                    LogUtil.i("FoodPlaceOrderResponseBean json解析失败");
                    return;
                }
                String code = responseBean.getCode();
                if ("0".equals(code)) {
                    gotoPayActivity(responseBean);

                    //通知购物车刷新数据
                    notifyShoppringCartRefresh();
                } else {
                    responseErr(responseBean);
                }

            }else if (cmd == 22) {//获取运费
                FreightResposeBean bean = JsonUtil.objectFromJson(json, FreightResposeBean.class);
                // A failed reply or a null freight list leaves freights unchanged; totals then
                // stay without freight, and placeOrder for pageType 0 and 1 keeps sending nothing.
                if (bean != null && "0".equals(bean.getCode())) {
                    if (bean.getFreightList() != null) {
                        freights = bean.getFreightList();
                        for (int i = 0; i < freights.size(); i++) {
                            LogUtil.i(freights.get(i).getFreight() + "分运费");
                        }
                        showOrCaculateFee();
                    }
                }
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelling the picker, or any other request code, leaves the current address as it is.
        if (requestCode == ADDRESS_SELECT && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen address itself, since its list may have been reloaded
            // after gotoAddressListActivity passed addressList to it.
            int index = intent.getIntExtra("index", 0);
            LogUtil.i("address Index:"+ index);
            // The returned address replaces both addressData and the id sent with the order, and
            // the views are filled from it directly.
            setAddressLayout((AddressData) intent.getSerializableExtra("address"));

        }
    }

    /**
     * Builds the shown address by joining province, city, district and street with no separator,
     * the same string gotoPayActivity sends on.
     */
    private void setAddressLayout(AddressData picked) {
       addressData = picked;
        selectAddressId = addressData.getAddressId();
        nameTv.setText(addressData.getName());
        addressTv.setText(addressData.getProvince() + addressData.getCity() + addressData.getDistrict() + addressData.getAddress());
        mobileTv.setText(addressData.getPhone());
    }


    /**
     * 去付款
     */
    private void gotoPayActivity(List<PlaceOrderItem> items) {
        Intent intent = new Intent(getContext(), PayActivity.class);
        intent.putExtra("address", addressData.getProvince() + addressData.getCity() + addressData.getDistrict() + addressData.getAddress());
        intent.putExtra("name", addressData.getName());
        intent.putExtra("phone", addressData.getPhone());
        intent.putExtra("order_data", (Serializable) items);
        // The total is passed as the formatted text shown on screen, whereas the food version
        // below forwards the total returned by the server.
        intent.putExtra("totalPrice", totalPriceTv.getText().toString());
        intent.putExtra("dataType", dataType);
        startActivity(intent);
        finish();
    }
    /**
     * 去付款
     */
    private void gotoPayActivity(FoodPlaceOrderResponseBean bean) {
        Intent intent = new Intent(getContext(), PayActivity.class);
        intent.putExtra("address", addressData.getProvince() + addressData.getCity() + addressData.getDistrict() + addressData.getAddress());
        intent.putExtra("name", addressData.getName());
        intent.putExtra("phone", addressData.getPhone());
        // Food orders pass the server's order code, id and total instead of an order list, and
        // they carry no dataType extra.
        intent.putExtra("order_code", bean.getOrderCode());
        intent.putExtra("order_id", bean.getOrderId());
        intent.putExtra("total_price", bean.getTotal());
        startActivity(intent);
        finish();
    }


    /**
     * 处理显示地址信息
     */
    private void setAddressView() {
        // With no addresses, the set-address prompt shows. Otherwise the loop never breaks, so the
        // last entry with status "0" wins; if no entry has that status, the shown layout keeps its
        // old text and addressData stays as it was.
        if (addressList == null || addressList.size() == 0) {
            settingAddressLayout.setVisibility(View.VISIBLE);
            showAddressLayout.setVisibility(View.GONE);

        }else {
            settingAddressLayout.setVisibility(View.GONE);
            showAddressLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < addressList.size(); i++) {
                AddressData item = addressList.get(i);
                if ("0".equals(item.getStatus())) {
                    nameTv.setText(item.getName());
                    addressTv.setText(item.getProvince() + item.getCity() + item.getDistrict()+item.getAddress());
                    mobileTv.setText(item.getPhone());
                    selectAddressId = item.getAddressId();
                    addressData = item;
                }
            }
        }
    }

    /**
     * 初始化页面数据
     */
    private void loadData() {
    // The reply comes back through onHttpResponse as command 15 and fills the address row.
    HttpRequest.getInstance().addressList(userDataBean.getUserId(),getHandler());
}

    private void initData() {

        // These three views are found here rather than in initView because showOrCaculateFee can
        // run inside initData for dataType 1, and it writes to them.
        totalPriceTv = (TextView) findView(R.id.confirm_order_total_price_tv);
        deliveryTv = (TextView) findView(R.id.tv_delivery_fee);
        tvDeliveryFee = (TextView) findView(R.id.confirm_order_total_delivery_fee_tv);

        Intent intent = getIntent();
        pageType = intent.getIntExtra("page_type", 0);
        dataType = intent.getIntExtra("data_type", 1);
        // The stored user's id is sent with the address, freight and order requests.
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        if (pageType == 0) {//购物车过来
            foodPageCome = false;
            // Cart orders arrive as a ready list of shops, one entry per seller.
            items = (List<ShoppingCartData>) intent.getSerializableExtra("order_data");
            LogUtil.i(items.size()+"商家个数");
        }else if (pageType ==1) {//扫码二维码扫过来
            foodPageCome = false;
            model = intent.getParcelableExtra("order_data");
            // A scanned item becomes one shop holding one goods entry.
            items = generateInputOrderShopItem(model);
        }else if (pageType == 2) {//餐饮，餐饮填写订单有不同的数据结构
            foodPageCome = true;
            String sellerId = intent.getStringExtra("seller_id");
            String  sellerName= intent.getStringExtra("seller_name");
            List<FoodCategoryItem> foodItems = (List<FoodCategoryItem>) intent.getSerializableExtra("diancan_list");
            // The food selection becomes a single shop built from the seller id and name extras.
            items = generateInputOrderShopItem(sellerId, sellerName, foodItems);

            for (int i = 0; i < items.size(); i++) {
                items.get(i).setGoodsType("餐饮");
            }

        }

                    // dataType 1 shows totals at once from the empty freight list, which yields
                    // the free-shipping label. Otherwise pageType 0 and 1 send their goods,
                    // without fees, to get freights back as command 22. Food orders request no
                    // freight, and initView sets their total instead.
                    if (dataType == 1) {//积分商品
                        showOrCaculateFee();
                    }else {
                        if (pageType == 1 || pageType == 0) {

                            List<InputOrderShopItem> data = generateInputOrderData();
                            HttpRequest.getInstance().freight(userDataBean.getUserId(),data, getHandler());
                        }
                    }





    }

    private void showOrCaculateFee() {
        float totalFee = caculateTotalFee();
        // Only a freight sum of exactly 0, including an empty list, gives the free-shipping label
        // and a goods-only total. Example: freights "5" and "3.5" sum to 8.5, which is shown and
        // added to the goods total.
        if (totalFee ==0) {
            deliveryTv.setVisibility(View.VISIBLE);
            deliveryTv.setText("包邮");
            tvDeliveryFee.setVisibility(View.INVISIBLE);
            totalPrice = foodCalculateTotalPrice() ;
            totalPriceTv.setText(MoneyTextUtil.convertToRMBFormat("" + totalPrice));
        }else {
            deliveryTv.setVisibility(View.VISIBLE);
            deliveryTv.setText("总运费");
            tvDeliveryFee.setVisibility(View.VISIBLE);
            tvDeliveryFee.setText(String.valueOf(totalFee));
            totalPrice = calculateTotalPrice(totalFee);
            LogUtil.i(totalPrice+"商品总合计金额");
            totalPriceTv.setText(MoneyTextUtil.convertToRMBFormat("" + totalPrice));
        }

    }

    private void initView() {
        backIv = (ImageView) findView(R.id.confirm_order_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        etMessage = (EditText) findViewById(R.id.confirm_et_leave_word);
        nameTv = (TextView) findView(R.id.confirm_order_name_tv);
        mobileTv = (TextView) findView(R.id.confirm_order_mobile_tv);
        addressTv = (TextView) findView(R.id.confirm_order_address_tv);
        confirm_order_address_set_layout = (RelativeLayout) findView(R.id.confirm_order_address_set_layout);
        confirm_order_address_show_layout = (RelativeLayout) findView(R.id.confirm_order_address_show_layout);

        // Food orders hide both freight views and show the goods-only total, since no freight
        // request is made for pageType 2.
        if (pageType == 2) {
            deliveryTv.setVisibility(View.GONE);
            tvDeliveryFee.setVisibility(View.GONE);
            totalPrice = foodCalculateTotalPrice() ;
            totalPriceTv.setText(MoneyTextUtil.convertToRMBFormat("" + totalPrice));
        }
        orderListView = (CustomListView) findView(R.id.confirm_order_listview);
        // This must run before the listener below is set, because it is where the adapter is
        // created.
        setOrderListView();

        confirmOrderListAdapter.setConfrmOrderButtonClickListener(new ConfirmOderListAdapter.ConfrmOrderButtonClickListener() {
            @Override
            public void adddeliveryWay(View v) {
                // The adapter stores each shop on the tag of its delivery button, so the dialog
                // writes the chosen way straight back onto that shop object.
                ShoppingCartData item = (ShoppingCartData) v.getTag();
                showChooseDeliveryWayDilog(item);
            }
        });

        confirmTv = (TextView) findView(R.id.confirm_order_confirm_tv);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Each shop is checked. Example with dataType 2 and two shops, the second
                    // lacking a delivery way: the first sets isCommit, the second shows the toast
                    // and returns. With no shops, isCommit stays false and the same toast appears.
                    // dataType 1 skips the check.
                    if (!foodPageCome) {
                        boolean isCommit=false;
                        for (int i = 0; i < items.size(); i++) {
                            if (dataType != 1) {
                                if (items.get(i).getDeliveryWay() == null) {
                                    showToast("请给订单选择寄货方式！");
                                    return;
                                }else {
                                    isCommit = true;
                                }
                            }else {
                                isCommit = true;
                            }

                        }
                        if (isCommit) {
                            messages = confirmOrderListAdapter.getMessages();
                            sendTypes = confirmOrderListAdapter.getSendTypes();
                            placeOrder();
                        }else {
                            showToast("请给订单选择寄货方式！");
                        }

                    } else {
                        //餐饮下单
                        messages = confirmOrderListAdapter.getMessages();
                        // Food orders need no delivery way; placeOrder reads only message "0" and
                        // sends a fixed send type id.
                        sendTypes = confirmOrderListAdapter.getSendTypes();
                        placeOrder();
                    }
            }
        });
        addressLayout = (RelativeLayout) findView(R.id.confirm_order_address_layout);
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAddressListActivity();
            }
        });
        if (dataType== 1) {//如果是积分兑换商品的有不需要修改地址，所以隐藏修改地址的框
            addressLayout.setVisibility(View.GONE);
        }


        // These point to the same layouts as the two fields found earlier in this method;
        // setAddressView toggles these.
        settingAddressLayout = (RelativeLayout) findView(R.id.confirm_order_address_set_layout);
        showAddressLayout = (RelativeLayout) findView(R.id.confirm_order_address_show_layout);
    }

    private void showChooseDeliveryWayDilog(final ShoppingCartData item) {
        // The first label is preselected, but a way is stored only when an item is clicked, so
        // cancelling leaves the shop's way null and confirming stays blocked.
        new AlertDialog.Builder(this).setTitle("请选择寄货方式")
                .setSingleChoiceItems(companys, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        item.setDeliveryWay(companys[which]);
                        // Resetting the adapter's items redraws the rows so the chosen label
                        // appears.
                        setOrderListView();
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", null).show();

    }




    /**
     * 地址管理
     */
      private void gotoAddressListActivity() {
        Intent intent = new Intent(getContext(), AddressListActivity.class);
        // The current list is handed over so the picker can show it; the choice returns through
        // onActivityResult under ADDRESS_SELECT.
        intent.putExtra("address", (Serializable) addressList);
        startActivityForResult(intent, ADDRESS_SELECT);
    }

    /**
     * 下单
     */
    private void placeOrder() {
        // dataType 1 opens PayActivity directly with the shop list and the float total, without an
        // address or a server order request.
        if (dataType == 1) {//如果是积分兑换商品的话不需要收货地址
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("order_data", (Serializable) items);
            intent.putExtra("total_price", totalPrice);
            intent.putExtra("dataType", 1);
            startActivity(intent);
            finish();
        }else {
            if (addressData == null) {
                showToast("请设置收货地址");
            } else {
                // pageType 0 and 1 build the same request: each shop with its goods and freight,
                // plus the message and send type found under its index key. A missing key sets
                // null. Nothing is sent, and no message appears, until a freight reply has filled
                // freights.
                if (pageType == 0) {

                    List<InputOrderShopItem> items;
                    // freights starts as an empty list and is only replaced with a non-null list,
                    // so it is also checked for entries before the freight response is used.
                    if(freights!=null && !freights.isEmpty()) {
                        // generateInputOrderData pairs items[i] with freights[i], so the freight
                        // list must hold at least as many entries as there are shops.
                        items = generateInputOrderData(freights);
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setMessage(messages.get(""+i));
                            items.get(i).setSendTypeId(sendTypes.get(""+i));
                        }
                        HttpRequest.getInstance().placeOrder(userDataBean.getUserId(), selectAddressId, items,
                                getHandler());
                    }

                }else if (pageType == 1) {
                    List<InputOrderShopItem> items;
                    if(freights!=null && !freights.isEmpty()) {
                        items = generateInputOrderData(freights);
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setMessage(messages.get(""+i));
                            items.get(i).setSendTypeId(sendTypes.get(""+i));
                        }
                        HttpRequest.getInstance().placeOrder(userDataBean.getUserId(), selectAddressId, items,
                                getHandler());
                    }

                }else if (pageType== 2) {//餐饮，餐饮下单有不同的数据结构

                    // Only the first shop is sent, with the message under key "0" and a fixed send
                    // type id; the reply arrives as command 17.
                    InputOrderFoodShopItem data = generateInputFoodOrderData();
                    data.setMessage(messages.get("0"));
                    data.setSendTypeId("10601");
                    HttpRequest.getInstance().foodPlaceOrder(userDataBean.getUserId(), selectAddressId, data, getHandler());
                }
            }
        }

    }

    /**
     * 计算总运费
     */
    private float caculateTotalFee() {
        // Each freight string is parsed as a float and summed; a non-numeric value throws
        // NumberFormatException, and a null or empty list gives 0.
        float totalFee = 0.0f;
        if (freights != null) {
            for (int i = 0; i < freights.size(); i++) {
                totalFee+=(Float.parseFloat(freights.get(i).getFreight()));
            }
        }

        return totalFee;
    }

    /**
     * 计算商品总价（含运费）
     */
    private float calculateTotalPrice(float totalFee) {
        // Example: goods at "12.5" x "2" and "3" x "1" give 28, and with a fee of 8.5 the result
        // is 36.5. The fee is added only when there is at least one shop, and every shop's goods
        // list must be non-null.
        float totalPrice = 0.0f;
        if (items != null&& items.size() !=0) {
            for (int i = 0; i < items.size(); i++) {
                List<HomePageGoodsItem> goodsList = items.get(i).getGoodsList();
                for (int j = 0; j < goodsList.size(); j++) {
                    HomePageGoodsItem item = goodsList.get(j);
                    float price = Float.parseFloat(item.getGoodsPrice());
                    int number = Integer.parseInt(item.getNumber());
                    totalPrice += number * price;
                }
            }
            totalPrice += totalFee;
        }


        return totalPrice;
    }

    /**
     * 计算商品总价（不含运费）
     */
    private float foodCalculateTotalPrice() {
        // Same sum without any fee; despite its name, it also serves cart and scanned orders
        // whenever the freight sum is 0.
        float totalPrice = 0.0f;
        if (items != null&& items.size() !=0) {
            for (int i = 0; i < items.size(); i++) {
                List<HomePageGoodsItem> goodsList = items.get(i).getGoodsList();
                for (int j = 0; j < goodsList.size(); j++) {
                    HomePageGoodsItem item = goodsList.get(j);
                    float price = Float.parseFloat(item.getGoodsPrice());
                    int number = Integer.parseInt(item.getNumber());
                    totalPrice += number * price;
                }
            }
        }


        return totalPrice;
    }

    private void setOrderListView() {
        // The adapter is created and attached once; later calls only swap in items and refresh, so
        // the listener set in initView is kept.
        if (confirmOrderListAdapter == null) {
            confirmOrderListAdapter = new ConfirmOderListAdapter(getContext());
            orderListView.setAdapter(confirmOrderListAdapter);
        }
        confirmOrderListAdapter.setItems(items, dataType);
        confirmOrderListAdapter.notifyDataSetChanged();
    }

    private void responseErr(ResponseBean responseBean) {
        if (responseBean != null) {
            String code = responseBean.getCode();
            // For code "-200", the toast depends on the device's connectivity: one message when
            // the network is down, another when the request failed otherwise. Any other code shows
            // the server's own message, and a null response shows nothing.
            if ("-200".equals(code)) {
                if (!NetWorkUtil.networkIsOk(this)) {
                    showToast("网络异常，请检查您的网络设置");
                } else {
                    showToast("服务器异常或请求地址错误");
                }
            } else {
                showToast(responseBean.getMessage());
            }
        }
    }

    private InputOrderFoodShopItem generateInputFoodOrderData() {
        // Only the first shop is read because the food path builds exactly one; null is returned
        // when there are no shops.
        if (items==null|| items.size()==0) {
            return null;
        }
        InputOrderFoodShopItem item = new InputOrderFoodShopItem();

        ShoppingCartData shoppingCartData = items.get(0);
        List<InputOrderFoodGoodsItem> foodGoodsItems = new ArrayList<InputOrderFoodGoodsItem>();
        List<HomePageGoodsItem> goodsItem = shoppingCartData.getGoodsList();
        for (int i = 0; i < goodsItem.size(); i++) {
            InputOrderFoodGoodsItem foodGoodsItem = new InputOrderFoodGoodsItem();
            foodGoodsItem.setGoodsId(goodsItem.get(i).getGoodsId());
            foodGoodsItem.setNumber(goodsItem.get(i).getNumber());
            foodGoodsItems.add(foodGoodsItem);
        }
        item.setGoodsData(foodGoodsItems);
        item.setShopId(shoppingCartData.getSellerId());

        return item;
    }

    /**
     * 处理餐饮从外卖填写订单这个界面过来的数据
     */
    private List<ShoppingCartData> generateInputOrderShopItem(String sellerId, String sellerName, List<FoodCategoryItem> foodItems) {
        // Each selected food becomes one goods row, and its selected count becomes the number
        // string through concatenation, e.g. 3 gives "3". An empty or null selection returns null.
        if (foodItems ==null || foodItems.size() ==0) {
            return null;
        }
        List<HomePageGoodsItem> goodsItems = new  ArrayList<HomePageGoodsItem>();
        for (int i = 0; i < foodItems.size(); i++) {
            HomePageGoodsItem goodsItem = new HomePageGoodsItem();
            FoodCategoryItem foodItem = foodItems.get(i);
            goodsItem.setGoodsId(foodItem.getGoodsId());
            goodsItem.setGoodsImage(null);
            goodsItem.setGoodsName(foodItem.getName());
            goodsItem.setGoodsPrice(foodItem.getPrice());
            goodsItem.setNumber("" + foodItem.getSelect());
            goodsItem.setGoodsImage(foodItem.getPicture());
            goodsItems.add(goodsItem);
        }
        ShoppingCartData shoppingCartData = new ShoppingCartData();
        shoppingCartData.setGoodsList(goodsItems);
        shoppingCartData.setSellerId(sellerId);
        shoppingCartData.setSellerName(sellerName);

        List<ShoppingCartData> items = new ArrayList<ShoppingCartData>();
        items.add(shoppingCartData);

        return items;
    }

    /**
     * The scanned goods carries its priceId, which the order request forwards; food rows set none.
     */
    private List<ShoppingCartData> generateInputOrderShopItem(GoodsDatailParcelableModel model) {
        if (model==null) {
            return null;
        }
        HomePageGoodsItem goodsItem = new HomePageGoodsItem();
        goodsItem.setGoodsId(model.getGoodsId());

        goodsItem.setGoodsName(model.getGoodsName());
        goodsItem.setGoodsPrice(model.getGoodsPrice());
        goodsItem.setNumber(model.getNumber());
        goodsItem.setGoodsImage(model.getImageUrl());
        goodsItem.setPriceId(model.getPriceId());
        List<HomePageGoodsItem> goods = new ArrayList<HomePageGoodsItem>();
        goods.add(goodsItem);
        ShoppingCartData shopingCartData = new ShoppingCartData();
        shopingCartData.setSellerId(model.getSellerId());
        shopingCartData.setSellerName(model.getSellerName());
        shopingCartData.setGoodsList(goods);

        List<ShoppingCartData> items = new ArrayList<ShoppingCartData>();
        items.add(shopingCartData);

        return items;
    }

    /**
     * 生成InputOrderShopItem的数据结构,接口使用
     * 根据个个商家的运费生成数据
     */
    private List<InputOrderShopItem> generateInputOrderData(List<FreightItem> freights) {
        // Same payload as the builder below, plus each shop's freight parsed from the freight
        // entry at the same index.
        if (items == null ||items.size() == 0) {
            return null;
        }
        List<InputOrderShopItem> inputOrderList  = new ArrayList<InputOrderShopItem>();
        for (int i = 0; i < items.size(); i++) {
            InputOrderShopItem inputOrderShopItem = new InputOrderShopItem();
            ShoppingCartData data = items.get(i);
            inputOrderShopItem.setShopId(data.getSellerId());
            List<InputOrderGoodsItem> inputOrderGoodsList = new ArrayList<InputOrderGoodsItem>() ;
            List<HomePageGoodsItem> goodsList = data.getGoodsList();
            for (int j = 0; j < goodsList.size(); j++) {
                InputOrderGoodsItem inputOrderGoodsItem = new InputOrderGoodsItem();
                HomePageGoodsItem homePageGoodsItem = goodsList.get(j);
                inputOrderGoodsItem.setGoodsId(homePageGoodsItem.getGoodsId());
                inputOrderGoodsItem.setNumber(homePageGoodsItem.getNumber());
                inputOrderGoodsItem.setPriceId(homePageGoodsItem.getPriceId());
                inputOrderGoodsList.add(inputOrderGoodsItem);
            }
            inputOrderShopItem.setGoodsData(inputOrderGoodsList);
            inputOrderShopItem.setFreight(Float.parseFloat(freights.get(i).getFreight()));
            inputOrderList.add(inputOrderShopItem);

        }

        return inputOrderList;
}

    /**
     * 生成InputOrderShopItem的数据结构
     */
    private List<InputOrderShopItem> generateInputOrderData() {
        // Builds each shop with goods id, number and priceId only; initData sends it to the server
        // to get the per-shop freights.
        if (items == null ||items.size() == 0) {
            return null;
        }
        List<InputOrderShopItem> inputOrderList  = new ArrayList<InputOrderShopItem>();
        for (int i = 0; i < items.size(); i++) {
            InputOrderShopItem inputOrderShopItem = new InputOrderShopItem();
            ShoppingCartData data = items.get(i);
            inputOrderShopItem.setShopId(data.getSellerId());
            List<InputOrderGoodsItem> inputOrderGoodsList = new ArrayList<InputOrderGoodsItem>() ;
            List<HomePageGoodsItem> goodsList = data.getGoodsList();
            for (int j = 0; j < goodsList.size(); j++) {
                InputOrderGoodsItem inputOrderGoodsItem = new InputOrderGoodsItem();
                HomePageGoodsItem homePageGoodsItem = goodsList.get(j);
                inputOrderGoodsItem.setGoodsId(homePageGoodsItem.getGoodsId());
                inputOrderGoodsItem.setNumber(homePageGoodsItem.getNumber());
                inputOrderGoodsItem.setPriceId(homePageGoodsItem.getPriceId());
                inputOrderGoodsList.add(inputOrderGoodsItem);
            }
            inputOrderShopItem.setGoodsData(inputOrderGoodsList);

            inputOrderList.add(inputOrderShopItem);

        }

        return inputOrderList;
    }

    private List<InputOrderShopItem> generateInputOrderData(String sellerId, String sellerName, List<FoodCategoryItem> foodItems) {
        List<InputOrderShopItem> items = null;
        if (foodItems == null ||foodItems.size() == 0) {
            return null;
        }
        items = new ArrayList<InputOrderShopItem>();
        new InputOrderShopItem();

        return items;
    }


    /**
     * 注册广播
     */
    private void registerReceiver() {
        // Listens for the address refresh action; onDestroy unregisters this receiver.
        addressRefreshReceiver = new AddressRefreshReceiver();
        IntentFilter intentFilter = new IntentFilter("com.pridarix.customer.address_refresh");
        registerReceiver(addressRefreshReceiver,intentFilter);
    }

    /**
     * 发布购物车刷新广播
     */
    private void notifyShoppringCartRefresh() {
        // Lets the cart screen reload after an order has been placed.
        Intent intent = new Intent("com.pridarix.customer.shoppingcart_refresh");
        sendBroadcast(intent);
    }
    /**
     * 地址刷新广播
     *
     */
    private class AddressRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The reply is handled as command 15, which resets the shown address to the status "0"
            // entry when one exists.
            HttpRequest.getInstance().addressList(userDataBean.getUserId(),getHandler());//重新请求地址列表
        }
    }
}
