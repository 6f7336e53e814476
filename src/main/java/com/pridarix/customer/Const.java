/*
 * Holds the app's shared constants as static finals: intent extra and preference keys, broadcast
 * action strings, request codes and integer status codes. Sender and receiver agree only through
 * the same value. For example, AddAddressActivity broadcasts ADDRESS_REFRESH and
 * AddressListActivity registers for that same string. Groups reuse small integers, so a value
 * means something only next to its own group's key or context.
 */
package com.pridarix.customer;

/**
 * 常量 类
 */
public class Const {

	/** 刷新类型 */
	public static final int NORMAL = 0;
	/**
	 * NORMAL, REFRESH and LOAD_MORE are 0, 1 and 2, and they share values with other groups here:
	 * REQUEST_CAMERA and DATA_TYPE_COMMUNITY are also 1.
	 */
	public static final int REFRESH = 1;
	public static final int LOAD_MORE = 2;

	/** 数据类型（小区/购物中心）*/
	public static final String DATA_TYPE = "data_type";
	public static final int DATA_TYPE_COMMUNITY = 1;// 小区
	public static final int DATA_TYPE_SHOPPINE_MALL = 2;// 购物中心

	/** 相机/相册 */
	public static final int REQUEST_CAMERA = 1;
	/**
	 * Request codes 1 to 3 must stay distinct from one another so that a result handler can tell
	 * which request returned.
	 */
	public static final int REQUEST_ALBUM = 2;
	public static final int REQUEST_CROP = 3;
  
	/** 用户 */
	public static final String USER_DATA = "user_data";
	/**
	 * These are keys, not values: each names where a user field is stored or passed, so changing a
	 * string breaks lookups of data saved under the old key.
	 */
	public static final String USER_ID = "user_id";
	public static final String USER_PASSWORD = "user_password";
	public static final String USER_MOBILE = "user_mobile";
	public static final String EASEMOBID = "easemobId";
	public static final String EASE_NICK_NAME = "ease_nick_name";
	public static final String EASE_PASSWORD = "ease_password";

	/** 地址*/
	public static final String CITY = "city";
	public static final String DISTRICT = "district";
	public static final String ADDRESS = "address";
	public static final String PROVINCE = "province";

	public static final String EVENT_ID = "event_id";
	public static final String TYPE_ID = "type_id";// 菜肴类别id
	public static final String SELLER_ID = "seller_id";// 商家ID
	public static final String GOODS_ID = "goods_id";// 菜肴id
	public static final String TOTAL_PRICE = "total_price";// 总金额

	public static final String DIANCAN_LIST = "diancan_list";// 所点的菜肴的List

	/** 广播 */
	public static final String PERSONAL_CENTER_REFRESH = "com.pridarix.customer.personal_center_refresh";// 用户信息刷新广播
	public static final String COMMUNITY_ID = "community_id";// 小区id
	/**
	 * AddAddressActivity sends this action after a successful submit, and AddressListActivity's
	 * receiver reloads its list when it arrives; both sides must use this exact string.
	 */
	public static final String ADDRESS_REFRESH = "com.pridarix.customer.address_refresh";// 地址刷新广播
	public static final String MY_ACTIVITY_REFRESH = "com.pridarix.customer.my_activity_refresh";// 事件通知刷新广播
	public static final String INFORM_MAINACTIVITY_GO_BACK = "com.pridarix.customer.mainactivity_go_back";// mainactivity返回通知广播
	public static final String NOTIFY_YIYANGQUAN_COVERSITION_LIST_UPDATE = "com.pridarix.customer.update_yiyangQuan_coversition_message";// 通知刷新邑养圈 会话列表
	public static final String MONEY_REFRESH = "com.pridarix.customer.money_refresh";// 我的余额刷新广播
	public static final String MESSAGE_SIZE_REFRESH = "com.pridarix.customer.message_size_refresh";	// 消息通知刷新广播
	public static final String ORDER_REFRESH = "com.pridarix.customer.order_refresh";	// 订单列表刷新广播
	public static final String ORDER_STATISTICS_REFRESH = "com.pridarix.customer.order_statistics_refresh";	// 订单统计刷新广播
	public static final String SHOPPINGCART_REFRESH = "com.pridarix.customer.shoppingcart_refresh";	// 购物车列表刷新广播
	public static final String RETURN_SHOPPINGCART = "com.pridarix.customer.return_shoopingcart";	// 回到购物车页广播
	/**
	 * It differs from RETURN_SHOPPINGCART only by its trailing suffix, so the two are separate
	 * actions and a receiver for one will not get the other.
	 */
	public static final String RETURN_SHOPPINGCART_SECOND = "com.pridarix.customer.return_shoopingcart1";	// 回到购物车页广播

