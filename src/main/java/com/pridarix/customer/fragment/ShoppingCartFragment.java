/*
 * Shows a shopping cart in one of two modes chosen by SHOPPING_TYPE. In mode 1 the cart rows are
 * read from a local ServiceItemsDBDao table for the current customerId, their details are fetched
 * from the server by id, and the goods are grouped per service provider. In mode 2 the whole
 * grouped cart list comes from the server for the logged-in user. Both paths end in
 * onHttpResponse, which stores the groups in CartDatas and num and hands them to
 * setShoppingCartListView, which fills one reused ShoppingCartListAdapter. loadData is the single
 * reload entry, and every listener reads SHOPPING_TYPE at the moment it runs.
 */
package com.pridarix.customer.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.activity.ConfirmOrderActivity;
import com.pridarix.customer.activity.GoodsDetailActivity;
import com.pridarix.customer.activity.NewGoodsDetailActivity;
import com.pridarix.customer.activity.StoreShopHomePageActivity;
import com.pridarix.customer.adapter.ShoppingCarGoodsListAdapter;
import com.pridarix.customer.adapter.ShoppingCartListAdapter;
import com.pridarix.customer.base.BaseFragment;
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
import java.util.List;

/**
 * 购物车Fragment
 */
public class ShoppingCartFragment extends BaseFragment implements View.OnClickListener {
	// 是否是从商品详情过来的
	private boolean isComeFromDetail;
	/**
	 * Read once in initData; its user id is sent with the server cart request in mode 2.
	 */
	private UserDataBean userDataBean;
	
	private ImageView ivBack;
	private TextView tvEdit;
	private TextView tvNum;
	private View shoppingCartView;
	private PullDownListView shoppingCarListView;
	private RelativeLayout jiesuanLayout;
	private LinearLayout noGoodsLayout;
	private ImageView selectAllIv;
	private TextView totalPriceTv;
	private TextView jiesuanTv;
	private ShoppingCartListAdapter shoppingCartListAdapter;
	private PullToRefreshLayout pullToRefreshLayout;
	private RefreshReceiver refreshReceiver;
	private float totalPrice;
	private RelativeLayout shopping_cart_title_layout;
	private TextView tv_shopping_type_community;
	private TextView tv_shopping_type_mall;
	/**
	 * 1 selects the local cart, 2 the server cart; loadData does nothing for any other value.
	 * initData and a later onAttach reset it to 1.
	 */
	private int SHOPPING_TYPE = 1;

/**
 * Groups currently shown; edit() flips their edit flags in place, and loadLocalData clears this
 * same list when the local table is empty.
 */
private List<ShoppingCartData> CartDatas;

	private String[] ids;
	
	/**
	 * pageNum stays 1, while loadLocalData overwrites pageSize with the local row count, so every
	 * stored id is requested in one page.
	 */
	private int pageNum = 1;
	private int pageSize = 30;
	/**
	 * Number of groups as text, with "0" meaning an empty cart; it stays null until a load has
	 * finished.
	 */
	private String num;
	
	/**
	 * Set by loadLocalData and reused by the delete listener and setLocalData, so a mode 1 load
	 * must run before either one touches the database.
	 */
	private String customerId;

	List<ServiceItems> items;
	List<ServiceItems> item;
	ServiceItemsDBDao serviceItemsDBDao;
	List<ShoppingCartData> itemsShopping;
	
