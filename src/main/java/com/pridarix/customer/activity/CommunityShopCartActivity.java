/*
 * Shows the customer's shopping cart as a list of shops, each holding its goods, built from items
 * stored in a local ServiceItemsDBDao table for the customerId kept in shared preferences.
 * onCreate reads user data, binds views and listeners, then loadLocalData queries the stored items
 * and sends all their ids in one getFindByIds request. Replies come back through onHttpResponse,
 * where a CommodityInfoResponseBean result is grouped by service provider in setLocalData and
 * bound through setShoppingCartListView. CartDatas, num and the edit label's text are shared state
 * that edit, deletion and checkout read and that reloads rewrite. Confirmed deletes,
 * pull-to-refresh and the shoppingcart_refresh broadcast all re-run loadLocalData, and checkout
 * passes the adapter's selected shops to ConfirmOrderActivity.
 */
package com.pridarix.customer.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.ShoppingCarGoodsListAdapter;
import com.pridarix.customer.adapter.ShoppingCartListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.db.ServiceItemsDBDao;
import com.pridarix.customer.model.CommodityInfoData;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.model.ServiceItems;
import com.pridarix.customer.model.ShoppingCartData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.CommodityInfoResponseBean;
import com.pridarix.customer.response.NewServiceProjectBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.response.ShoppingCartResponseBean;
import com.pridarix.customer.ui.PullDownListView;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.util.DialogUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.jm.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 购物车列表页
 */