	public static final String INFORM_UPDATE_MINE_FRAGMENT = "com.pridarix.customer.update_mine_fragment";// 通知更新MineFragment的广播
	public static final String NO_PAY_PASSWORD = "115";
	public static final String SELLER_NAME = "seller_name";
	
    public static final String ORDER_GOODS_DATA = "order_goods_data";
    public static final String ORDER_DATA = "order_data";
    
	public static final String IS_SHOPPINGCART = "is_shoppingCart";		// 是否从购物车跳过来
	public static final String ORDOR_TYPE = "order_type";					// 订单类型
	public static final String ORDOR_CODE = "order_code";					// 订单code
	public static final String IS_AGREEMENT = "is_agreement";		//是否点击了点餐协议
	public static final String SEARCH_KEY = "search_key";		//搜索关键字
	public static final String IS_SEARCH = "is_search";		//是否搜索
	public static final String LATITUDE = "latitude";		// 纬度
	public static final String LONGITUDE = "longitude";		// 经度
	public static final String PHONE = "phone";		// 手机号码
	public static final String ORG_CODE = "orgCode";		// 代理商code
	public static final String ORDER_ID = "order_id";		// 订单id
	public static final String NAME = "name";		//  名称
	/**
	 * Its value equals the literal extra key that AddressListActivity writes for the chosen row
	 * position.
	 */
	public static final String INDEX = "index";
	
	/** 商品订单状态 */
  	public static final int GOODS_ORDER_RETURN_GOODS = -1;	//退货
  	/**
  	 * Negative codes mark the return, refusal and refund states, while zero and up run from
  	 * awaiting payment to cancellation.
  	 */
  	public static final int GOODS_ORDER_REFUSE = -2;		//拒收
  	public static final int GOODS_ORDER_REFUND = -3;		//退款
  	public static final int GOODS_ORDER_REFUND_COMPLETED = -4;		//已退款
  	public static final int GOODS_ORDER_APPLY_FOR_REFUND = -5;		//申请退款
  	public static final int GOODS_ORDER_TO_BE_PAID = 0;		//待付款
  	public static final int GOODS_ORDER_TO_BE_SHIPPED = 1;		//待发货
  	public static final int GOODS_ORDER_RECEIPT_OF_GOODS = 2;		//待收货
  	public static final int GOODS_ORDER_CONFIRM_RECEIPT = 3; //已收货
	public static final int GOODS_ORDER_COMPLETE = 4; //订单完成
	public static final int GOODS_ORDER_CANCEL = 5; //订单取消
	
	/** 错误码 */
	public static final String RESPONSE_CODE_NETWORK_ERROR = "-200";
	/**
	 * Error codes are strings, like RESPONSE_SUCCESS, so they must be compared with equals against
	 * a response's code string, not as numbers.
	 */
	public static final String RESPONSE_CODE_SOCKET_TIME_OUT = "408";
	
	/** 设置 */
	public static final String SHARED_NAME = "yyq_customer";
	public static final String SHARED_NAME_CATCHE = "yyq_customer_catche";
	/**
	 * The activities test Const.RESPONSE_SUCCESS.equals(code), which yields false rather than
	 * throwing when the code is null.
	 */
	public static final String RESPONSE_SUCCESS = "0";
	
	public static final String PAGE_TYPE = "page_type";// 从哪个页面跳过来
	//监听返回code
	public final static String ACCOUNT_CONFLICT = "conflict";
	
	public static final int PAGE_TYPE_SHOPPINGCART = 0;//从购物车跳过来
	public static final int PAGE_TYPE_GOODSDETAIL = 1;//从商品详情跳过来
	public static final int PAGE_TYPE_CATERING = 2;//从餐饮

}