	/**
	 * Each clicked view's tag must be a HomePageGoodsItem. In mode 1 a confirmed delete removes
	 * the local row and reloads at once; in mode 2 it only sends a delete request and does not
	 * reload here.
	 */
	private ShoppingCarGoodsListAdapter.OnDeleteClickListener deleteClickListener = new ShoppingCarGoodsListAdapter.OnDeleteClickListener() {

		@Override
		public void delete(View v) {
			HomePageGoodsItem item = (HomePageGoodsItem) v.getTag();
			// A view without a tag shows no dialog and deletes nothing.
			if (item != null) {
				final String id = item.getId();
				DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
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
						default:
							break;
						}
						
					}
				};
				DialogUtil.showAlertDialog(getContext(), "删除购物车商品", "确定要删除该商品吗？", "确定", positiveListener,
						"取消", null);
			}
		}

		@Override
		public void opensGoods(final View view) {
			final HomePageGoodsItem goodsItem = (HomePageGoodsItem) view.getTag();
			switch (SHOPPING_TYPE) {
			case 1:
				NewServiceProjectBean newServiceProjectBean=new NewServiceProjectBean();
				newServiceProjectBean.setIsOrg(goodsItem.isOrg());
				newServiceProjectBean.setServiceProviderId(goodsItem.getServiceProviderId());
				newServiceProjectBean.setAttachmentList(goodsItem.getGoodsImage());
				newServiceProjectBean.setId(goodsItem.getId());
				newServiceProjectBean.setPrice(Double.valueOf(goodsItem.getGoodsPrice()));
				newServiceProjectBean.setServiceProviderName(goodsItem.getServiceProviderName());
				
				Intent intentCommunit = new Intent(BaseApp.getAppContext(), NewGoodsDetailActivity.class);
				intentCommunit.putExtra("type", 0);
				intentCommunit.putExtra("titleName", goodsItem.getGoodsName());
				intentCommunit.putExtra("NewServiceProjectBean", newServiceProjectBean);
				startActivity(intentCommunit);
				break;
			case 2:
				String status = goodsItem.getGoodsStatus();
				// These are the same two statuses that jiesuan refuses at checkout; here they show
				// a toast instead of opening the detail page.
				if ("3".equals(status)) {
					ToastUtil.shortToast(getContext(), "该商品已下架");
				} else if ("-2".equals(status)) {
					ToastUtil.shortToast(getContext(), "该商品已被禁用");
				} else {
					Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
					String goodsId = goodsItem.getGoodsId();
					intent.putExtra("goods_id", goodsId);
					startActivity(intent);
				}
				break;
			}
		}
		
	};
	
	
	/**
	 * Only mode 2 reacts, and the tag of the clicked view must be a ShoppingCartData group.
	 */
	ShoppingCartListAdapter.OnOpenShopListener openShopListener = new ShoppingCartListAdapter.OnOpenShopListener() {

		@Override
		public void openShop(View view) {
			switch (SHOPPING_TYPE) {
			case 2:
				ShoppingCartData shoppingCartData = (ShoppingCartData) view.getTag();
				Intent intent = new Intent(BaseApp.getAppContext(), StoreShopHomePageActivity.class);
				String sellerId = shoppingCartData.getSellerId();
				String sellerName = shoppingCartData.getSellerName();
				intent.putExtra("seller_id", sellerId);
				intent.putExtra("seller_name", sellerName);
				startActivity(intent);
				break;
			}
		}
		
	};

	@Override
	public int rootViewRes() {
		// onCreateView inflates fragment_shopping_car itself through inflateView.
		return 0;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		 // shoppingCartView is set only once onCreateView has run, so the first attach loads
		 // nothing; a later attach goes back to mode 1 and reloads.
		 if (shoppingCartView != null) {
			 SHOPPING_TYPE = 1;
			 loadData();
		 }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LogUtil.i("ShoppingCartFragment-onCreateView");
		// The order matters: initView needs the inflated view, setListener needs the found views,
		// and loadData needs both the views and userDataBean from initData.
		shoppingCartView = inflateView(R.layout.fragment_shopping_car);
		initData();
		initView();
		setListener();
		loadData();
		registerRefreshReceiver();
		return shoppingCartView;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.shopping_cart_back_iv:
			// This button is visible only when isComeFromDetail was set; it reopens the detail
			// page for BaseApp.goodsId and flags that the call comes from the cart.
			Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
			intent.putExtra("shoppingCart_goodsId", BaseApp.goodsId);
			intent.putExtra("comfromShoppingCart", true);
			getActivity().startActivity(intent);
			break;
		case R.id.tv_edit:
			edit();
			break;
				
		case R.id.shopping_cart_select_all_iv:
			if (shoppingCartListAdapter != null) {
				shoppingCartListAdapter.changeSelectAll();
			}
			break;
		case R.id.shopping_cart_jiesuan_tv:
			jiesuan();
			break;
		case R.id.tv_shopping_type_community:
			// The mode is stored before changeDataType so that its loadData call reads the new
			// value.
			SHOPPING_TYPE = 1;
			changeDataType(SHOPPING_TYPE);
			break;
		case R.id.tv_shopping_type_mall:
			SHOPPING_TYPE = 2;
			changeDataType(SHOPPING_TYPE);
			break;
		default:
			break;
		}
	}

	/**
	 * Toggles the label between 编辑 and 完成, sets the matching edit flag on every group, and redraws
	 * the list with the same data.
	 */
	private void edit() {
		// num is null until the first load ends, and null is not "0", so CartDatas is checked too;
		// until it is set, editing is refused as for an empty cart.
		if(!"0".equals(num) && CartDatas != null){
			if("编辑".equals(tvEdit.getText())){
				tvEdit.setText("完成");
				for(int i=0;i<CartDatas.size();i++){
					CartDatas.get(i).setEdit(true);
				}
				setShoppingCartListView(CartDatas);
				
			}
			else if("完成".equals(tvEdit.getText())){
				tvEdit.setText("编辑");
				for(int i=0;i<CartDatas.size();i++){
					CartDatas.get(i).setEdit(false);
				}
				setShoppingCartListView(CartDatas);
			}
		}else{
			tvEdit.setText("编辑");
			showToast("请先添加商品！");
		}
	}

	@Override
	public void onHttpResponse(int cmd, String json) {
		// Hides the dialog from changeDataType for every reply; each branch is chosen by cmd and
		// parses the JSON into its own bean type.
		hideProgressDialog();
		if (cmd == 14) {
			hideProgressDialog();
			ShoppingCartResponseBean responseBean = JsonUtil.objectFromJson(json, ShoppingCartResponseBean.class);
			if (responseBean == null) {
				pullToRefreshLayout.refreshFinish(1);
				LogUtil.i("ShoppingCartResponseBean json解析失败");
				return;
			}
			String rspCode = responseBean.getCode();
			if (rspCode.equals("0")) {
				// refreshFinish gets 0 on success and 1 on a parse or code failure, which ends the
				// pull-to-refresh state either way.
				pullToRefreshLayout.refreshFinish(0);
				// CartDatas and the adapter receive the same list from the reply, so later edit
				// toggles change what the adapter shows.
				CartDatas = responseBean.getData();
				num=String.valueOf(CartDatas.size());
				tvNum.setText(num);
				setShoppingCartListView(responseBean.getData());
			} else {
				HandleResponseBeanUtil.responseError(responseBean, getContext());
                pullToRefreshLayout.refreshFinish(1);
			}
		}else if(cmd==49){
			// On code "0" this reloads the current mode and resets the edit label; a reply that
			// fails to parse is dropped with no message.
			ResponseBean baseResponseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
			if (baseResponseBean == null) {
				return;
			}
			String code = baseResponseBean.getCode();
			if ("0".equals(code)) {
				loadData();
				tvEdit.setText("编辑");
			} else {
				HandleResponseBeanUtil.responseError(baseResponseBean, getContext());
			}
		}
		else if (cmd == 101) {
			hideProgressDialog();
			CommodityInfoResponseBean commodityInfoResponseBean = JsonUtil.objectFromJson(json, CommodityInfoResponseBean.class);
			if (commodityInfoResponseBean == null) {
				pullToRefreshLayout.refreshFinish(1);
				return;
			}
			String rspCode = commodityInfoResponseBean.getCode();
			if (rspCode.equals("0")) {
				pullToRefreshLayout.refreshFinish(0);
				List<CommodityInfoData> list_local_goods = commodityInfoResponseBean.getResults();
				// The root image path is passed on because each goods image is built as root path
				// plus attachment list.
				setLocalData(list_local_goods,commodityInfoResponseBean.getRootImagePath());
			}else {
				pullToRefreshLayout.refreshFinish(1);
			}
		} 
	}

	//本地数据
	private void setLocalData(List<CommodityInfoData> list_local_goods, String rootImagePath) {
		itemsShopping = new ArrayList<ShoppingCartData>();
		int providerCunt=0;
		List<String> ids =new ArrayList<String>();
		if (list_local_goods == null || list_local_goods.size() == 0) {
		// An empty or null reply still replaces CartDatas with an empty list, so the empty-cart
		// layout is shown.
		CartDatas=itemsShopping;
		setShoppingCartListView(itemsShopping);
		}else{
		// 第一步：获取到list所有服务项目的所有服务提供商的id
		for (CommodityInfoData commodityInfoData : list_local_goods) {
			boolean isReturn = false;
			for (int i = 0; i < ids.size(); i++) {
				if (ids.get(i) == null) {
					continue;
				}
				// Linear scan over the providers seen so far; a match means this provider already
				// has a group.
				if (ids.get(i).equals(commodityInfoData.getServiceProviderId())) {
					isReturn = true;
					break;
				}
			}
			// 该服务提供商已添加，跳过
			if (isReturn) {
				continue;
			}
			ids.add(commodityInfoData.getServiceProviderId());
			// 第一层 iterator计算次数，也就是多少不同的服务提供商
			providerCunt++;
			ShoppingCartData shoppingCartData = new ShoppingCartData();
			shoppingCartData.setSellerId(commodityInfoData.getServiceProviderId());
			shoppingCartData.setSellerName(commodityInfoData.getServiceProviderName());
			shoppingCartData.setShopSelect(false);
			// Local groups start with fee "0", a fixed delivery way, and nothing selected or in
			// edit mode.
			shoppingCartData.setDeliveryFee("0");
			shoppingCartData.setDeliveryWay("送货上门");
			shoppingCartData.setEdit(false);
			itemsShopping.add(shoppingCartData);
		}
		for (int indexpr = 0; indexpr < providerCunt; indexpr++) {
			List<HomePageGoodsItem> homePageGoodsItems = new ArrayList<>();
			for (int index = 0; index < list_local_goods.size(); index++) {
				CommodityInfoData data = list_local_goods.get(index);
				// A goods item joins this group when its provider id equals the group's seller id
				// set in the first pass.
				if (itemsShopping.get(indexpr).getSellerId().equals(data.getServiceProviderId())) {
					ServiceItemsDBDao serviceItemsDBDao = new ServiceItemsDBDao(BaseApp.getAppContext());
					serviceItemsDBDao.openDataBase();
					// Reads the local row for this goods id; the quantity comes from the first
					// returned row's unit number.
					item = serviceItemsDBDao.queryData(customerId, data.getId());
					HomePageGoodsItem homePageGoodsItem = new HomePageGoodsItem();
					homePageGoodsItem.setGoodsId(data.getId());
					homePageGoodsItem.setId(data.getId());
					homePageGoodsItem.setGoodsName(data.getName());
					homePageGoodsItem.setGoodsPrice(String.valueOf(data.getPrice()));
					// An empty status means jiesuan's "3" and "-2" checks never block local goods.
					homePageGoodsItem.setGoodsStatus("");
					homePageGoodsItem.setNumber(String.valueOf(item.get(0).getUnitNumber()));
					homePageGoodsItem.setSelect(false);
					homePageGoodsItem.setRemark(data.getRemark());
					homePageGoodsItem.setGoodsImage(rootImagePath + data.getAttachmentList());
					homePageGoodsItem.setOrg(data.isIsOrg());
					homePageGoodsItem.setServiceProviderId(data.getServiceProviderId());
					homePageGoodsItem.setServiceProviderName(data.getServiceProviderName());
					homePageGoodsItem.setServiceTypeName((data.getServiceTypeName()));
					homePageGoodsItem.setServiceTypeId(data.getServiceTypeId());
					homePageGoodsItem.setGovBuy(data.isIsGovBuy());
					homePageGoodsItem.setOrg(data.isIsOrg());
					homePageGoodsItems.add(homePageGoodsItem);
				}
			}
			itemsShopping.get(indexpr).setGoodsList(homePageGoodsItems);
		}
		
		CartDatas=itemsShopping;
		// Counts provider groups, not goods items.
		num=String.valueOf(CartDatas.size());
		setShoppingCartListView(itemsShopping);
		}
	}
	
	/**
	 * An empty or null list hides the list and checkout bar and shows the no-goods layout.
	 * Otherwise the adapter is created only once with both listeners, then receives the text
	 * views, the items and the current mode, and the list is rebound and refreshed.
	 */
	private void setShoppingCartListView(List<ShoppingCartData> items) {
		if (items == null || items.size() == 0) {
			pullToRefreshLayout.setVisibility(View.GONE);
			jiesuanLayout.setVisibility(View.GONE);
			noGoodsLayout.setVisibility(View.VISIBLE);
		} else {
			noGoodsLayout.setVisibility(View.GONE);
			jiesuanLayout.setVisibility(View.VISIBLE);
			pullToRefreshLayout.setVisibility(View.VISIBLE);
			if (shoppingCartListAdapter == null) {
				shoppingCartListAdapter = new ShoppingCartListAdapter(
						BaseApp.getAppContext());
				shoppingCartListAdapter.setOnDeleteClickListener(deleteClickListener);
				shoppingCartListAdapter.setOnOpenShopListener(openShopListener);
			}
			shoppingCartListAdapter.setTotalPriceTextView(totalPriceTv);
			shoppingCartListAdapter.setSelectAllImageView(selectAllIv);
			
			shoppingCartListAdapter.setItems(items,SHOPPING_TYPE);
			shoppingCarListView.setAdapter(shoppingCartListAdapter);
			shoppingCartListAdapter.refresh();
			shoppingCarListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							// The clicked row's item is taken as a group; only mode 2 opens that
							// seller's store page.
							ShoppingCartData shoppingCartData = (ShoppingCartData) shoppingCartListAdapter.getItem(position);
							switch (SHOPPING_TYPE) {
							case 2:
								Intent intentMall = new Intent(getContext(), StoreShopHomePageActivity.class);
								String sellerId = shoppingCartData.getSellerId();
								String sellerName = shoppingCartData.getSellerName();
								intentMall.putExtra("seller_id", sellerId);
								intentMall.putExtra("seller_name", sellerName);
								startActivity(intentMall);
						
								break;
							default:
								break;
							}
							
						}
					});
		}
	}

	
	@SuppressLint("WrongViewCast")
	private void initView() {
		LogUtil.i("是否来自详情"+isComeFromDetail);
		ivBack = (ImageView) shoppingCartView.findViewById(R.id.shopping_cart_back_iv);
		if (isComeFromDetail) {
			ivBack.setVisibility(View.VISIBLE);
		} else {
			ivBack.setVisibility(View.GONE);
		}
		tvNum= (TextView) shoppingCartView.findViewById(R.id.tv_shopping_num);
		shoppingCarListView = (PullDownListView) shoppingCartView.findViewById(R.id.shopping_car_listview);
		pullToRefreshLayout = (PullToRefreshLayout) shoppingCartView.findViewById(R.id.shopping_cart_pull_to_refresh_layout);
		tv_shopping_type_community = (TextView) shoppingCartView.findViewById(R.id.tv_shopping_type_community);
		tv_shopping_type_mall = (TextView) shoppingCartView.findViewById(R.id.tv_shopping_type_mall);
		pullToRefreshLayout.setOnRefreshListener(new pullToOnRefreshListeneraa());
		selectAllIv = (ImageView) shoppingCartView.findViewById(R.id.shopping_cart_select_all_iv);
		totalPriceTv = (TextView) shoppingCartView.findViewById(R.id.shopping_cart_total_price_tv);
		jiesuanTv = (TextView) shoppingCartView.findViewById(R.id.shopping_cart_jiesuan_tv);
		tvEdit= (TextView) shoppingCartView.findViewById(R.id.tv_edit);
		
		jiesuanLayout = (RelativeLayout) shoppingCartView.findViewById(R.id.shopping_cart_jiesuan_layout);
		noGoodsLayout = (LinearLayout) shoppingCartView.findViewById(R.id.shopping_cart_no_goods_layout);
	}
	
	/**
	 * Every click routes to onClick, which tells the buttons apart by view id.
	 */
	private void setListener() {
		ivBack.setOnClickListener(this);
		jiesuanTv.setOnClickListener(this);
		selectAllIv.setOnClickListener(this);
		tvEdit.setOnClickListener(this);
		tv_shopping_type_community.setOnClickListener(this);
		tv_shopping_type_mall.setOnClickListener(this);
	}
	
	private void initData() {
		userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
		SHOPPING_TYPE = 1;
	}
	
	/**
	 * Mode 1 queries the local table and may request details; mode 2 requests the cart with the
	 * user id. Either result comes back through onHttpResponse on the fragment's handler.
	 */
	private void loadData() {
		switch (SHOPPING_TYPE) {
		case 1:
			loadLocalData();
			break;
		case 2:
			HttpRequest.getInstance().shoppingCartList(userDataBean.getUserId(), getHandler());
			break;
		}
	}
	
	/**
	 * Shows the loading dialog, marks the chosen tab with white text on red and the other with
	 * black on white, and then reloads.
	 */
	private void changeDataType(int type) {
		showProgressDialog("数据加载中...");
		switch (type) {
		case 1:
			tv_shopping_type_community.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
			tv_shopping_type_community.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
			tv_shopping_type_mall.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
			tv_shopping_type_mall.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
			loadData();
			break;
		case 2:
			tv_shopping_type_mall.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
			tv_shopping_type_mall.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
			tv_shopping_type_community.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
			tv_shopping_type_community.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
			loadData();
			break;
		}
	}
	
	/**
	 * Resets the edit label and reads customerId, then loads every stored row for that customer.
	 * With no rows it sets num to "0", clears CartDatas in place and shows the empty state without
	 * any request.
	 */
	private void loadLocalData() {
		tvEdit.setText("编辑");

		customerId = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "customerId");
		ServiceItemsDBDao serviceItemsDBDao = new ServiceItemsDBDao(getContext());
		serviceItemsDBDao.openDataBase();
		items = serviceItemsDBDao.queryDataList(customerId);
		if (items == null || items.size() <= 0 ) {
			hideProgressDialog();
			itemsShopping = new ArrayList<ShoppingCartData>();
			num="0";
			if(CartDatas!=null){
				CartDatas.clear();
			}
			setShoppingCartListView(itemsShopping);
		}else{
			// Joins the ids: with more than one row each id gets a trailing comma, so rows 5 and 7
			// give "5,7,", while a single row gives "5".
			String id = "";
			for (ServiceItems item : items){
				if(items.size()> 1){
					id += item.getServiceItemId() + ",";
				}else {
					id += item.getServiceItemId() ;
				}
			}
			pageSize = items.size();
			HttpRequest.getInstance().getFindByIds(pageNum,pageSize,id,getHandler());

		}
	}
	
	/**
	 * Pulling down reloads the current mode; load-more does nothing.
	 */
	private class pullToOnRefreshListeneraa implements PullToRefreshLayout.OnRefreshListener{

		@Override
		public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			loadData();
		}

		@Override
		public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
			
		}
		
	}
	
	/**
	 * Opens order confirmation with page_type 0 and data_type equal to the mode. If the adapter
	 * exists, at least one group must be selected and no goods may have status "3" or "-2".
	 * Without an adapter the page opens without order_data.
	 */
	private void jiesuan() {
		Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
		intent.putExtra("page_type", 0);
		switch (SHOPPING_TYPE) {
		case 1:
			intent.putExtra("data_type", 1);
			break;
		case 2:
			intent.putExtra("data_type", 2);
			break;
		}
		
		if (shoppingCartListAdapter != null) {
			//给订单页面集合
			List<ShoppingCartData> selectItems = shoppingCartListAdapter.getSelectData();
			if(selectItems==null||selectItems.size()==0){
				showToast("您未选择任何商品");
				return;
			}
			for(ShoppingCartData shoppingCartData  : selectItems){
					for(HomePageGoodsItem homePageGoodsItem:shoppingCartData.getGoodsList()){
						if(homePageGoodsItem.getGoodsStatus()!=null&&(homePageGoodsItem.getGoodsStatus().equals("3")||homePageGoodsItem.getGoodsStatus().equals("-2"))){
							ToastUtil.shortToast(getContext(), "所选商品中存在已下架或者禁销商品");
							return;
						}
					}

			}
			// The selected list is passed through the Intent, which needs the runtime list object
			// to be Serializable for the cast to succeed.
			intent.putExtra("order_data", (Serializable) selectItems);
		}
		startActivity(intent);
	}
	
	/**
	 * Registered on the host activity, so any broadcast with this action reloads the current mode
	 * until onDestroy unregisters it.
	 */
	private void registerRefreshReceiver() {
		refreshReceiver = new RefreshReceiver();
		IntentFilter filter = new IntentFilter("com.pridarix.customer.shoppingcart_refresh");
		getActivity().registerReceiver(refreshReceiver, filter);
	}
	
	private class RefreshReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			loadData();
		}
		
	}
	
	/**
	 * Takes effect only if called before onCreateView, because initView reads the flag a single
	 * time.
	 */
	public void setIsComeFromDetail(boolean isComeFromDetail) {
		LogUtil.i("设置为true"+isComeFromDetail);
		this.isComeFromDetail = isComeFromDetail;
	}
	
	@Override
	public void onDestroy() {
		if (refreshReceiver != null) {
			// Unregisters from the same activity that registerRefreshReceiver used.
			getActivity().unregisterReceiver(refreshReceiver);
		}
		super.onDestroy();
		releaseData();
	}
	
	private void releaseData() {
		// Removing pending messages keeps late replies from reaching onHttpResponse after destroy;
		// the adapter is dropped and both lists are emptied.
		getHandler().removeCallbacksAndMessages(null);
		shoppingCartListAdapter = null;
		if (items != null) {
			items.clear();
			items = null;
		}
		if (itemsShopping != null) {
			itemsShopping.clear();
			itemsShopping = null;
		}
	}
}
