/*
 * Shows one goods item. It reads the goods id from the launching intent, requests the goods detail
 * and the seller's shop info, and fills the image pager, price, name, description, collection
 * state and shop figures as replies reach onHttpResponse, which branches on cmd. A bottom popup,
 * built lazily by showConfigurationWindow and initConfigurationView, lets the user pick an option
 * and set a quantity bounded by that option's stock, then add to the cart or go to order
 * confirmation. The shared fields configurations, configurationIndex, number and
 * isAddToShoppingCart carry that choice between the steps. onCreate and onNewIntent both run
 * initData, initView and loadData in that order, so the fields are set before the requests go out.
 */
package com.pridarix.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.GoodsConfiguration;
import com.pridarix.customer.model.GoodsDatailParcelableModel;
import com.pridarix.customer.model.GoodsDetailData;
import com.pridarix.customer.model.GoodsDetailShopData;
import com.pridarix.customer.model.GoodsImage;
import com.pridarix.customer.model.ShopEaseData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.GoodsDetailResponseBean;
import com.pridarix.customer.response.GoodsDetailShopInfoResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.response.ShopEaseInfoResponseBean;
import com.pridarix.customer.ui.MoneyTextLayout;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.NetWorkUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity {
	private ImageView backIv;
    private ViewPager goodsIv;
    private TextView goodsNameTv;
    private MoneyTextLayout goodsPriceTv;
    private RelativeLayout configurationLayout;
    private RelativeLayout collectLayout;
    private ImageView collectView;
    private RelativeLayout addToShoppingCartLayout;
    private RelativeLayout byLayout;
    private RelativeLayout shoppingCarLayout;
    private NetworkImageView sellerLogoIv;
    private TextView sellerNameTv;
    private TextView totalNumberTv;
    private TextView monthNumberTv;
    private LinearLayout pointGroupLayout;
    private TextView tvDetailDescribe;
    private TextView collectNumerTv;
    private ImageView chatIv;
    private RelativeLayout commentLayout;
    
    //configuration view
    private int number = 1;
    private View configurationView;
    private PopupWindow configuraionWindow;
    private View parentView;
    private List<GoodsConfiguration> configurations;
    /**
     * Index into configurations of the selected option, read by the stepper, the confirm button
     * and gotoConfirmOrderActivity.
     */
    private int configurationIndex = 0;
    
    /**
     * Mirrors the server's collection flag. collect() picks the collect or cancel request by it,
     * and only the detail, collect and cancel replies change it.
     */
    private boolean isCollected = false;
    /**
     * Set by the button that opened the popup: true for the add-to-cart button, false for the
     * options and buy buttons. The confirm button branches on it.
     */
    private boolean isAddToShoppingCart;
    private ArrayList<View> views;
    private YYQPagerAdapter imagePagerAdapter;
    private UserDataBean userDataBean;
    /**
     * The seller and goods fields below are copied from the detail reply and feed the shop page,
     * the chat request, the order model and the popup logo.
     */
    private String sellerId;
    private String sellerName;
    private String goodsName;
    private String imageUrl;
    private String goodsId;
    private boolean isComeFromStoreActivity;
    /**
     * Read from the intent extra. It selects which extra holds the goods id and makes back open
     * StoreActivity instead of popping this screen.
     */
    private boolean isComeFromShoppinCart;
    
	@Override
	public int rootViewRes() {
		return R.layout.activity_goods_detail;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flag must be read before initData, which uses it to pick the goods id extra.
		isComeFromShoppinCart = getIntent().getBooleanExtra("comfromShoppingCart", false);
		initData();
		initView();
		loadData();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent, so initData reads the new goods id
		// rather than the one this activity was first started with.
		setIntent(intent);
		LogUtil.i("GoodsDetailActivity-onewIntent");
		isComeFromShoppinCart = getIntent().getBooleanExtra("comfromShoppingCart", false);
		// Same sequence as onCreate. initView runs again and replaces every click listener on the
		// reused views.
		initData();
		initView();
		loadData();
	}
	
	private void loadData(){
		// Without a goods id no request is made, and the screen keeps its layout defaults.
		if(goodsId != null){
			HttpRequest httpRequest = HttpRequest.getInstance();
			// Two independent requests. Their replies may arrive in either order, and each fills
			// only its own views.
			httpRequest.goodsDetail(userDataBean.getUserId(),goodsId,getHandler());
			httpRequest.goodsForShopDetail(userDataBean.getUserId(),goodsId,getHandler());
		}
	}

	private void initData(){
		Intent intent = getIntent();
		// User info is reread on every intent, so the requests carry the current user id.
		userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
		if(isComeFromShoppinCart){
			LogUtil.i("GoodsDetailActivity-shoppingCart");
			goodsId = intent.getStringExtra("shoppingCart_goodsId");
		}else{
			goodsId = intent.getStringExtra("goods_id");
			// Only the non-cart path records the id in BaseApp.goodsId.
			BaseApp.goodsId = goodsId;
		}
	}
	private void initView(){
		tvDetailDescribe = (TextView) findView(R.id.goods_detail_describe_tv);
		parentView = findView(R.id.goods_detail_viewgroup);
		backIv = (ImageView) findView(R.id.goods_detail_backIv);
		backIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// From the cart, back opens StoreActivity flagged comeFromGoodsDetail and finishes
				// this screen. Otherwise the normal back behavior applies.
				if(isComeFromShoppinCart){
					Intent intent = new Intent(BaseApp.getAppContext(),StoreActivity.class);
					intent.putExtra("comeFromGoodsDetail", true);
					startActivity(intent);
					finish();
				}else{
					onBackPressed();
				}
			}
		});
		goodsIv = (ViewPager) findView(R.id.goods_detail_viewpager);
		pointGroupLayout = (LinearLayout) findViewById(R.id.home_page_point_group_layout);
		goodsNameTv = (TextView) findView(R.id.goods_detail_goods_name_tv);
		goodsPriceTv = (MoneyTextLayout) findView(R.id.goods_detail_goods_price_tv);
		configurationLayout = (RelativeLayout) findView(R.id.goods_configuration_layout);
		configurationLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The options and buy buttons both open the popup in buy mode. Only the cart
				// button sets add-to-cart mode.
				isAddToShoppingCart = false;
				showConfigurationWindow();
			}
		});
		collectLayout = (RelativeLayout) findView(R.id.goods_detail_collect_layout);
		collectLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				collect();
			}
		});
		collectView = (ImageView) findView(R.id.goods_detail_collect_iv);
		addToShoppingCartLayout = (RelativeLayout) findView(R.id.goods_detail_add_to_shoppingcart_layout);
		addToShoppingCartLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isAddToShoppingCart = true;
				showConfigurationWindow();
			}
		});
		byLayout = (RelativeLayout) findView(R.id.goods_detail_by_layout);
		byLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isAddToShoppingCart = false;
				showConfigurationWindow();
			}
		});
		shoppingCarLayout = (RelativeLayout) findView(R.id.goods_detail_shopping_car_layout);
		shoppingCarLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the return-to-cart broadcast, then starts MainActivity. What MainActivity
				// shows depends on the receivers of that action.
				Intent intent = new Intent("com.pridarix.customer.return_shoopingcart");
				sendBroadcast(intent);
				Intent gotoMaintActvityIntent = new Intent(BaseApp.getAppContext(),MainActivity.class);
				startActivity(gotoMaintActvityIntent);
			}
		});
		sellerLogoIv = (NetworkImageView) findView(R.id.goods_detail_seller_logo_iv);
		sellerLogoIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoShopHomePageActivity();
			}
		});
		sellerNameTv = (TextView) findView(R.id.goods_detail_seller_name_tv);
		sellerNameTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoShopHomePageActivity();
			}
		});
		totalNumberTv = (TextView) findView(R.id.goods_detail_total_number_tv);
		monthNumberTv = (TextView) findView(R.id.goods_detail_month_volumn_tv);
		collectNumerTv = (TextView) findView(R.id.goods_detail_collect_number_tv);
		chatIv = (ImageView) findView(R.id.goods_detail_chat_iv);
		chatIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getShopChatInfo();
			}
		});
		commentLayout = (RelativeLayout) findView(R.id.goods_detail_comments_layout);
		commentLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoCommentListActivity();
			}
		});
	}
	
	private void getShopChatInfo(){
		// sellerId comes from the goods detail reply. The shop chat reply is handed to
		// gotoChatActivity.
		HttpRequest.getInstance().getShopEasemobId(sellerId, getHandler());
	}

	private void collect(){
		// Chooses the request by the local flag. The flag flips only when the server reply
		// succeeds, so a second tap before the reply sends the same request again.
		if(!isCollected){
			HttpRequest.getInstance().collectionGoods(userDataBean.getUserId(), goodsId, getHandler());
		}else{
			HttpRequest.getInstance().cancelGoodsCollection(userDataBean.getUserId(), goodsId, getHandler());
		}
	}

	//弹出框
	private void showConfigurationWindow(){
    	// Built only on the first opening after each detail reply. Later openings reuse the same
    	// view, so the chosen option and quantity persist between openings.
    	if(configuraionWindow == null){
    		initConfigurationView();
    		configuraionWindow = new PopupWindow(configurationView, WindowManager.LayoutParams.MATCH_PARENT,
    				WindowManager.LayoutParams.WRAP_CONTENT);
    		configuraionWindow.setAnimationStyle(R.style.ConfigurationShowHideStyle);
    		configuraionWindow.setFocusable(true);
    		// A non-null background lets the popup handle outside touches and dismiss itself.
    		configuraionWindow.setBackgroundDrawable(new BitmapDrawable());
    		configuraionWindow.setOutsideTouchable(true);
    		// Every dismissal, however caused, restores the window alpha.
    		configuraionWindow.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss() {
					changeAlpha(false);
				}
			});
    	}
    	// The y offset lifts the popup above an on-screen navigation bar. With hardware keys it is
    	// 0 and the popup sits at the bottom edge.
    	int height = getNavBarHeight(BaseApp.getAppContext());
    	LogUtil.i("height:"+height);
    	configuraionWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, height);
    	// Dims the activity window while the popup shows.
    	changeAlpha(true);
    }
    
    /**
     * Returns the system navigation bar dimension in pixels, or 0. A device with neither a
     * permanent menu key nor a back key is taken to have an on-screen bar. The platform dimen
     * navigation_bar_height is used in portrait and navigation_bar_width otherwise. getIdentifier
     * returns 0 when the name is absent, which also yields 0. The context argument only feeds
     * ViewConfiguration; the resources come from BaseApp and the activity.
     */
    public int getNavBarHeight(Context context) {
        int result = 0;
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            //The device has a navigation bar
            Resources resources = BaseApp.getAppContext().getResources();

            int orientation = getResources().getConfiguration().orientation;
            int resourceId;
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ?
                        "navigation_bar_height" :
                        "navigation_bar_width", "dimen", "android");
            if (resourceId > 0) {
                return getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }
    
    /**
     * Looks up the portrait or landscape navigation bar height among the platform dimen resources
     * of the given context, returning 0 when the resource does not exist.
     */
    private int getNavigationBarHeight(Context context, int orientation) {
        Resources resources = context.getResources();

        int id = resources.getIdentifier(
                orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" :
                        "navigation_bar_height_landscape",
                "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }
    
    @SuppressWarnings("deprecation")
	private void initConfigurationView(){
    	// Each build inflates a fresh view, so the option row is filled from scratch.
    	configurationView = inflateView(R.layout.goods_configuration_view);
    	ImageView closeIv = (ImageView) configurationView.findViewById(R.id.goods_configuration_close_iv);
    	closeIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissal triggers the listener that restores the alpha.
				configuraionWindow.dismiss();
			}
		});
    	final TextView numberTv = (TextView) configurationView.findViewById(R.id.goods_configuration_number_tv);
    	// Shows the quantity kept from before, since number survives rebuilds of the popup.
    	numberTv.setText(String.valueOf(number));
    	ImageView decreaseIv = (ImageView) configurationView.findViewById(R.id.goods_configuration_decrease_iv);
    	decreaseIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The stock string must be a decimal integer, because parseInt throws otherwise.
				// It is read at click time, so it always follows the current configurationIndex.
				// Without options there is no stock, which counts as 0.
				int max = configurations != null && configurations.size() > 0 ? Integer.parseInt(configurations.get(configurationIndex).getStore()) : 0;
				// Type 0 decrements. max is passed here too, but only the increment path uses it.
				setGoodsNumber(0, numberTv, max);
			}
		});
    	ImageView increaseIv = (ImageView) configurationView.findViewById(R.id.goods_configuration_increase_iv);
    	increaseIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) { 
				int max = configurations != null && configurations.size() > 0 ? Integer.parseInt(configurations.get(configurationIndex).getStore()) : 0;
				setGoodsNumber(1, numberTv, max);
			}
		});
    	final MoneyTextLayout priceTv = (MoneyTextLayout) configurationView.findViewById(R.id.goods_configuration_price_tv);
    	final TextView storeTv = (TextView) configurationView.findViewById(R.id.goods_configuration_store_tv);
    	// Price and stock are filled only when options exist. Otherwise the layout's defaults
    	// remain.
    	if(configurations != null && configurations.size()>0){
    		priceTv.setPriceText(configurations.get(configurationIndex).getPrice());
    		storeTv.setText("库存"+configurations.get(configurationIndex).getStore());
    	}
    	NetworkImageView networkImageView = (NetworkImageView) configurationView.findViewById(R.id.goods_configuration_logo_iv);
    	networkImageView.setDefaultImageResId(R.drawable.default_goods);
    	networkImageView.setErrorImageResId(R.drawable.default_goods);
    	// imageUrl is set by the detail reply, which also forces a rebuild, so the logo matches
    	// the current goods.
    	networkImageView.setImageUrl(URL.getHttpUrl()+"yyq"+imageUrl, VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
    	final LinearLayout configurationlayout = (LinearLayout) configurationView.findViewById(R.id.goods_configuration_select_layout);
    	if(configurations != null){
    		// One TextView per option. Its tag holds the option index, so its click listener knows
    		// which option was tapped.
    		for(int i=0; i<configurations.size();i++){
    			LogUtil.i("configuration:"+i);
    			TextView textView = new TextView(this);
    			textView.setText(configurations.get(i).getRemark());
    			LayoutParams lp = new LayoutParams(
    					LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    			lp.leftMargin = 20;
    			lp.rightMargin = 20;
    			lp.gravity = Gravity.CENTER;
    			textView.setLayoutParams(lp);
    			textView.setTextColor(Color.WHITE);
    			textView.setTag(i);
    			textView.setPadding(8, 8, 8, 8);
    			// Every option starts gray, and the selected one is then switched to blue.
    			textView.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_gray_bg));
    			if(i==configurationIndex){
    				textView.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_blue_bg));
    			}
    			textView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int position = (Integer) v.getTag();
						// Recolours all children so that only the tapped one is blue. This relies
						// on child j of the layout matching configurations index j.
						for(int j=0; j<configurationlayout.getChildCount();j++){
							View child = configurationlayout.getChildAt(j);
							if(j == position){
								child.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_blue_bg));
							}else{
								child.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_gray_bg));
							}
						}
						// Changing option resets the quantity to 1, since the old quantity may
						// exceed the new option's stock. Tapping the option already selected keeps
						// the quantity.
						if(configurationIndex != position){
							number = 1;
							numberTv.setText(String.valueOf(number));
						}
						configurationIndex = position;
						priceTv.setPriceText(configurations.get(configurationIndex).getPrice());
						storeTv.setText("库存"+configurations.get(configurationIndex).getStore());
					}
				});
    			configurationlayout.addView(textView);
    		}
    	}
    	TextView confirmTv = (TextView) configurationView.findViewById(R.id.goods_configuration_confirm_tv);
    	confirmTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Add to cart sends the current quantity and the option's priceId. On success the
				// cmd 13 handler closes the popup and broadcasts a cart refresh. Without options
				// neither is possible, and the popup stays open.
				if(configurations == null || configurations.size() == 0){
					showToast("没有商品配置信息");
					return;
				}
				if(isAddToShoppingCart){//加入购物车
					String priceId = configurations.get(configurationIndex).getPriceId();
					// Only a stock string equal to "0" is refused here; the stepper has already
					// capped the quantity.
					if("0".equals(configurations.get(configurationIndex).getStore())){
						showToast("库存不足");
					}else{
						String strNumber = String.valueOf(number);
						HttpRequest.getInstance().joinShoppingCart(userDataBean.getUserId(), goodsId, priceId,strNumber, getHandler());
					}
					//直接购买
				}else{
					if("0".equals(configurations.get(configurationIndex).getStore())){
						showToast("库存不足");
					}else{
						// gotoConfirmOrderActivity dismisses the popup after starting the order
						// screen.
						gotoConfirmOrderActivity();
					}
					
				}
			}
		});
    }
    
    /**
     * Steps number by one and clamps it. Type 0 decrements with a floor of 1; any other type
     * increments with a ceiling of max. Example: with max 3 and number 3, an increment gives 4,
     * shows a toast and sets 3. With max 0 the increment falls back to 1. The view is updated in
     * every case.
     */
    private void setGoodsNumber(int type,TextView numberTv,int max){
    	if(type == 0){
    		number--;
    		if(number<1){
    			showToast("商品数量不能再减");
    			number = 1;
    		}
    	}else{
    		number++;
    		if(number>max){
    			showToast("商品数量已超出库存，不能再加");
    			if(max==0)
    				number = 1;
    			else
    				number = max;
    		}
    	}
    	numberTv.setText(String.valueOf(number));
    }
    
    /**
     * Sets the activity window alpha to 0.3 while the popup is open and back to 1 afterwards. The
     * attributes are reapplied with setAttributes so that the change shows.
     */
    private void changeAlpha(boolean isOpen){
    	WindowManager.LayoutParams lp = getWindow().getAttributes();
    	if(isOpen)
    		lp.alpha=0.3f;
    	else
    		lp.alpha = 1f;
    	getWindow().setAttributes(lp);
    }
	

	@Override
	public void onHttpResponse(int cmd, String json) {
		// A null body is only logged, whatever the cmd.
		if(json==null){
			LogUtil.i("json is null");
			return;
		}
		// goods detail
		if(cmd == 5){
			GoodsDetailResponseBean goodsDetailResponseBean = JsonUtil.objectFromJson(json, GoodsDetailResponseBean.class);
			if(goodsDetailResponseBean == null){
				LogUtil.i("GoodsDetailResponseBean json analysis failed");
			}else{
				String code = goodsDetailResponseBean.getCode();
				if("0".equals(code)){
					GoodsDetailData data = goodsDetailResponseBean.getData();
					// Images are replaced only when the list is present. A null list leaves the
					// previous pager.
					if(data.getGoodsImageList() != null){
						setViewPagerWithData(data.getGoodsImageList());
					}
					goodsPriceTv.setPriceText(data.getGoodsPrice()+"");
					goodsNameTv.setText(data.getGoodsName());
					if(data.getGoodsDisc() == null || "".equals(data.getGoodsDisc())){
						tvDetailDescribe.setText("暂无详情");
					}else{
						tvDetailDescribe.setText(data.getGoodsDisc());
					}
					// Collection values other than "1" and "0" leave the flag and the icon
					// unchanged.
					if("1".equals(data.getCollection())){
						isCollected = true;
						collectView.setImageResource(R.drawable.collect_ok);
					}else if("0".equals(data.getCollection())){
						isCollected = false;
						collectView.setImageResource(R.drawable.zizai);
					}
					sellerId = data.getSellerId();
					sellerName = data.getSellerName();
					goodsName = data.getGoodsName();
					imageUrl = data.getGoodsImage();
					// The popup reads configurations when it is built, so one built before this
					// response (or for other goods) is dropped and the next opening builds it anew.
					configurations = data.getList();
					configuraionWindow = null;
					
				}else{
					responseErr(goodsDetailResponseBean);
				}
			}
		// collect goods
		}else if (cmd == 12){
			ResponseBean responseBean = JsonUtil.objectFromJson(json,ResponseBean.class);
			if(responseBean == null){
				LogUtil.i("colletionGoods json analysis failed");
			}else{
				String code = responseBean.getCode();
				if("0".equals(code)){
					collectView.setImageResource(R.drawable.collect_ok);
					isCollected = true;
					showToast("收藏成功");
				}else{
					responseErr(responseBean);
				}
			}
		// cancel goods collection
		}else if(cmd == 36){
			ResponseBean responseBean = JsonUtil.objectFromJson(json,ResponseBean.class);
			if(responseBean == null){
				LogUtil.i("canelCollection json analysis failed");
			}else{
				String code = responseBean.getCode();
				if("0".equals(code)){
					collectView.setImageResource(R.drawable.zizai);
					isCollected = false;
					showToast("取消收藏成功");
				}else{
					responseErr(responseBean);
				}
			}
		// join shopping cart
		}else if(cmd == 13){
			ResponseBean responseBean = JsonUtil.objectFromJson(json,ResponseBean.class);
			if(responseBean == null){
				LogUtil.i("joinShoppingCart json analysis failed");
			}else{
				String code = responseBean.getCode();
				if("0".equals(code)){
					showToast("加入购物车成功");
					// Closes the popup and restores the alpha, which the dismiss listener also
					// does. Then it asks cart screens to refresh.
					configuraionWindow.dismiss();
					changeAlpha(false);
					notifyShoppringCartRefresh();
				}else{
					responseErr(responseBean);
				}
			}
		// shop info of the goods
		}else if(cmd == 21){
			GoodsDetailShopInfoResponseBean responseBean = JsonUtil.objectFromJson(json,GoodsDetailShopInfoResponseBean.class);
			if(responseBean == null){
				LogUtil.i("goodsDetailShopInfoResponseBean json analysis failed");
			}else{
				String code = responseBean.getCode();
				if("0".equals(code)){
					GoodsDetailShopData data = responseBean.getData();
					// setShopViewWithData ignores null data.
					setShopViewWithData(data);
				}else{
					responseErr(responseBean);
				}
			}
		// shop chat id
		}else if(cmd == 23){
			ShopEaseInfoResponseBean responseBean = JsonUtil.objectFromJson(json,ShopEaseInfoResponseBean.class);
			if(responseBean == null){
				LogUtil.i("ShopEaseInfoResponseBean json analysis failed");
			}else{
				String code = responseBean.getCode();
				if("0".equals(code)){
					gotoChatActivity(responseBean.getData());
				}else{
					responseErr(responseBean);
				}
			}
		}
	}
	
	/**
	 * Code "-200" is shown as a network problem when NetWorkUtil reports no network, and as a
	 * server problem otherwise. Every other code shows the server message with the code appended.
	 * A null bean shows nothing.
	 */
	private void responseErr(ResponseBean responseBean){
		if(responseBean != null){
			String code = responseBean.getCode();
			if("-200".equals(code)){
				 if (!NetWorkUtil.networkIsOk(this)){
					 showToast("网络异常，请检查您的网络设置");
				 }else{
					 showToast("服务器未开启");
				 }
			}else{
				showToast(responseBean.getMessage()+",errcode:"+responseBean.getCode());
			}
		}
	}
	
	/**
	 * Null shop data leaves the shop views unchanged. The logo loads from the server base URL
	 * joined with "yyq" and the image path, and shows the default person logo until it arrives.
	 */
	private void setShopViewWithData(GoodsDetailShopData data){
		if(data != null){
			sellerNameTv.setText(data.getSellerName());
			sellerLogoIv.setDefaultImageResId(R.drawable.default_person_logo);
	    	sellerLogoIv.setImageUrl(URL.getHttpUrl()+"yyq"+data.getImage(), VolleyImageLoader.getImageLoader(getApplicationContext()));
	    	totalNumberTv.setText(data.getGoodsNumber());
	    	monthNumberTv.setText(data.getNumber());
	    	collectNumerTv.setText(data.getCollectionNumber());
		}
	}
	
	private void gotoConfirmOrderActivity(){
		// Builds the parcelable order model from the fields filled by the detail reply, plus the
		// popup's quantity and selected option.
		GoodsDatailParcelableModel data = new GoodsDatailParcelableModel();
		data.setSellerId(sellerId);
		data.setSellerName(sellerName);
		data.setGoodsId(goodsId);
		data.setGoodsName(goodsName);
		data.setImageUrl(imageUrl);
		data.setNumber(String.valueOf(number));
		// The check runs after the model is filled, so with no options nothing is started and the
		// popup stays open.
		if(configurations == null || configurations.size() == 0){
			showToast("没有商品配置信息");
			return;
		}
		String priceId = configurations.get(configurationIndex).getPriceId();
		String goodsPrice = configurations.get(configurationIndex).getPrice();
		data.setPriceId(priceId);
		data.setGoodsPrice(goodsPrice);
		Intent intent = new Intent(this,ConfirmOrderActivity.class);
		intent.putExtra("page_type", 1);
		intent.putExtra("data_type", 2);
		intent.putExtra("order_data", data);
		startActivity(intent);
		// The order screen is started before the popup closes and the alpha is restored.
		configuraionWindow.dismiss();
		changeAlpha(false);
	}
	
	
	private void gotoChatActivity(ShopEaseData data){
	}
	
	private void gotoCommentListActivity(){
		Intent intent = new Intent(this,CommentListActivity.class);
		// Uses the same goods_id key that this screen reads on the normal path.
		intent.putExtra("goods_id", goodsId);
		startActivity(intent);
	}
	
	private void gotoShopHomePageActivity(){
		Intent intent = new Intent(this,StoreShopHomePageActivity.class);
		// sellerId and sellerName come from the detail reply, so these extras are null before it
		// arrives.
		intent.putExtra("seller_id", sellerId);
		intent.putExtra("seller_name", sellerName);
		startActivity(intent);
	}
	
	private void notifyShoppringCartRefresh(){
		// Sent after a successful add to cart, so any registered receiver can reload the cart.
		Intent intent = new Intent("com.pridarix.customer.shoppingcart_refresh");
		sendBroadcast(intent);
	}
	
	//显示图片区域
	private void setViewPagerWithData(List<GoodsImage> items){
		// Builds one NetworkImageView per image with a placeholder. When an image's path is
		// non-null, its URL is the base URL plus "yyq" plus the path. It then rebuilds the dot
		// indicators, one per image, and enables the first.
		if(items != null){
			int size = items.size();
			views = new ArrayList<View>();
			for(int i=0; i<size; i++){
				NetworkImageView view = new NetworkImageView(BaseApp.getAppContext());
				String url = items.get(i).getPath();
				items.get(i).getId();
				view.setDefaultImageResId(R.drawable.advertisement);
				if(url != null){
					view.setImageUrl(URL.getHttpUrl()+"yyq"+url, VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
				}
				views.add(view);
			}
			// Old dots are removed so that their count matches the new image list. An empty list
			// leaves no dots.
			pointGroupLayout.removeAllViews();
			for(int i=0; i<size; i++){
				ImageView point = new ImageView(BaseApp.getAppContext());
				LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				params.rightMargin = 10;
				params.leftMargin = 10;
				point.setLayoutParams(params);
				point.setBackground(getResources().getDrawable(R.drawable.point_bg));
				// A disabled dot marks an unselected page. setPointLayout enables only the dot for
				// the current page.
				point.setEnabled(false);
				pointGroupLayout.addView(point);
			}
			setPointLayout(0);
			// The adapter is made for this call's views list, so a later detail shows its own images.
			imagePagerAdapter = new YYQPagerAdapter(views);
			goodsIv.setAdapter(imagePagerAdapter);
			// Each page change enables the matching dot.
			goodsIv.setOnPageChangeListener(new OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) { 
					setPointLayout(position);
				}
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}
				@Override
				public void onPageScrollStateChanged(int arg0) {
					
				}
			});
		}
	}
	
	/**
	 * Enables the dot at position and disables the rest. A position outside the child range
	 * disables them all.
	 */
	private void setPointLayout(int position){
		for(int i=0; i<pointGroupLayout.getChildCount(); i++){
			View view = pointGroupLayout.getChildAt(i);
			if(i==position){
				view.setEnabled(true);
			}else{
				view.setEnabled(false);
			}
		}
	}
}