public class CommunityShopCartActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private PullDownListView shoppingCarListView;
    //下拉刷新
    private PullToRefreshLayout pullToRefreshLayout;
    // 多选框
    private ImageView selectAllIv;
    // 总价格
    private TextView totalPriceTv;
    /**
     * items holds the rows loadLocalData read from the local database; item holds the rows
     * setLocalData last queried for one goods id, whose first row supplies that goods' quantity.
     */
    List<ServiceItems> items, item;
    private float totalPrice;
    private TextView jiesuanTv;
    private TextView tvNum;
    /**
     * Count of shop entries from the last load, kept as text; edit() refuses to enter edit mode
     * while it is "0".
     */
    private String num;
    private RelativeLayout jiesuanLayout;
    private LinearLayout noGoodsLayout;
    private TextView tvEdit;
    /**
     * Read from shared preferences on every loadLocalData and reused as the key for the database
     * query, quantity lookups and deletes.
     */
    private String customerId;
    ServiceItemsDBDao serviceItemsDBDao;
    /**
     * Selects which branch the switches in this class take: 1 for locally stored goods, 2 for the
     * seller and goods-status paths; initData sets it to 1.
     */
    private int SHOPPING_TYPE = 1;
    private int pageNum = 1;
    /**
     * Overwritten by loadLocalData with the number of stored items, so one page of pageNum 1
     * covers every id.
     */
    private int pageSize = 30;

    private ShoppingCartListAdapter shoppingCartListAdapter;
    /**
     * The shop list currently bound to the adapter; edit() flips flags on it in place and rebinds
     * it.
     */
    private List<ShoppingCartData> CartDatas;
    List<ShoppingCartData> itemsShopping;// 存购物车商品数据

    private UserDataBean userDataBean;

    private RefreshReceiver refreshReceiver;//刷新购物车广播

    @Override
    public int rootViewRes() {
        return R.layout.activity_community_shopcart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is hidden by onHttpResponse or, when no items are stored, directly in
        // loadLocalData.
        showProgressDialog("加载数据中...");
        initData();
        // initView must run before loadData, because loadLocalData writes to tvEdit and
        // setShoppingCartListView toggles the layouts found here.
        initView();
        setListener();
        loadData();
        // Registered after the first load, so a broadcast can only trigger later reloads.
        registerRefreshReceiver();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_cart_back_iv://返回
                finish();
                break;
            case R.id.shopping_cart_jiesuan_tv://结算
                jiesuan();
                break;
            case R.id.shopping_cart_select_all_iv://全选
                // The adapter exists only after a non-empty list has been bound once, so
                // select-all does nothing before that.
                if (shoppingCartListAdapter != null) {
                    shoppingCartListAdapter.changeSelectAll();
                }
                break;
            case R.id.tv_edit://编辑
                edit();
                break;
        }
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.shopping_cart_back_iv);
        tvNum = (TextView) findViewById(R.id.tv_shopping_num);
        shoppingCarListView = (PullDownListView) findViewById(R.id.shopping_car_listview);
        pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.shopping_cart_pull_to_refresh_layout);
        pullToRefreshLayout.setOnRefreshListener(new pullToOnRefreshListeneraa());
        selectAllIv = (ImageView) findViewById(R.id.shopping_cart_select_all_iv);
        totalPriceTv = (TextView) findViewById(R.id.shopping_cart_total_price_tv);
        jiesuanTv = (TextView) findViewById(R.id.shopping_cart_jiesuan_tv);
        tvEdit = (TextView) findViewById(R.id.tv_edit);
        jiesuanLayout = (RelativeLayout) findViewById(R.id.shopping_cart_jiesuan_layout);
        noGoodsLayout = (LinearLayout) findViewById(R.id.shopping_cart_no_goods_layout);
    }

    private void initData() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        SHOPPING_TYPE = 1;
    }

    private void setListener() {
        ivBack.setOnClickListener(this);
        jiesuanTv.setOnClickListener(this);
        selectAllIv.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
    }

    /**
     * 网络请求数据
     */
    private void loadData() {
        loadLocalData();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // Hidden for every command, including ones not handled below.
        hideProgressDialog();
        if (cmd == 14) {
            hideProgressDialog();
            ShoppingCartResponseBean responseBean = JsonUtil.objectFromJson(json, ShoppingCartResponseBean.class);
            if (responseBean == null) {
                // refreshFinish is passed 0 when the reply parses and carries code "0", and 1
                // otherwise.
                pullToRefreshLayout.refreshFinish(1);
                LogUtil.i("ShoppingCartResponseBean json解析失败");
            } else if (responseBean.getCode().equals("0")) {
                pullToRefreshLayout.refreshFinish(0);
                // Server data replaces CartDatas, and num becomes the count of shop entries it
                // contains.
                CartDatas = responseBean.getData();
                num = String.valueOf(CartDatas.size());
                tvNum.setText(num);
                setShoppingCartListView(responseBean.getData());
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
                pullToRefreshLayout.refreshFinish(1);

            }
        } else if (cmd == 49) {
            ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
            if (responseBean != null) {
                // On success the cart is reloaded from the local database and the label is set
                // back to 编辑, which leaves edit mode; a reply that fails to parse is ignored.
                if ("0".equals(responseBean.getCode())) {
                    loadData();
                    tvEdit.setText("编辑");
                } else {
                    HandleResponseBeanUtil.responseError(responseBean, getContext());
                }
            }
        } else if (cmd == 101) {
            hideProgressDialog();
            CommodityInfoResponseBean commodityInfoResponseBean = JsonUtil.objectFromJson(json, CommodityInfoResponseBean.class);
            if (commodityInfoResponseBean == null) {
                pullToRefreshLayout.refreshFinish(1);
                return;
            } else if (commodityInfoResponseBean.getCode().equals("0")) {
                pullToRefreshLayout.refreshFinish(0);
                List<CommodityInfoData> list_local_goods = commodityInfoResponseBean.getResults();
                // The goods list and image root path go to setLocalData, which groups them into
                // shops and updates CartDatas and num.
                setLocalData(list_local_goods, commodityInfoResponseBean.getRootImagePath());
            } else {
                pullToRefreshLayout.refreshFinish(1);
                return;
            }
        }

    }

    //设置本地商品信息
    private void setLocalData(List<CommodityInfoData> list_local_goods, String rootImagePath) {
        // A new list is built on each call, so entries from earlier loads are not carried over.
        itemsShopping = new ArrayList<>();
        int providerCunt = 0;
        List<String> serviceProviderIds = new ArrayList<>();
        // Two passes: the first makes one shop entry per distinct provider id in first-seen order,
        // the second fills each shop with its goods in input order. Example: goods A(p1), B(p2),
        // C(p1) give shops [p1, p2] with providerCunt 2, then p1 gets [A, C] and p2 gets [B].
        if (list_local_goods != null && list_local_goods.size() != 0) {
            // 每个服务商只建一个店铺条目，已出现的服务商跳过
            providerLoop:
            for (CommodityInfoData commodityInfoData : list_local_goods) {
                // Linear scan of the providers seen so far; on a match the labelled continue skips
                // to the next goods, so a shop entry is never added twice.
                for (int i = 0; i < serviceProviderIds.size(); i++) {
                    if (serviceProviderIds.get(i) != null && serviceProviderIds.get(i).equals(commodityInfoData.getServiceProviderId())) {
                        continue providerLoop;
                    }
                }
                serviceProviderIds.add(commodityInfoData.getServiceProviderId());
                providerCunt++;
                ShoppingCartData shoppingCartData = new ShoppingCartData();
                shoppingCartData.setSellerId(commodityInfoData.getServiceProviderId());
                shoppingCartData.setSellerName(commodityInfoData.getServiceProviderName());
                shoppingCartData.setShopSelect(false);
                shoppingCartData.setDeliveryFee("0");
                shoppingCartData.setDeliveryWay("送货上门");
                shoppingCartData.setEdit(false);
                itemsShopping.add(shoppingCartData);
            }
            for (int indexpr = 0; indexpr < providerCunt; indexpr++) {
                List<HomePageGoodsItem> homePageGoodsItems = new ArrayList<>();
                for (int index = 0; index < list_local_goods.size(); index++) {
                    CommodityInfoData data = list_local_goods.get(index);
                    if (itemsShopping.get(indexpr).getSellerId().equals(data.getServiceProviderId())) {
                        // A new DAO is opened for each matched goods to read that goods' quantity
                        // for the current customerId.
                        ServiceItemsDBDao serviceItemsDBDao = new ServiceItemsDBDao(BaseApp.getAppContext());
                        serviceItemsDBDao.openDataBase();
                        item = serviceItemsDBDao.queryData(customerId, data.getId());
                        HomePageGoodsItem homePageGoodsItem = new HomePageGoodsItem();
                        homePageGoodsItem.setGoodsId(data.getId());
                        homePageGoodsItem.setId(data.getId());
                        homePageGoodsItem.setGoodsName(data.getName());
                        homePageGoodsItem.setGoodsPrice(String.valueOf(data.getPrice()));
                        // Status is left empty, so the "3" and "-2" checks in opensGoods and
                        // jiesuan do not match goods built here.
                        homePageGoodsItem.setGoodsStatus("");
                        // The displayed quantity comes from the first stored row for this customer
                        // and goods id.
                        homePageGoodsItem.setNumber(String.valueOf(item.get(0).getUnitNumber()));
                        homePageGoodsItem.setSelect(false);
                        homePageGoodsItem.setRemark(data.getRemark());
                        // The image address is the root path with the attachment value appended as
                        // text.
                        homePageGoodsItem.setGoodsImage(rootImagePath + data.getAttachmentList());
                        homePageGoodsItem.setOrg(data.isIsOrg());
                        homePageGoodsItem.setServiceProviderId(data.getServiceProviderId());
                        homePageGoodsItem.setServiceProviderName(data.getServiceProviderName());
                        homePageGoodsItem.setServiceTypeName(data.getServiceTypeName());
                        homePageGoodsItem.setServiceTypeId(data.getServiceTypeId());
                        homePageGoodsItem.setGovBuy(data.isIsGovBuy());
                        homePageGoodsItem.setOrg(data.isIsOrg());

                        homePageGoodsItems.add(homePageGoodsItem);
                    }
                }
                itemsShopping.get(indexpr).setGoodsList(homePageGoodsItems);
            }
            CartDatas = itemsShopping;
            // num counts shops, not goods: the example above gives "2".
            num = String.valueOf(CartDatas.size());
            setShoppingCartListView(itemsShopping);
        } else {
            // An empty or null goods list still binds an empty list, so the no-goods layout is
            // shown; num keeps its previous value here.
            CartDatas = itemsShopping;
            setShoppingCartListView(itemsShopping);
        }
    }


    /**
     * 点击编辑和完成
     */
    private void edit() {
        // Edit mode can only be toggled when the last load found at least one shop, and not before
        // the first load has set CartDatas. The label text itself is the state, so both branches
        // compare against the exact strings that are set.
        if (!"0".equals(num) && CartDatas != null) {
            // The label text decides the direction: 编辑 turns edit mode on for every shop and 完成
            // turns it off, and each branch rebinds CartDatas so the adapter receives the new
            // flags.
            if ("编辑".equals(tvEdit.getText())) {
                tvEdit.setText("完成");
                for (int i = 0; i < CartDatas.size(); i++) {
                    CartDatas.get(i).setEdit(true);
                }
                setShoppingCartListView(CartDatas);
            } else if ("完成".equals(tvEdit.getText())) {
                tvEdit.setText("编辑");
                for (int i = 0; i < CartDatas.size(); i++) {
                    CartDatas.get(i).setEdit(false);
                }
                setShoppingCartListView(CartDatas);
            }
        } else {
            // With nothing to edit, the label is forced back to 编辑 and a prompt asks the user to
            // add goods first.
            tvEdit.setText("编辑");
            showToast("请先添加商品！");
        }
    }

    /**
     * 设置购物车列表信息
     *
     * @param items 购物车列表数据
     */

    private void setShoppingCartListView(List<ShoppingCartData> items) {
        // A null or empty list hides the list and checkout bar and shows the no-goods layout;
        // otherwise the reverse.
        if (items != null && items.size() != 0) {
            noGoodsLayout.setVisibility(View.GONE);
            jiesuanLayout.setVisibility(View.VISIBLE);
            pullToRefreshLayout.setVisibility(View.VISIBLE);

            // One adapter is created and reused across reloads, so the delete and open-shop
            // listeners are attached only once.
            if (shoppingCartListAdapter == null) {
                shoppingCartListAdapter = new ShoppingCartListAdapter(BaseApp.getAppContext());
                shoppingCartListAdapter.setOnDeleteClickListener(deleteListener);
                shoppingCartListAdapter.setOnOpenShopListener(openShopListener);
            }
            shoppingCartListAdapter.setTotalPriceTextView(totalPriceTv);
            shoppingCartListAdapter.setSelectAllImageView(selectAllIv);
            // The new data is handed to the adapter together with SHOPPING_TYPE before the adapter
            // is set and refreshed.
            shoppingCartListAdapter.setItems(items, SHOPPING_TYPE);
            shoppingCarListView.setAdapter(shoppingCartListAdapter);
            shoppingCartListAdapter.refresh();
            // The row click listener is replaced on every bind; only SHOPPING_TYPE 2 acts on it,
            // opening the seller's shop page with its id and name.
            shoppingCarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ShoppingCartData cartData = (ShoppingCartData) shoppingCartListAdapter.getItem(position);
                    Intent intentMall;
                    switch (SHOPPING_TYPE) {
                        case 2:
                            // 点击商城商品，跳转到商城商品首页
                            intentMall = new Intent(getContext(), StoreShopHomePageActivity.class);
                            String sellerId = cartData.getSellerId();
                            String sellerName = cartData.getSellerName();
                            intentMall.putExtra("seller_id", sellerId);
                            intentMall.putExtra("seller_name", sellerName);
                            startActivity(intentMall);
                            break;
                    }
                }
            });
        } else {
            pullToRefreshLayout.setVisibility(View.GONE);
            jiesuanLayout.setVisibility(View.GONE);
            noGoodsLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadLocalData() {
        // Every reload resets the label, so a reload always leaves edit mode.
        tvEdit.setText("编辑");
        customerId = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "customerId");
        ServiceItemsDBDao serviceItemsDBDao = new ServiceItemsDBDao(getContext());
        serviceItemsDBDao.openDataBase();
        items = serviceItemsDBDao.queryDataList(customerId);
        // Ids are joined by concatenation: one stored item gives "a", while with several items
        // each id, the last included, gets a trailing comma, e.g. "a,b,".
        if (items != null && items.size() > 0) {
            String ids = "";
            for (ServiceItems item : items) {
                if (items.size() > 1) {
                    ids = ids + item.getServiceItemId() + ",";
                } else {
                    ids = ids + item.getServiceItemId();
                }
            }
            pageSize = items.size();

            // The request carries page 1 and a page size equal to the item count, and its reply is
            // delivered through getHandler().
            HttpRequest.getInstance().getFindByIds(pageNum, pageSize, ids, getHandler());
        } else {
            hideProgressDialog();
            // With no stored items, the cart is emptied without a network call: num becomes "0",
            // CartDatas is cleared in place and an empty list is bound.
            itemsShopping = new ArrayList<>();
            num = "0";
            if (CartDatas != null) {
                CartDatas.clear();
            }
            setShoppingCartListView(itemsShopping);
        }

    }


    // 点击删除该商品
    private ShoppingCarGoodsListAdapter.OnDeleteClickListener deleteListener = new ShoppingCarGoodsListAdapter.OnDeleteClickListener() {
        @Override
        public void delete(View v) {
            // The goods item is read from the clicked view's tag; a view without one does nothing.
            final HomePageGoodsItem item = (HomePageGoodsItem) v.getTag();
            if (item != null) {
                final String id = item.getId();
                DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For SHOPPING_TYPE 1 the row is deleted from the local table by
                        // customerId and goods id and the cart is reloaded; for 2 a delete request
                        // is sent instead.
                        switch (SHOPPING_TYPE) {
                            case 1:
                                serviceItemsDBDao = new ServiceItemsDBDao(getContext());
                                serviceItemsDBDao.openDataBase();
                                serviceItemsDBDao.deleteData(customerId, id);
                                loadData();
                                break;
                            case 2:
                                HttpRequest.getInstance().shoppingCartDelete(id, getHandler());
                                break;
                        }
                    }
                };
                // Deletion only happens after the user confirms; the cancel button has no
                // listener.
                DialogUtil.showAlertDialog(getContext(), "删除购物车商品", "确定要删除该商品吗？", "确定", positiveListener, "取消", null);
            }
        }

        @Override
        public void opensGoods(View v) {
            Intent intent;
            Intent intentCommunit;
            final HomePageGoodsItem goodsItem = (HomePageGoodsItem) v.getTag();
            switch (SHOPPING_TYPE) {
                case 1:
                    // The detail page receives a NewServiceProjectBean rebuilt from the cart item;
                    // the price is parsed back from the text that setLocalData stored with
                    // String.valueOf.
                    NewServiceProjectBean newServiceProjectBean = new NewServiceProjectBean();
                    newServiceProjectBean.setIsOrg(goodsItem.isOrg());
                    newServiceProjectBean.setServiceProviderId(goodsItem.getServiceProviderId());
                    newServiceProjectBean.setAttachmentList(goodsItem.getGoodsImage());
                    newServiceProjectBean.setId(goodsItem.getId());
                    newServiceProjectBean.setPrice(Double.valueOf(goodsItem.getGoodsPrice()));
                    newServiceProjectBean.setServiceProviderName(goodsItem.getServiceProviderName());
                    intentCommunit = new Intent(BaseApp.getAppContext(), NewGoodsDetailActivity.class);
                    intentCommunit.putExtra("type", 0);
                    intentCommunit.putExtra("titleName", goodsItem.getGoodsName());
                    intentCommunit.putExtra("NewServiceProjectBean", newServiceProjectBean);
                    startActivity(intentCommunit);
                    break;
                case 2:// 进入商品详情
                    // Status "3" and "-2" show a toast instead of opening the goods detail page.
                    if ("3".equals(goodsItem.getGoodsStatus())) {
                        ToastUtil.shortToast(getContext(), "该商品已下架");
                    } else if (("-2").equals(goodsItem.getGoodsStatus())) {
                        ToastUtil.shortToast(getContext(), "该商品已被禁用");
                    } else {
                        intent = new Intent(getContext(), GoodsDetailActivity.class);
                        String goodsId = goodsItem.getGoodsId();
                        intent.putExtra("goods_id", goodsId);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };
    // 点击进入店铺首页
    ShoppingCartListAdapter.OnOpenShopListener openShopListener = new ShoppingCartListAdapter.OnOpenShopListener() {
        @Override
        public void openShop(View v) {
            Intent intentCommunit;
            final ShoppingCartData cartData;
            // Only SHOPPING_TYPE 2 opens a shop page, reading the ShoppingCartData from the
            // clicked view's tag.
            switch (SHOPPING_TYPE) {
                case 2:
                    cartData = (ShoppingCartData) v.getTag();
                    intentCommunit = new Intent(BaseApp.getAppContext(), StoreShopHomePageActivity.class);
                    String sellerId = cartData.getSellerId();
                    String sellerName = cartData.getSellerName();
                    intentCommunit.putExtra("seller_id", sellerId);
                    intentCommunit.putExtra("seller_name", sellerName);
                    startActivity(intentCommunit);
                    break;
            }
        }
    };

    // 点击结算
    private void jiesuan() {
        Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
        intent.putExtra("page_type", 0);
        // data_type carries the current SHOPPING_TYPE to the order page.
        switch (SHOPPING_TYPE) {
            case 1:
                intent.putExtra("data_type", 1);
                break;
            case 2:
                intent.putExtra("data_type", 2);
                break;
        }
        if (shoppingCartListAdapter != null) {
            List<ShoppingCartData> selectItems = shoppingCartListAdapter.getSelectData();
            // Checkout stops with a toast when the adapter reports no selected shops.
            if (selectItems == null || selectItems.size() == 0) {
                showToast("您未选择任何商品");
                return;
            } else {
                for (ShoppingCartData shoppingCartData : selectItems) {
                    for (HomePageGoodsItem homePageGoodsItem : shoppingCartData.getGoodsList()) {
                        // A single goods with status "3" or "-2" in any selected shop blocks
                        // checkout; a null status passes.
                        if (homePageGoodsItem.getGoodsStatus() != null && (homePageGoodsItem.getGoodsStatus().equals("3") || homePageGoodsItem.getGoodsStatus().equals("-2"))) {
                            ToastUtil.shortToast(getContext(), "所选商品中存在已下架或者禁销商品");
                            return;
                        }
                    }
                }
            }
            // The selected list goes into the intent as a Serializable extra, so its runtime list
            // type and its elements must be serializable.
            intent.putExtra("order_data", (Serializable) selectItems);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy so no reload broadcast arrives
        // during teardown.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
        releaseData();
    }

    private void releaseData() {
        // Passing null removes every pending callback and message, so queued replies are not
        // delivered to onHttpResponse after destruction.
        getHandler().removeCallbacksAndMessages(null);
        shoppingCartListAdapter = null;
        // The lists are cleared before being dropped; CartDatas is not touched here.
        if (items != null) {
            items.clear();
            items = null;
        }
        if (itemsShopping != null) {
            itemsShopping.clear();
            itemsShopping = null;
        }
    }

    private void registerRefreshReceiver() {
        refreshReceiver = new RefreshReceiver();
        // Any broadcast with this action makes the activity re-run loadLocalData.
        IntentFilter filter = new IntentFilter("com.pridarix.customer.shoppingcart_refresh");
        registerReceiver(refreshReceiver, filter);
    }

    private class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }

    }

    //刷新监听
    private class pullToOnRefreshListeneraa implements PullToRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            // A pull re-runs the full load; loading more does nothing, because loadLocalData
            // already requests every stored id in one page.
            loadData();
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        }
    }

}
