/*
 * Wraps the server's HTTP endpoints for the customer app as one method per call. Each method
 * builds a fresh HttpParameters from an integer, adds named values, and hands it with a relative
 * path and an Android Handler to a request method inherited from BaseHttpRequest. Callers reach
 * the methods through the single instance returned by getInstance, which is the only field
 * declared here. Methods in the later groups also build a query string by hand and pass it next to
 * the parameters, through inherited variants such as requestYunGetType, requestYyqGetType,
 * requestTypeHealthGet and requestTypeSecurityGet. Two methods upload files instead.
 */
package com.pridarix.customer.net;

import android.os.Handler;

import com.pridarix.customer.model.EvaluateData;
import com.pridarix.customer.model.InputOrderFoodShopItem;
import com.pridarix.customer.model.InputOrderShopItem;
import com.pridarix.customer.model.PayOrderItem;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Every method here returns void and only assembles arguments before delegating to request,
 * request2, uploadFile, uploadFile2 or a requestXxx variant of BaseHttpRequest, so any result has
 * to come back through that delegate rather than a return value.
 */
public class HttpRequest extends BaseHttpRequest {
	/**
	 * Holds the one shared instance; it stays null until the first getInstance call and nothing in
	 * this class sets it back.
	 */
	private static HttpRequest instance = null;

	/**
	 * Creates the instance on the first call and returns that same object on every later call, so
	 * all callers share one HttpRequest.
	 */
	public static HttpRequest getInstance() {
		if (instance == null) {
			instance = new HttpRequest();
		}
		return instance;
	}

    /**
     * 获取验证码
     * @param mobile
     * @param type
     * @param handler
     */
	public void getVerifyCode(String mobile, int type, Handler handler) {
		// Every method starts the same way: a new HttpParameters built from an integer, then named
		// values added in order. The integer here is 0, and most later methods pass their own
		// value, though a few pairs reuse one. The type argument travels as an int.
		HttpParameters params = new HttpParameters(0);
		params.add("mobile", mobile);
		params.add("type", type);
		// The operation is chosen by the m value already present in the path; the parameters
		// object carries only the named values.
		request("yyq/interfaces/user.do?m=getVerifyCode", params, handler);
	}

    /**
     * 注册
     * @param mobile 手机号
     * @param password 密码
     * @param type
     * @param handler
     */
	public void register(String mobile, String password, String type,
			Handler handler) {
		// Here type is taken as a String, whereas getVerifyCode takes it as an int; both are added
		// under the same key name.
		HttpParameters params = new HttpParameters(1);
		params.add("mobile", mobile);
		params.add("password", password);
		params.add("type", type);
		request("yyq/interfaces/user.do?m=register", params, handler);
	}

    /**
     * 忘记密码
     * @param userName
     * @param newPassword
     * @param handler
     */
	public void forgetPassword(String userName, String newPassword, Handler handler) {
		// The userName argument is sent under the key mobile, so the server sees it as a phone
		// number field, and the new password goes under the plain key password.
		HttpParameters params = new HttpParameters(2);
		params.add("mobile", userName);
		params.add("password", newPassword);
		request("/yyq/interfaces/user.do?m=forget", params, handler);
	}

    /**
     * 登陆
     * @param userName
     * @param password
     * @param handler
     */
	public void login(String userName, String password, Handler handler) {
		HttpParameters params = new HttpParameters(3);
		// Unlike forgetPassword, login sends the account under the key userName rather than
		// mobile.
		params.add("userName", userName);
		params.add("password", password);
		request("yyq/interfaces/user.do?m=login", params, handler);
	}

    /**
     * 首页
     * @param handler
     */
	public void homePage(Handler handler) {
		// No values are added, so the request carries only the path and the HttpParameters built
		// from 4.
		HttpParameters params = new HttpParameters(4);
		request("yyq/interfaces/user.do?m=homepage", params, handler);
	}

    /**
     * 商品详情
     * @param userId
     * @param goodsId
     * @param handler
     */
	public void goodsDetail(String userId, String goodsId, Handler handler) {
		// Both ids are Strings added as given; goodsForShopDetail sends the same two keys in the
		// opposite order to a different m value.
		HttpParameters params = new HttpParameters(5);
		params.add("userId", userId);
		params.add("goodsId", goodsId);
		request("yyq/interfaces/user.do?m=goodsDetail", params, handler);
	}

    /**
     * 商品列表
     * @param shopId
     * @param pageLength
     * @param pageIndex
     * @param handler
     */
	public void goodsList(String shopId, int pageLength, int pageIndex,
			String shopGoodsName, String sort, String query, Handler handler) {
		HttpParameters params = new HttpParameters(6);
		// The shopId argument is sent under the key type, not shopId, and the name, sort and query
		// filters follow under their own names.
		params.add("type", shopId);
		// pageLength precedes pageIndex in the arguments, as in most list calls here; both are
		// ints, so swapped arguments still compile and request a different page.
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		params.add("shopGoodsName", shopGoodsName);
		params.add("sort", sort);
		params.add("query", query);
		request("yyq/interfaces/user.do?m=goodsList", params, handler);
	}

    /**
     * 餐饮商家分类
     * @param sellerId
     * @param handler
     */
	public void foodCategory(String sellerId, Handler handler) {
		// The seller id is the only value, and the request goes to m=foodGoodsList.
		HttpParameters params = new HttpParameters(7);
		params.add("sellerId", sellerId);
		request("yyq/interfaces/user.do?m=foodGoodsList", params, handler);
	}

    /**
     * 商家详情
     * @param userId
     * @param sellerId
     * @param handler
     */
	public void shopDetail(String userId, String sellerId, String typeId, Handler handler) {
		// typeId is sent along with the seller and user ids; collectionShop and
		// cancelCollectionShop pair a shop id with a typeId in the same way.
		HttpParameters params = new HttpParameters(8);
		params.add("sellerId", sellerId);
		params.add("userId", userId);
		params.add("typeId", typeId);
		request("yyq/interfaces/user.do?m=shopDetail", params, handler);
	}

    /**
     * 商家评价
     * @param userId
     * @param sellerId
     * @param level
     * @param content
     * @param handler
     */
	public void evaluateShop(String userId, String sellerId, String level,
			String content, Handler handler) {
		// level and content are Strings passed as given; no range or length check on them is made
		// in this method.
		HttpParameters params = new HttpParameters(9);
		params.add("userId", userId);
		params.add("sellerId", sellerId);
		params.add("level", level);
		params.add("content", content);
		request("yyq/interfaces/user.do?m=evaluateShop", params, handler);
	}

    /**
     * 商家评价列表
     * @param sellerId
     * @param pageLength
     * @param pageIndex
     * @param type
     * @param handler
     */
	public void shopScore(String sellerId, int pageLength, int pageIndex, String type,
			Handler handler) {
		// type is a String added after the paging values, matching the order of the arguments.
		HttpParameters params = new HttpParameters(10);
		params.add("sellerId", sellerId);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		params.add("type", type);
		request("yyq/interfaces/user.do?m=shopScore", params, handler);
	}

    /**
     * 餐饮店铺列表
     * @param handler
     */
	public void foodShopListAll(double longitude, double latitude, int pageLength,
			int pageIndex, Handler handler) {
		// Uses the same m value and the same integer 11 as foodShopList, but sends only location
		// and paging, so the name, distance, city, sort and query keys are absent from the request
		// rather than sent empty.
		HttpParameters params = new HttpParameters(11);
		// Coordinates are doubles added unchanged, longitude before latitude.
		params.add("longitude", longitude);
		params.add("latitude", latitude);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		request("yyq/interfaces/user.do?m=foodShopList", params, handler);
	}

    /**
     * 餐饮店铺列表
     * @param handler
     */
	public void foodShopList(double longitude, double latitude, int pageLength,
			int pageIndex, String shopName, int distance, String city,
			String sort, String query, Handler handler) {
		// The full filtered form: location, paging, then shopName, distance as an int, city, sort
		// and query in that order. healthyShopList and jiazhengShopList add the same nine keys in
		// the same order.
		HttpParameters params = new HttpParameters(11);
		params.add("longitude", longitude);
		params.add("latitude", latitude);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		params.add("shopName", shopName);
		params.add("distance", distance);
		params.add("city", city);
		params.add("sort", sort);
		params.add("query", query);
		request("yyq/interfaces/user.do?m=foodShopList", params, handler);
	}

    /**
     * 保健品店铺列表
     * @param handler
     */
	public void healthyShopList(double longitude, double latitude, int pageLength,
			int pageIndex, String shopName, int distance, String city,
			String sort, String query, Handler handler) {
		// Same nine keys as foodShopList, sent to m=healthyShopList with 48, a value shared with
		// healthyShopListAll.
		HttpParameters params = new HttpParameters(48);
		params.add("longitude", longitude);
		params.add("latitude", latitude);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		params.add("shopName", shopName);
		params.add("distance", distance);
		params.add("city", city);
		params.add("sort", sort);
		params.add("query", query);
		request("yyq/interfaces/user.do?m=healthyShopList", params, handler);
	}

    /**
     * 保健品店铺列表
     * @param handler
     */
	public void healthyShopListAll(double longitude, double latitude, int pageLength,
			int pageIndex, Handler handler) {
		// Location and paging only, with the same 48 and path as healthyShopList.
		HttpParameters params = new HttpParameters(48);
		params.add("longitude", longitude);
		params.add("latitude", latitude);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		request("yyq/interfaces/user.do?m=healthyShopList", params, handler);
	}

    /**
     * 商品收藏
     * @param userId
     * @param goodsId
     * @param handler
     */
	public void collectionGoods(String userId, String goodsId, Handler handler) {
		// Pairs with cancelGoodsCollection, which sends the same two keys to
		// m=cancelCollectionGoods.
		HttpParameters params = new HttpParameters(12);
		params.add("userId", userId);
		params.add("goodsId", goodsId);
		request("yyq/interfaces/user.do?m=collectionGoods", params, handler);
	}

    /**
     * 加入购物车
     * @param userId
     * @param goodsId
     * @param priceId
     * @param number
     * @param handler
     */
	public void joinShoppingCart(String userId, String goodsId, String priceId,
			String number, Handler handler) {
		// The quantity and the price id are taken as Strings like the other ids and added without
		// conversion.
		HttpParameters params = new HttpParameters(13);
		params.add("userId", userId);
		params.add("goodsId", goodsId);
		params.add("priceId", priceId);
		params.add("number", number);
		request("yyq/interfaces/user.do?m=joinShoppingCart", params, handler);
	}

    /**
     * 购物车列表
     * @param userId
     * @param handler
     */
	public void shoppingCartList(String userId, Handler handler) {
		// Only userId is sent; shoppingCartDelete removes a single entry by its own id without a
		// user id.
		HttpParameters params = new HttpParameters(14);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=shoppingCartList", params, handler);
	}

    /**
     * 收货地址列表
     * @param userId
     * @param handler
     */
	public void addressList(String userId, Handler handler) {
		// Reads by userId; the address calls below that write also carry userId next to any
		// addressId.
		HttpParameters params = new HttpParameters(15);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=addressList", params, handler);
	}

    /**
     * 下单
     * @param userId
     * @param addressId
     * @param data
     * @param handler
     */
	public void placeOrder(String userId, String addressId,
			List<InputOrderShopItem> data, Handler handler) {
		// The whole list of InputOrderShopItem objects is added as one value under data, so how
		// the list becomes request text is decided by HttpParameters.add.
		HttpParameters params = new HttpParameters(16);
		params.add("userId", userId);
		params.add("addressId", addressId);
		params.add("data", data);
		request("yyq/interfaces/user.do?m=placeOrder", params, handler);
	}

	/**
	 * 餐饮下单
	 * @param userId
	 * @param addressId
	 * @param data
	 * @param handler
	 */
	public void foodPlaceOrder(String userId, String addressId,
							   InputOrderFoodShopItem data, Handler handler) {
		// Unlike placeOrder, data here is a single InputOrderFoodShopItem rather than a list,
		// added under the same key.
		HttpParameters params = new HttpParameters(17);
		params.add("userId", userId);
		params.add("addressId", addressId);
		params.add("data", data);
		request("yyq/interfaces/user.do?m=foodPlaceOrder", params, handler);
	}

    /**
     * 支付
     * @param userId
     * @param data
     * @param handler
     */
	public void pay(String userId, List<PayOrderItem> data,
			float totalPrice, Handler handler) {
		// totalPrice is a float sent under money and the PayOrderItem list goes under orderList.
		// The argument order is userId, data, totalPrice, while the key order is userId, money,
		// orderList.
		HttpParameters params = new HttpParameters(18);
		params.add("userId", userId);
		params.add("money", totalPrice);
		params.add("orderList", data);
		request("yyq/interfaces/user.do?m=pay", params, handler);
	}

    /**
     * 家政店铺列表
     * @param longitude
     * @param latitude
     * @param pageLength
     * @param pageIndex
     * @param shopName
     * @param distance
     * @param city
     * @param sort
     * @param query
     * @param handler
     */
	public void jiazhengShopList(double longitude, double latitude,
			int pageLength, int pageIndex, String shopName, int distance,
			String city, String sort,String query,Handler handler) {
		// Same nine keys and order as foodShopList, sent to m=housekeepingShopList with 19.
		HttpParameters params = new HttpParameters(19);
		params.add("longitude", longitude);
		params.add("latitude", latitude);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		params.add("shopName", shopName);
		params.add("distance", distance);
		params.add("city", city);
		params.add("sort", sort);
		params.add("query", query);
		request("yyq/interfaces/user.do?m=housekeepingShopList", params, handler);
	}

    /**
     * 家政店铺列表
     * @param longitude
     * @param latitude
     * @param pageLength
     * @param pageIndex
     * @param handler
     */
	public void jiazhengShopListAll(double longitude, double latitude,
			int pageLength, int pageIndex,Handler handler) {
		// Shares 19 and the endpoint with jiazhengShopList but sends location and paging only.
		HttpParameters params = new HttpParameters(19);
		params.add("longitude", longitude);
		params.add("latitude", latitude);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		request("yyq/interfaces/user.do?m=housekeepingShopList", params, handler);
	}

    /**
     * 家政店铺商品列表
     * @param sellerId
     * @param handler
     */
	public void houseKeepingGoodsList(String sellerId,Handler handler) {
		// Goods of one housekeeping seller by sellerId; healthyGoodsList has the same shape with
		// 63 and its own m value.
		HttpParameters params = new HttpParameters(20);
		params.add("sellerId", sellerId);
		request("yyq/interfaces/user.do?m=housekeepingGoodsList", params, handler);
	}

    /**
     * 保健品店铺商品列表
     * @param sellerId
     * @param handler
     */
	public void healthyGoodsList(String sellerId,Handler handler) {
		// Same single-key request as houseKeepingGoodsList, sent to m=healthyGoodsList.
		HttpParameters params = new HttpParameters(63);
		params.add("sellerId", sellerId);
		request("yyq/interfaces/user.do?m=healthyGoodsList", params, handler);
	}

    /**
     * 商品详情(按商品id)
     * @param userId
     * @param goodsId
     * @param handler
     */
	public void goodsForShopDetail(String userId, String goodsId,Handler handler) {
		// goodsId is added before userId here, the reverse of goodsDetail, though the argument
		// order is userId first.
		HttpParameters params = new HttpParameters(21);
		params.add("goodsId", goodsId);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=goodsForShopDetail", params, handler);
	}

    /**
     * 运费
     * @param userId
     * @param items
     * @param handler
     */
	public void freight(String userId, List<InputOrderShopItem> items,
			Handler handler) {
		// Takes the same List<InputOrderShopItem> type that placeOrder sends, under the same data
		// key, but sends no address id.
		HttpParameters params = new HttpParameters(22);
		params.add("userId", userId);
		params.add("data", items);
		request("yyq/interfaces/user.do?m=freight", params, handler);
	}

    /**
     * 获取商家环信id
     * @param shopId
     * @param handler
     */
	public void getShopEasemobId(String shopId,Handler handler) {
		// The key is shopId here, whereas the seller calls above use sellerId for their shop
		// identifier.
		HttpParameters params = new HttpParameters(23);
		params.add("shopId", shopId);
		request("yyq/interfaces/user.do?m=getShopEasemobId", params, handler);
	}

	/**
	 * 添加地址
	 * @param userId
	 * @param name
	 * @param phone
	 * @param address
	 * @param handler
	 */
	public void addAddress(String userId, String name, String phone, String address,String province,
			String city,String district,Handler handler) {
		// Seven values: contact name and phone, the street address, then province, city and
		// district as separate keys. addressModify sends the same seven plus addressId.
		HttpParameters params = new HttpParameters(24);
		params.add("userId", userId);
		params.add("name", name);
		params.add("phone", phone);
		params.add("address", address);
		params.add("province", province);
		params.add("city", city);
		params.add("district", district);
		request("yyq/interfaces/user.do?m=addressAdd", params, handler);

	}

	/**
	 * 个人中心
	 * @param userId
	 * @param handler
	 */
	public void personalCenter(String userId, Handler handler) {
		// Only userId is sent; getPersonalData sends the same key with 39 to a different m value.
		HttpParameters params = new HttpParameters(25);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=personalCenter", params, handler);
	}

	/**
	 * 村小区列表
	 * @param pageLength
	 * @param pageIndex
	 * @param commnunityName
	 * @param city
	 * @param district
	 * @param handler
	 */
	public void commnityList(int pageLength, int pageIndex,
			String commnunityName, String city, String district,Handler handler) {
		// The name filter is sent under the key commnunityName, the same text as the parameter,
		// and the request goes to m=communityList.
		HttpParameters params = new HttpParameters(26);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		params.add("commnunityName", commnunityName);
		params.add("city", city);
		params.add("district", district);
		request("yyq/interfaces/user.do?m=communityList", params, handler);
	}

	/**
	 * 村小区介绍详情
	 * @param communityId
	 * @param handler
	 */
	public void commnityDetail(String communityId, Handler handler) {
		// A single communityId value selects the entry whose detail is requested.
		HttpParameters params = new HttpParameters(27);
		params.add("communityId", communityId);
		request("yyq/interfaces/user.do?m=communityDetail", params, handler);
	}

	/**
	 * 帮助文章列表
	 * @param pageLength
	 * @param pageIndex
	 * @param name
	 * @param handler
	 */
	public void articleList(int pageLength, int pageIndex, String name,
			Handler handler) {
		// Paging first, then the optional name filter under the key name.
		HttpParameters params = new HttpParameters(28);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		params.add("name", name);
		request("yyq/interfaces/user.do?m=articleList", params, handler);
	}

	/**
	 * 帮助文章详情
	 * @param articleId
	 * @param handler
	 */
	public void articleDetail(String articleId, Handler handler) {
		// A single articleId value selects the article.
		HttpParameters params = new HttpParameters(29);
		params.add("articleId", articleId);
		request("yyq/interfaces/user.do?m=articleDetail", params, handler);
	}

	/**
	 * 获取商品评价
	 * @param goodsId
	 * @param pageLength
	 * @param pageIndex
	 * @param handler
	 */
	public void getGoodsEvaluate(String goodsId, String userId, int pageLength, int pageIndex,
			String type,Handler handler) {
		// userId sits between goodsId and the paging values in both the arguments and the keys,
		// and the String type is added last.
		HttpParameters params = new HttpParameters(30);
		params.add("goodsId", goodsId);
		params.add("userId", userId);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		params.add("type", type);
		request("yyq/interfaces/user.do?m=getGoodsEvaluate", params, handler);
	}

	/**
	 * 订单列表
	 * @param userId
	 * @param pageLength
	 * @param pageIndex
	 * @param handler
	 * @param state
	 */
	public void orderList(String userId, int pageLength, int pageIndex,
			Integer state, Handler handler) {
		// state is a boxed Integer, so a caller can pass null; it is sent under the key status,
		// and what add does with null is decided by HttpParameters.
		HttpParameters params = new HttpParameters(31);
		params.add("userId", userId);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		params.add("status", state);
		request("yyq/interfaces/user.do?m=orderList", params, handler);
	}

	/**
	 * 订单详情接口
	 * @param orderId
	 * @param handler
	 */
	public void orderDetail(String orderId, Handler handler) {
		// The order id alone selects the order; no user id is sent.
		HttpParameters params = new HttpParameters(32);
		params.add("orderId", orderId);
		request("yyq/interfaces/user.do?m=orderDetail", params, handler);
	}

	/**
	 * 验证支付密码
	 * @param userId
	 * @param passWord
	 * @param handler
	 */
	public void checkPassword(String userId, String passWord, Handler handler) {
		// The passWord argument is sent under payPassword, the same key that payPassword uses when
		// setting it; the m value is verificationPayPassword.
		HttpParameters params = new HttpParameters(33);
		params.add("userId", userId);
		params.add("payPassword", passWord);
		request("yyq/interfaces/user.do?m=verificationPayPassword", params, handler);
	}

	/**
	 * 设置支付密码
	 * @param userId
	 * @param payPassword
	 * @param handler
	 */
	public void payPassword(String userId, String payPassword, Handler handler){
		// Sets the payment password with the same two keys that checkPassword sends, but to
		// m=payPassword.
		HttpParameters params = new HttpParameters(34);
		params.add("userId", userId);
		params.add("payPassword", payPassword);
		request("yyq/interfaces/user.do?m=payPassword", params, handler);
	}

	/**
	 * 修改支付密码
	 * @param userId
	 * @param oldPayPassword
	 * @param newPayPassword
	 * @param handler
	 */
	public void modifyPayPassword(String userId, String oldPayPassword, String newPayPassword, Handler handler){
		// Both the old and new payment passwords go in one request, in that order.
		HttpParameters params = new HttpParameters(35);
		params.add("userId", userId);
		params.add("oldPayPassword", oldPayPassword);
		params.add("newPayPassword", newPayPassword);
		request("yyq/interfaces/user.do?m=modifyPayPassword", params, handler);
	}

	/**
	 * 取消商品收藏
	 * @param userId
	 * @param goodsId
	 * @param handler
	 */
	public void cancelGoodsCollection(String userId, String goodsId, Handler handler){
		// The undo of collectionGoods, with the same userId and goodsId keys.
		HttpParameters params = new HttpParameters(36);
		params.add("userId", userId);
		params.add("goodsId", goodsId);
		request("yyq/interfaces/user.do?m=cancelCollectionGoods", params, handler);
	}

	/**
	 * 店铺收藏
	 * @param userId
	 * @param shopId
	 * @param handler
	 */
	public void collectionShop(String userId, String shopId, String typeId,Handler handler){
		// typeId travels with shopId, and cancelCollectionShop sends exactly the same three keys.
		HttpParameters params = new HttpParameters(37);
		params.add("userId", userId);
		params.add("shopId", shopId);
		params.add("typeId", typeId);
		request("yyq/interfaces/user.do?m=collectionShop", params, handler);
	}

	/**
	 * 取消店铺收藏
	 * @param userId
	 * @param shopId
	 * @param handler
	 */
	public void cancelCollectionShop(String userId, String shopId, String typeId,Handler handler ){
		// Mirrors collectionShop key for key, with 38 and m=cancelCollectionShop.
		HttpParameters params = new HttpParameters(38);
		params.add("userId", userId);
		params.add("shopId", shopId);
		params.add("typeId", typeId);
		request("yyq/interfaces/user.do?m=cancelCollectionShop", params, handler);
	}

	/**
	 * 获取个人资料
	 * @param userId
	 * @param handler
	 */
	public void getPersonalData(String userId, Handler handler){
		// Only userId; personalDataModify writes the fields this call reads.
		HttpParameters params = new HttpParameters(39);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=getPersonalData", params, handler);
	}

	/**
	 * 个人资料修改
	 * @param userId
	 * @param key
	 * @param value
	 * @param handler
	 */
	public void personalDataModify(String userId, String key, String value, Handler handler){
		// The caller chooses the key as well as the value, so one method updates any single
		// profile field; for example, key city with value X adds exactly one city entry beside
		// userId.
		HttpParameters params = new HttpParameters(40);
		params.add("userId", userId);
		params.add(key,value);

		request("yyq/interfaces/user.do?m=personalDataModify", params, handler);
	}

	/**
	 * 个人资料修改
	 * @param userId
	 * @param province
	 * @param city
	 * @param district
	 * @param handler
	 */
	public void moidfyShengshiqu(String userId, String province, String city, String district,Handler handler){
		// Reuses 40 and m=personalDataModify but sends province, city and district together in one
		// request instead of one key at a time.
		HttpParameters params = new HttpParameters(40);
		params.add("userId", userId);
		params.add("province", province);
		params.add("city", city);
		params.add("district", district);
		request("yyq/interfaces/user.do?m=personalDataModify", params, handler);
	}

	/**
	 * 修改头像
	 * @param shopId
	 */
	public void updatePersonLogo(String shopId, Map<String, File> files,Handler handler) {
		// Params stays empty; the files map, keyed by names the caller picks, goes to uploadFile
		// together with the handler.
		HttpParameters params = new HttpParameters(41);
		uploadFile("yyq/interfaces/user.do?m=uploadPicture", params, files, handler);
	}

	public void updatePersonLogo2(String shopId, Map<String, File> files) {
		// Same path, same 41 and empty params as updatePersonLogo, but it goes through uploadFile2
		// and takes no Handler.
		HttpParameters params = new HttpParameters(41);
		uploadFile2("yyq/interfaces/user.do?m=uploadPicture", params, files);
	}

	/**
	 * 收藏商品列表
	 * @param userId
	 */
	public void collectionGoodsList(String userId, Handler handler){
		// Only userId; collectionShopList is the shop counterpart with 43.
		HttpParameters params = new HttpParameters(42);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=collectionGoodsList", params, handler);
	}

	/***
	 * 收藏店铺列表
	 * @param userId
	 * @param handler
	 */
	public void collectionShopList(String userId, Handler handler){
		// Lists the shops saved through collectionShop for this user id.
		HttpParameters params = new HttpParameters(43);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=collectionShopList", params, handler);
	}

	/**
	 * 商家资质列表
	 * @param sellerId
	 */
	public void getCertification(String sellerId,Handler handler){
		// The seller id is the only value, and the m value is getCertificate.
		HttpParameters params = new HttpParameters(44);
		params.add("sellerId", sellerId);
		request("yyq/interfaces/user.do?m=getCertificate", params, handler);
	}


	/**
	 * 删除地址
	 * @param addressId
	 * @param userId
	 * @param handler
	 */

	public void addressDelete(String addressId, String userId,Handler handler){
		// addressId comes first here, unlike addAddress, where userId leads; both ids are sent.
		HttpParameters params = new HttpParameters(45);
		params.add("addressId", addressId);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=addressDelete", params, handler);
	}


	/**
	 * 设置默认地址
	 * @param addressId
	 * @param userId
	 * @param handler
	 */

	public void addressDefault(String addressId, String userId,Handler handler){
		// Same two keys and order as addressDelete, sent to m=addressDefault with 46.
		HttpParameters params = new HttpParameters(46);
		params.add("addressId", addressId);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=addressDefault", params, handler);
	}

	/**
	 * 地址修改
	 * @param addressId
	 * @param userId
	 * @param name
	 * @param phone
	 * @param address
	 * @param city
	 * @param district
	 * @param handler
	 */

	public void addressModify(String addressId, String userId, String name, String phone, String address,
							  String province, String city, String district, Handler handler){
		// The seven fields of addAddress plus addressId at the front; every field is sent, not
		// only the changed ones.
		HttpParameters params = new HttpParameters(47);
		params.add("addressId", addressId);
		params.add("userId", userId);
		params.add("name", name);
		params.add("phone", phone);
		params.add("address", address);
		params.add("province", province);
		params.add("city", city);
		params.add("district", district);
		request("yyq/interfaces/user.do?m=addressModify", params, handler);
	}

	/**
	 * 删除购物车
	 * @param id
	 * @param handler
	 */
	public void shoppingCartDelete(String id,Handler handler){
		// Only the cart entry id is sent, under the key id.
		HttpParameters params = new HttpParameters(49);
		params.add("id", id);
		request("yyq/interfaces/user.do?m=shoppingCartDelete", params, handler);
	}

	public void getType(String typeId, Handler handler){
		// A single typeId value is sent to m=getType with 50.
		HttpParameters params = new HttpParameters(50);
		params.add("typeId", typeId);
		request("yyq/interfaces/user.do?m=getType", params, handler);
	}

	/**
	 * 获取版本号
	 * @param handler
	 */
	public void getVersion(Handler handler) {
		// No values are added, and the request goes to m=android.
		HttpParameters params = new HttpParameters(51);
		request("yyq/interfaces/user.do?m=android", params, handler);
	}


	/**
	 * 活动列表
	 * @param userId
	 * @param pageLength
	 * @param pageIndex
	 * @param eventName
	 * @param type
	 * @param number
	 * @param city
	 * @param handler
	 */
	public void activityList(String userId,int pageLength,int pageIndex,String eventName,String type ,Integer number,String city, Handler handler){
		// The type argument is sent under typeId, and number is a boxed Integer that may be null
		// and is added as given.
		HttpParameters params = new HttpParameters(52);
		params.add("userId", userId);
		params.add("pageLength", pageLength);
		params.add("pageIndex", pageIndex);
		params.add("eventName", eventName);
		params.add("typeId", type);
		params.add("number", number);
		params.add("city", city);
		request("yyq/interfaces/user.do?m=activityList", params, handler);
	}

	/**
	 * 活动详情
	 * @param eventId
	 * @param handler
	 */
	public void activityDetail(String eventId,String userId, Handler handler){
		// eventId precedes userId in both the arguments and the keys.
		HttpParameters params = new HttpParameters(53);
		params.add("eventId", eventId);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=activityDetail", params, handler);
	}

	/**
	 * 活动成员列表
	 * @param eventId
	 * @param handler
	 */
	public void actvityMemberList(String eventId, Handler handler){
		// A single eventId value; no user id or paging is sent.
		HttpParameters params = new HttpParameters(54);
		params.add("eventId", eventId);
		request("yyq/interfaces/user.do?m=activityMemberList", params, handler);
	}

	/**
	 * 活动相册列表
	 * @param eventId
	 * @param pageIndex
	 * @param pageLength
	 * @param handler
	 */
	public void activityAlbum(String eventId, int pageIndex, int pageLength, Handler handler){
		// Here pageIndex precedes pageLength in the arguments, the reverse of most list calls;
		// both are ints, so a swapped call compiles and asks for a different page.
		HttpParameters params = new HttpParameters(55);
		params.add("eventId", eventId);
		params.add("pageIndex", pageIndex);
		params.add("pageLength", pageLength);
		request("yyq/interfaces/user.do?m=activityAlbum", params, handler);
	}

	/**
	 * 意见反馈
	 * @param userId
	 * @param content
	 * @param handler
	 */
	public void proposal(String userId, String content, Handler handler){
		// The feedback text is sent as given under content, next to userId.
		HttpParameters params = new HttpParameters(56);
		params.add("userId", userId);
		params.add("content", content);
		request("yyq/interfaces/user.do?m=proposal", params, handler);
	}

	/**
	 * 手动取消订单
	 * @param orderId
	 * @param code
	 * @param handler
	 */
	public void cancelOrder(String orderId,String code, Handler handler){
		// code travels with orderId; confirmReceipt and apllyForRefun send a code as well.
		HttpParameters params = new HttpParameters(57);
		params.add("orderId",orderId);
		params.add("code",code);
		request("yyq/interfaces/user.do?m=cancelOrder", params, handler);
	}

	/**
	 * 删除订单
	 * @param userId
	 * @param orderId
	 * @param handler
	 */
	public void deleteOrder(String userId, String orderId, Handler handler){
		// The arguments are userId then orderId, but orderId is added first.
		HttpParameters params = new HttpParameters(58);
		params.add("orderId", orderId);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=deleteOrder", params, handler);
	}

	/**
	 * 申请退货
	 * @param orderId
	 * @param code
	 * @param orderStatus
	 * @param backReason
	 */
	public void apllyForRefun(String orderId, String code, int orderStatus, String backReason, Handler handler){
		// orderStatus is an int added after backReason, though it comes before it in the argument
		// list.
		HttpParameters params = new HttpParameters(59);
		params.add("orderId", orderId);
		params.add("code", code);
		params.add("backReason", backReason);
		params.add("orderStatus", orderStatus);
		request("yyq/interfaces/user.do?m=applyForRefun", params, handler);
	}

	/**
	 * 确认收货
	 * @param userId userId
	 * @param orderId orderId
	 * @param code code
	 * @param handler handler
	 */
	public void confirmReceipt(String  userId, String orderId, String code, Handler handler){
		// userId, orderId and code are added in argument order.
		HttpParameters params = new HttpParameters(60);
		params.add("userId",userId);
		params.add("orderId", orderId);
		params.add("code", code);
		request("yyq/interfaces/user.do?m=confirmReceipt", params, handler);
	}

	/**
	 * 订单统计
	 * @param userId
	 * @param handler
	 */
	public void orderStatistics(String userId, Handler handler){
		// The m value OrderStatistics begins with a capital letter, unlike most m values here.
		HttpParameters params = new HttpParameters(61);
		params.add("userId", userId);
		request("yyq/interfaces/user.do?m=OrderStatistics", params, handler);
	}

	/**
	 * 商品评价
	 * @param orderId
	 * @param data
	 * @param handler
	 */
	public void evaluateGoods(String orderId, List<EvaluateData> data, Handler handler){
		// The whole list of EvaluateData objects is added under data next to the order id, so
		// several goods are rated in one request.
		HttpParameters params = new HttpParameters(62);
		params.add("orderId", orderId);
		params.add("data", data);
		request("yyq/interfaces/user.do?m=evaluateGoods", params, handler);
	}

	/**
	 * 店铺首页
	 * @param shopId
	 * @param handler
	 */
	public void storeShopHomePage(String shopId,Handler handler){
		// shopId is sent to m=ShoppingHomePage with 64.
		HttpParameters params = new HttpParameters(64);
		params.add("shopId", shopId);
		request("yyq/interfaces/user.do?m=ShoppingHomePage", params, handler);
	}

	/**
	 * 活动报名
	 * @param userId
	 * @param eventId
	 * @param handler
	 */
	public void activityApplication(String userId,String eventId,Handler handler){
		// activityApplication, activityCancellation and activityApplyForRefund all send userId and
		// eventId in that order and differ only in integer and m value.
		HttpParameters params = new HttpParameters(65);
		params.add("userId",userId);
		params.add("eventId",eventId);
		request("yyq/interfaces/user.do?m=activityApplication",params,handler);
	}

	/**
	 * 取消活动报名
	 * @param userId
	 * @param eventId
	 * @param handler
	 */
	public void activityCancellation(String userId,String eventId,Handler handler){
		// Same two keys as activityApplication, with 66 and m=activityCancellation.
		HttpParameters params = new HttpParameters(66);
		params.add("userId",userId);
		params.add("eventId",eventId);
		request("yyq/interfaces/user.do?m=activityCancellation",params,handler);
	}

	/**
	 * 活动申请退款
	 * @param userId
	 * @param eventId
	 * @param handler
	 */
	public void activityApplyForRefund(String userId,String eventId,Handler handler){
		// Same two keys again, with 67 and m=activityApplyForRefund.
		HttpParameters params = new HttpParameters(67);
		params.add("userId", userId);
		params.add("eventId", eventId);
		request("yyq/interfaces/user.do?m=activityApplyForRefund", params, handler);
	}

	/**
	 * 我的活动列表
	 * @param userId
	 * @param status
	 * @param pageIndex
	 * @param pageLength
	 * @param handler
	 */
	public void myActivityList(String userId,Integer status,int pageIndex,int pageLength,Handler handler){
		// status is a boxed Integer that may be null, and pageIndex precedes pageLength here, as
		// in activityAlbum.
		HttpParameters params = new HttpParameters(68);
		params.add("userId", userId);
		params.add("status",status);
		params.add("pageIndex", pageIndex);
		params.add("pageLength", pageLength);
		request("yyq/interfaces/user.do?m=MyactivityList", params, handler);
	}

	/**
	 * 修改密码1
	 * @param userId
	 * @param oldPassword
	 * @param newPassword
	 * @param handler
	 */
	public void updatePassword(String userId,String oldPassword,String newPassword,Handler handler){
		// Old and new login passwords are sent together with userId in one request.
		HttpParameters params = new HttpParameters(69);
		params.add("userId",userId);
		params.add("oldPassword",oldPassword);
		params.add("newPassword",newPassword);
		request("yyq/interfaces/user.do?m=updatePassword",params,handler);
	}

	/**
	 * 修改手机号验证当前号码
	 * @param userId
	 * @param handler
	 */
	public void verifyCurrentMobile(String userId,Handler handler){
		// Only userId is sent; the m value is getCurrentMobileVerifyCode.
		HttpParameters params = new HttpParameters(70);
		params.add("userId",userId);
		request("yyq/interfaces/user.do?m=getCurrentMobileVerifyCode",params,handler);
	}


	/**
	 * 修改手机号2
	 * @param userId
	 * @param mobile
	 * @param password
	 * @param handler
	 */
	public void mobileModify(String userId,String mobile,String password,Handler handler){
		// The arguments run mobile then password, but password is added first; both are Strings,
		// so swapping them at a call site still compiles.
		HttpParameters params = new HttpParameters(71);
		params.add("userId",userId);
		params.add("password",password);
		params.add("mobile",mobile);
		request("yyq/interfaces/user.do?m=mobileModify",params,handler);
	}

	/**
	 * 消息数量
	 * @param userId
	 * @param handler
	 */
	public void messageSize(String userId,Handler handler){
		// Only userId is sent, to m=messageSize.
		HttpParameters params = new HttpParameters(72);
		params.add("userId",userId);
		request("yyq/interfaces/user.do?m=messageSize",params,handler);
	}

	/**
	 * 系统通知列表
	 * @param userId
	 * @param pageLength
	 * @param pageIndex
	 * @param handler
	 */
	public void systemMessageList(String userId,int pageLength,int pageIndex,Handler handler){
		// Paging in the usual pageLength then pageIndex order; the m value is messageList.
		HttpParameters params = new HttpParameters(73);
		params.add("userId",userId);
		params.add("pageLength",pageLength);
		params.add("pageIndex",pageIndex);

		request("yyq/interfaces/user.do?m=messageList",params,handler);
	}

	/**
	 * 改变消息阅读状态
	 * @param messageId
	 * @param handler
	 */
	public void changeMessageState(List<String>messageId,Handler handler){
		// The whole list of message ids goes under the single key messageId, so several messages
		// change in one request; the m value is messageDetail.
		HttpParameters params = new HttpParameters(74);
		params.add("messageId",messageId);
		request("yyq/interfaces/user.do?m=messageDetail",params,handler);
	}

	/**
	 * 个推消息列表
	 * @param userId
	 * @param pageLength
	 * @param pageIndex
	 * @param handler
	 */
	public void pushMessageList(String userId,int pageLength,int pageIndex, Handler handler){
		// Same userId and paging shape as systemMessageList, sent to m=pushMessageList with 75.
		HttpParameters params = new HttpParameters(75);
		params.add("userId",userId);
		params.add("pageLength",pageLength);
		params.add("pageIndex",pageIndex);
		request("yyq/interfaces/user.do?m=pushMessageList",params,handler);
	}

	/**
	 * 个推分发clientid
	 * @param userId
	 * @param clientId
	 * @param handler
	 */
	public void allocateClientId(String userId,String clientId,Handler handler){
		// Sends the client id together with userId to m=allocateClientId.
		HttpParameters params = new HttpParameters(76);
		params.add("userId",userId);
		params.add("clientId",clientId);
		request("yyq/interfaces/user.do?m=allocateClientId",params,handler);
	}

	/**
	 * 删除通知消息
	 * @param messageId
	 * @param handler
	 */
	public void noticeDelete(String messageId,Handler handler){
		// Uses 78 and the user.do path with m=messageDeletel.
		HttpParameters params = new HttpParameters(78);
		params.add("messageId",messageId);
		request("yyq/interfaces/user.do?m=messageDeletel",params,handler);
	}

	/**
	 * 删除个推消息
	 * @param messageId
	 * @param handler
	 */
	public void pushMessageDelete(String messageId,Handler handler){
		// Uses 77 and goes to shop.do rather than user.do, with m=pushMessageDeletel.
		HttpParameters params = new HttpParameters(77);
		params.add("messageId",messageId);
		request("yyq/interfaces/shop.do?m=pushMessageDeletel",params,handler);
	}

	/**
	 * 自在币充值
	 * @param userId
	 * @param money
	 * @param number
	 * @param handler
	 */
	public void ziZaiBiRecharge(String userId,String money,String number,Handler handler){
		// money and number are both Strings and are added as given.
		HttpParameters params = new HttpParameters(79);
		params.add("userId",userId);
		params.add("money",money);
		params.add("number",number);
		request("yyq/interfaces/user.do?m=recharge",params,handler);
	 }


 // ------ 自在系统 接口请求 ------

	/**
	 * 根据手机号获取老人信息
	 *
	 * @param userId 手机号码
	 */
	public void getOldManInformation(String userId, Handler handler) {
		// The argument named userId is sent under the key mobile, and the m value is
		// getCustomerInfo.
		HttpParameters params = new HttpParameters(80);
		params.add("mobile", userId);
		request("yyq/interfaces/user.do?m=getCustomerInfo", params, handler);
	}

    /**
     * 根据老人id请求详细的老人数据
     *
     * @param customerId    : 老人 id
     * @param handler
     */
    public void getZiZaiFragmentOldManInfo(String customerId, Handler handler) {
        // A single customerId value selects the detail record.
        HttpParameters params = new HttpParameters(81);
        params.add("customerId", customerId);
        request("yyq/interfaces/user.do?m=customerInfoDetail", params, handler);
    }

	/** 根据手机号获取老人列表
	 *
	 * @param mobile    : 手机号码
	 */
	public void getZiZaiFragmentOldManInfoList(String mobile, Handler handler) {
		// The phone number is sent under mobile to m=customerInfoList.
		HttpParameters params = new HttpParameters(82);
		params.add("mobile", mobile);
		request("yyq/interfaces/user.do?m=customerInfoList", params, handler);
	}

	/** 根据id 获取老人预约记录
	 *
	 * @param customerId：老人 id
	 * @param pageNum ： 起始页
	 * @param pageSize ：条数
	 * @param status
	 */
	public void getZiZaiFragmentOldManBillList(String customerId, int pageNum, int pageSize, String status, Handler handler) {
		// pageNum is sent as pageIndex and pageSize as pageLength, and status here is a String
		// rather than an Integer.
		HttpParameters params = new HttpParameters(83);
		params.add("customerId", customerId);
		params.add("pageIndex", pageNum);
		params.add("pageLength", pageSize);
		params.add("status", status);
		request("yyq/interfaces/user.do?m=billList", params, handler);
	}

	/** 根据id 获取老人开药记录
	 *
	 * @param customerId ： 老人ID
	 * @param pageNum  ： ：起始页
	 * @param pageSize  ： ：总条数
	 */
	public void getZiZaiFragmentOldManMedicineList(String customerId, int pageNum, int pageSize, Handler handler) {
		// Same pageNum to pageIndex and pageSize to pageLength mapping as the bill list; no status
		// is sent.
		HttpParameters params = new HttpParameters(84);
		params.add("customerId", customerId);
		params.add("pageIndex", pageNum);
		params.add("pageLength", pageSize);
		request("yyq/interfaces/user.do?m=medicineLog", params, handler);
	}

	/** 获取老人健康报告数据
	 *
	 * @param customerId ：老人 id
	 * @param searchTime  : 搜索时间  yyyy-MM-dd
	 */
	public void getZiZaiFragmentOldManHealthyReport(String customerId, String searchTime, Handler handler) {
		// searchTime is a String passed as given, with no format check in this method.
		HttpParameters params = new HttpParameters(85);
		params.add("customerId", customerId);
		params.add("searchTime", searchTime);
		request("yyq/interfaces/user.do?m=healthReport", params, handler);
	}


	/** 获取老人健康数据趋势
	 *
	 * @param customerId  ： 老人 id
	 * @param beginTime  ：起始时间 yyyy-MM-dd
	 * @param endTime  : 结束时间 yyyy-MM-dd
	 */
	public void getZiZaiFragmentOldManHealthyTendency(String customerId, String beginTime, String endTime, Handler handler) {
		// beginTime and endTime are Strings added as given, in that order.
		HttpParameters params = new HttpParameters(86);
		params.add("customerId", customerId);
		params.add("beginTime", beginTime);
		params.add("endTime", endTime);
		request("yyq/interfaces/user.do?m=trendLine", params, handler);
	}


    /** 自在币余额转卡号
     *
     * @param json  ：
     */
    public void getBalanceToCard(String json, Handler handler) {
        // Sends one caller-built json string through request2 instead of request.
        HttpParameters params = new HttpParameters(100);
        params.add("json", json);
        request2("yyq/interfaces/user.do?m=balanceToCard", params, handler);
    }

    /** 提交保存工单
     *
     * @param json  ：
     */
    public void getSaveWorkOrder(String json, Handler handler) {
        // Same request2 shape as getBalanceToCard, with 102 and m=saveWorkOrder.
        HttpParameters params = new HttpParameters(102);
        params.add("json", json);
        request2("yyq/interfaces/user.do?m=saveWorkOrder", params, handler);
    }

 // ------ 云服务 接口请求 ------

	/**
     * 根据客户手机号码查询所有工单信息
     *
     * @param customerMobile
     * @param handler
     */
	public void getWorkOrderList(String customerMobile, Handler handler) {
		// From here most calls pass the value twice: once in string_params as &json= followed by
		// the value, and once in params under json. For a customerMobile X the string is &json=X,
		// and a null value becomes the text null.
		String string_params = "&json=" + customerMobile;
		HttpParameters params = new HttpParameters(87);
		params.add("json",customerMobile);
		// The path already carries ?m=, and the extra string begins with &; every
		// requestYunGetType call in this class keeps that pairing.
		requestYunGetType("taihe/interfaces/workOrder.do?m=findWorkOrderByMobile", string_params, params, handler);
	}

    /**
     * 根据工单id查询工单工单详情信息
     *
     * @param workOrder
     * @param handler
     */
	public void getWorkOrderInfo(String workOrder, Handler handler) {
		// Same double form as getWorkOrderList, with 88 and m=detail.
		String string_params = "&json=" + workOrder;
		HttpParameters params = new HttpParameters(88);
		params.add("json",workOrder);
		requestYunGetType("taihe/interfaces/workOrder.do?m=detail", string_params, params, handler);
	}

    /**
     * 工单退款
     *
     * @param workOrderId
     * @param handler
     */
	public void getWorkOrderBack(String workOrderId, Handler handler) {
		// The work order id is sent twice, in the string and under json, to m=chargeback.
		String string_params = "&json=" + workOrderId;
		HttpParameters params = new HttpParameters(89);
		params.add("json",workOrderId);
		requestYunGetType("taihe/interfaces/workOrder.do?m=chargeback", string_params, params, handler);
	}

    /**
     * 工单支付
     *
     * @param workOrder
     * @param handler
     */
	public void getWorkOrderPay(String workOrder, Handler handler) {
		// Uses 92 although it sits between the calls using 89 and 90.
		String string_params = "&json=" + workOrder;
		HttpParameters params = new HttpParameters(92);
		params.add("json",workOrder);
		requestYunGetType("taihe/interfaces/workOrder.do?m=payment", string_params, params, handler);
	}

    /**
     * 工单评价
     *
     * @param workOrder
     * @param handler
     */
	public void getWorkOrderEvalute(String workOrder, Handler handler) {
		// Same double form, with 90 and m=addEvaluate.
		String string_params = "&json=" + workOrder;
		HttpParameters params = new HttpParameters(90);
		params.add("json",workOrder);
		requestYunGetType("taihe/interfaces/workOrder.do?m=addEvaluate", string_params, params, handler);
	}

    /**
     * 服务章节项目列表
     *
     * @param json
     * @param handler
     */
	public void getServiceItem(String json, Handler handler) {
		// Same double form, to serviceItem.do with m=list.
		String string_params = "&json=" + json;
		HttpParameters params = new HttpParameters(97);
		params.add("json",json);
		requestYunGetType("taihe/interfaces/serviceItem.do?m=list", string_params, params, handler);
	}

	/**
     * 获取护工信息
     *
     * @param json
     * @param handler
     */
	public void getServiceProvider(String json, Handler handler) {
		// Same double form, to serviceProvider.do with m=findServiceProvider.
		String string_params = "&json=" + json;
		HttpParameters params = new HttpParameters(98);
		params.add("json",json);
		requestYunGetType("taihe/interfaces/serviceProvider.do?m=findServiceProvider", string_params, params, handler);
	}

	/** 获取服务类型列表
	 *
	 * @param orgCode  ：
	 * @param parentId  :
	 * @param serviceProviderId  :
	 */
	public void getByConditions(String orgCode, String parentId, String serviceProviderId, Handler handler) {
		// The three values go only into the query string, in the order orgCode, parentId,
		// serviceProviderId, and params gets no entries; a null parentId gives &parentId=null.
		HttpParameters params = new HttpParameters(99);
		String string_params = "&orgCode=" + orgCode + "&parentId=" + parentId + "&serviceProviderId=" + serviceProviderId;
		requestYunGetType("taihe/interfaces/serviceType.do?m=findByConditions", string_params, params, handler);
	}

    /** 服务分页列表
     *
     * @param pageNum  ：
     * @param pageSize  :
     * @param ids  :
     */
    public void getFindByIds(int pageNum, int pageSize, String ids, Handler handler) {
        // The ints are turned into text by concatenation: pageNum 1 and pageSize 10 give
        // &pageNum=1&pageSize=10&ids= followed by ids; params stays empty.
        HttpParameters params = new HttpParameters(101);
        String string_params = "&pageNum=" + pageNum + "&pageSize=" + pageSize + "&ids=" + ids;
        requestYunGetType("/taihe/interfaces/serviceItem.do?m=findByIds", string_params, params, handler);
    }

    /** 查询服务卡信息
     *
     * @param json  ：
     */
    public void getServerCardInfo(String json, Handler handler) {
        // Same double form, to nccard.do with m=detail.
        String string_params = "&json=" + json;
        HttpParameters params = new HttpParameters(96);
        params.add("json",json);
        requestYunGetType("taihe/interfaces/nccard.do?m=detail", string_params, params, handler);
    }

    /** 获取字典下面内容
     *
     * @param id  ：
     */
	public void getCheckDictionaries(String id, Handler handler) {
		// Sends only &parentId= followed by the id, with params left empty, to a jigou path;
		// adminSysHierInfo uses ?parentId= through requestDictionariesGetType instead.
		String string_params = "&parentId=" + id;
		HttpParameters params = new HttpParameters(91);

		requestYunGetType("jigou/interfaces/adminSysHierInfo.do?m=listByParent", string_params, params, handler);
	}

    /** 获取key-value
     *
     * @param json  ：
     */
    public void getOrderInfo(String json, Handler handler) {
        // Uses requestYyqGetType with a yyq path, but the same &json= string and json parameter as
        // the taihe calls.
        String string_params = "&json=" + json;
        HttpParameters params = new HttpParameters(93);
        params.add("json",json);

        requestYyqGetType("yyq/interfaces/user.do?m=generateOrderInfoSign", string_params, params, handler);
    }

    /** 验签
     *
     * @param json  ：
     */
    public void getCheckSign(String json, Handler handler) {
        // Same form as getOrderInfo, to m=checkSign with 94.
        String string_params = "&json=" + json;
        HttpParameters params = new HttpParameters(94);
        params.add("json",json);

        requestYyqGetType("yyq/interfaces/user.do?m=checkSign", string_params, params, handler);
    }

    /** 获取 code
     *
     * @param handler  ：
     */
    public void getCode(Handler handler) {
        // The string holds the json key with nothing after the equals sign, and params holds no
        // entries.
        String string_params = "&json=";
        HttpParameters params = new HttpParameters(95);

        requestYyqGetType("yyq/interfaces/user.do?m=getCode", string_params, params, handler);
    }

    /** 查询家庭成员下备案信息
     *
     * @param json  ：
     */
    public void getFindByFamilyMember(String json, Handler handler) {
        // Same double form, to homeCareRegistration.do with m=findByFamilyMember.
        String string_params = "&json=" + json;
        HttpParameters params = new HttpParameters(103);
        params.add("json",json);
        requestYunGetType("taihe/interfaces/homeCareRegistration.do?m=findByFamilyMember", string_params, params, handler);
    }

   /** 服务者定位
     *
     * @param json  ：
     */
    public void getServiceUserPosi(String json, Handler handler) {
        // Joins with concat instead of +, and String.concat throws NullPointerException on a null
        // argument, so json must not be null here, whereas + would append the text null.
        String string_params = "&json=".concat(json);
        HttpParameters params = new HttpParameters(108);
        params.add("json",json);
        requestYyqGetType("yyq/interfaces/user.do?m=serviceUserPosi", string_params, params, handler);
    }

    /**工单商品信息查询
     *
     * @param json  ：
     */
    public void getWorkOrderGoodsList(String json, Handler handler) {
        // json goes only into the query string; params, built from 104, has no entries.
        String string_params = "&json=" + json;
        HttpParameters params = new HttpParameters(104);
        requestYunGetType("/taihe/interfaces/workOrder.do?m=getWorkOrderGoodsList", string_params, params, handler);
    }

    /** 获取老人最新一条指标数据
     *
     * @param json  ：
     */
    public void latestDataList(String json, Handler handler) {
        // The health service path holds no ?, so this string begins with ? itself; the value is
        // also added to params under json.
        String string_params = "?json=" + json;
        HttpParameters params = new HttpParameters(107);
        params.add("json",json);

        requestTypeHealthGet("/healthdata/api/itemDetail/latestDataList", string_params, params, handler);
    }

    /** 预约包是否已购买
     *
     * @param servicePackageId  ：
     */
    public void checkPackageIsPayed(String servicePackageId, Handler handler) {
        // The package id is sent under json in the query string only, with empty params.
        String string_params = "&json=" + servicePackageId;
        HttpParameters params = new HttpParameters(105);
        requestYunGetType("/taihe/interfaces/workOrder.do?m=checkPackageIsPayed", string_params, params, handler);
    }

    /** 定时保存呼救坐标
     *
     * @param mobile  ：
     */
    public void saveCoord(String mobile,String latitude,String longitude, Handler handler) {
        HttpParameters params = new HttpParameters(106);
        // All three values are Strings joined in this order: mobile M, latitude 30.1 and longitude
        // 120.2 give &mobile=M&latitude=30.1&longitude=120.2. Latitude comes before longitude
        // here, the reverse of the shop list calls.
        String string_params = "&mobile=" + mobile+ "&latitude=" + latitude+ "&longitude=" + longitude;
        requestYunGetType("/taihe/interfaces/orgRacall.do?m=saveCoord", string_params, params, handler);
    }

   //--------------手环---------------

    /**
     * 保存健康指标数据
     * @param json  ：
     */
    public void saveHealthyData(String json, Handler handler) {
        // For the POST variant the string has no leading ? or &, just itemDetails= followed by
        // json, while params holds the same text under itemDetails.
        HttpParameters params = new HttpParameters(109);
        params.add("itemDetails",json);
        String string_params = "itemDetails=" + json;
        requestTypeHealthPost("/healthdata/api/itemDetail/saveData", string_params, params, handler);
    }

    /**
     * 根据老人证件号和 设备类型 请求各 指标 详情和 最新值数据
     * @param idNumber
     * @param deviceType
     */
    public void hearlthyDeivcelistDetail(String idNumber, int deviceType, Handler handler) {
        HttpParameters params = new HttpParameters(110);

        // deviceType is an int, so ID X with type 3 gives ?idNumber=X&deviceType=3; params stays
        // empty.
        String string_params = "?idNumber=" + idNumber + "&deviceType=" + deviceType;
        requestTypeHealthGet("/healthdata/api/item/listDetail", string_params, params, handler);

    }


    //---------防盗系统-----------------
    /** 设备分页列表
     *
     * @param pageNum
     * @param pageSize
     * @param deviceCode：唯一码（手机端扫描回来的）
     * @param customerId：老人的Id
     * @param orgId
     * @param handler
     */
    public void getDeviceList(String pageNum, String pageSize, String deviceCode,String customerId,String orgId, Handler handler){
        // All five values are Strings joined in this order, so unlike getFindByIds the page
        // numbers arrive already as text; params stays empty.
        HttpParameters params = new HttpParameters(111);
        String string_params = "&pageNum="+pageNum+"&pageSize="+pageSize+"&deviceCode="+deviceCode+"&customerId="+customerId+"&orgId="+orgId;
        requestYunGetType("/taihe/interfaces/ssDevice.do?m=list",string_params,params,handler);
    }

    /** 根据设备编码获取设备信息
     *
     * @param deviceCode
     * @param handler
     */
    public void findByDeviceCode(String deviceCode, Handler handler){
        HttpParameters params = new HttpParameters(112);
        // Only the device code is sent, in the query string.
        String string_params = "&deviceCode="+deviceCode;
        requestYunGetType("/taihe/interfaces/ssDeviceAccessory.do?m=findByDeviceCode",string_params,params,handler);
    }
    /** 设备与客户进行绑定
     *
     * @param deviceCode: 设备唯一码
     * @param idNumber  ：老人证件号
     * @param handler
     */
    public void bindingOldManAndDevice(String deviceCode,String idNumber, Handler handler){
        HttpParameters params = new HttpParameters(113);
        // Binding identifies the person by idNumber, while unbindOldManAndDevice identifies them
        // by customerId.
        String string_params = "&deviceCode="+deviceCode+"&idNumber="+idNumber;
        requestYunGetType("/taihe/interfaces/ssDevice.do?m=binding",string_params,params,handler);
    }

    /** 设备与客户取消绑定
     *
     * @param deviceCode: 设备唯一码
     * @param customerId  ：老人ID
     * @param handler
     */
    public void unbindOldManAndDevice(String deviceCode,String customerId, Handler handler){
        HttpParameters params = new HttpParameters(115);
        // Uses 115 and customerId, against 113 and idNumber for binding; the deviceCode key is the
        // same.
        String string_params = "&deviceCode="+deviceCode+"&customerId="+customerId;
        requestYunGetType("/taihe/interfaces/ssDevice.do?m=unbind",string_params,params,handler);
    }

    /** mac添加配件
     *
     * @param device_number ：（设备号）
     * @param handler
     */
    public void addPart(String device_number, Handler handler){
        HttpParameters params = new HttpParameters(114);
        params.add("mac",device_number);
        // zoneNum=10 is fixed in the query string and does not appear in params, which holds only
        // mac.
        String params_string = "?mac="+device_number+"&zoneNum=10";
        requestTypeSecurityGet("/sos/sensor/match",params_string,params,handler);
    }

    /** remoteNum添加配件
     *
     * @param device_number ：（设备号）
     * @param handler
     */
    public void addRemote(String device_number, Handler handler){
        HttpParameters params = new HttpParameters(125);
        params.add("mac",device_number);
        // Like addPart, but to /sos/remote/match with 125 and no zoneNum in the string.
        String params_string = "?mac="+device_number;
        requestTypeSecurityGet("/sos/remote/match",params_string,params,handler);
    }

    /** 修改配件类型
     *
     * @param ssDeviceAccessoryId ：（硬件ID）
     * @param type ：（硬件类型）
     * @param accessoryLocationId：位置
     * @param handler
     */
    public void updatePart(String ssDeviceAccessoryId,String type,String accessoryLocationId, Handler handler){
        HttpParameters params = new HttpParameters(119);
        // The string is named params_string here but plays the same part as string_params
        // elsewhere; the three values go only into it.
        String params_string = "&ssDeviceAccessoryId="+ssDeviceAccessoryId+"&type="+type+"&accessoryLocationId="+accessoryLocationId;
        requestYunGetType("/taihe/interfaces/ssDeviceAccessory.do?m=update",params_string,params,handler);
    }

    /**
     * 删除remote配件
     * @param mac
     * @param remoteNum
     */
    public void deletePart(String mac, String remoteNum, Handler handler) {
        HttpParameters params = new HttpParameters(121);
        // Removes a remote accessory by mac and remoteNum, which appear only in the string; params
        // stays empty.
        String params_string = "?mac=" + mac + "&remoteNum=" + remoteNum;
        requestTypeSecurityGet("/sos/remote/delete", params_string, params, handler);
    }

    /**
     * 删除配件sensor
     * @param device_number
     * @param sensor_number
     */
    public void deletePartTwo(String device_number, String sensor_number, Handler handler) {
        HttpParameters params = new HttpParameters(122);
        params.add("mac", device_number);
        params.add("sensorNum", sensor_number);
        // Unlike deletePart, both values also go into params under mac and sensorNum, and the path
        // is /sos/sensor/delete.
        String params_string = "?mac=" + device_number+"&sensorNum="+sensor_number;
        requestTypeSecurityGet("/sos/sensor/delete", params_string, params, handler);
    }


    /** 重置主机
     *
     * @param number
     * @param handler
     */
    public void resetDevice(String number, Handler handler){
        HttpParameters params = new HttpParameters(116);
        params.add("mac",number);
        // The device number is sent as mac, both in params and in the ?mac= string.
        String params_string = "?mac="+number;

        requestTypeSecurityGet("/sos/device/init",params_string,params,handler);
    }

    /** 重置设备状态
     *
     * @param mac :设备id
     * @param devState: 状态
     * @param handler
     */
    public void setResetDeviceState(String mac,String devState, Handler handler){
        HttpParameters params = new HttpParameters(129);
        params.add("mac",mac);
        // POST form without a leading ?: mac=M&devState=S, while params holds only mac.
        String params_string = "mac="+mac+"&devState="+devState;
        requestTypeSecurityPost("/sos/device/setDevState",params_string,params,handler);
    }

    /**
     *获取第一个选择项
     * @param parentId
     * @param handler 返回 数据
     */
    public void adminSysHierInfo(String parentId, Handler handler){
        // Builds the same path and ?parentId= string as adminSysHierInfo2; the two requests differ
        // only in 117 against 118.
        String string_params = "?parentId="+parentId;
        HttpParameters params = new HttpParameters(117);
        requestDictionariesGetType("/cloudapi/adminSysHierInfo",string_params,params,handler);
    }

    /**
     *获取下级选择项
     * @param parentId : 上级id
     * @param handler 返回 数据
     */
    public void adminSysHierInfo2(String parentId, Handler handler){
        String string_params = "?parentId="+parentId;
        // Identical to adminSysHierInfo except for 118.
        HttpParameters params = new HttpParameters(118);
        requestDictionariesGetType("/cloudapi/adminSysHierInfo",string_params,params,handler);
    }

    /**
     * 警报记录历史记录
     * @param pageNum
     * @param pageSize
     * @param customerName
     * @param orgId
     * @param customerId ：老人的Id
     * @param handler ：
     */
    public void getAlarmHistory(String pageNum, String pageSize, String customerName,String orgId,String customerId, Handler handler){
        // The string keys run customerName, customerId, orgId, so the last two are in the reverse
        // of the argument order; params stays empty.
        String string_params = "&pageNum="+pageNum+"&pageSize="+pageSize+"&customerName="+customerName+"&customerId="+customerId+"&orgId="+orgId;
        HttpParameters params = new HttpParameters(123);
        requestYunGetType("/taihe/interfaces/ssDeviceAlarmHistoryRecord.do?m=list",string_params,params,handler);
    }

    /**
     * 未处理 警报记录
     * @param pageNum
     * @param pageSize
     * @param customerName
     * @param orgId
     * @param customerId ：老人的Id
     * @param handler ：
     */
    public void unHandleAlarmHistory(String pageNum, String pageSize, String customerName,String orgId,String customerId, Handler handler){
        String string_params = "&pageNum="+pageNum+"&pageSize="+pageSize+"&customerName="+customerName+"&customerId="+customerId+"&orgId="+orgId;
        // Same string as getAlarmHistory, but the path is ssDeviceAlarmRecord.do instead of
        // ssDeviceAlarmHistoryRecord.do, with 126.
        HttpParameters params = new HttpParameters(126);
        requestYunGetType("/taihe/interfaces/ssDeviceAlarmRecord.do?m=list",string_params,params,handler);
    }
    /**
     * 警报记录推送
     * @param deviceCode
     * @param accessoryCode ：位置号
     * @param alarmTime ：时间
     * @param handler ：
     */
    public void alarmSave(String deviceCode, String accessoryCode,String alarmTime, Handler handler){
        // deviceCode, accessoryCode and alarmTime are appended as given, in argument order.
        String string_params = "&deviceCode="+deviceCode+"&accessoryCode="+accessoryCode+"&alarmTime="+alarmTime;
        HttpParameters params = new HttpParameters(124);
        requestYunGetType("/taihe/interfaces/ssDeviceAlarmRecord.do?m=save",string_params,params,handler);
    }


    /**
     * 服务项目详情
     * @param serviceItemId ：
     * @param handler
     */
    public void getServiceItemDetail(String serviceItemId, Handler handler) {
        // Only the service item id is sent, in the query string, to serviceItem.do with m=detail.
        String params_string = "&serviceItemId=" + serviceItemId;
        HttpParameters params = new HttpParameters(128);
        requestYunGetType("/taihe/interfaces/serviceItem.do?m=detail", params_string, params, handler);
    }

    /** 预约包详情
     *
     * @param servicePackageId  ：
     */
    public void getPackageDetail(String servicePackageId, Handler handler) {
        // Only the package id is sent, in the query string, to servicePackage.do with m=detail.
        String string_params = "&servicePackageId=" + servicePackageId;
        HttpParameters params = new HttpParameters(127);
        requestYunGetType("/taihe/interfaces/servicePackage.do?m=detail", string_params, params, handler);
    }

    /**
     * 获取微信预支付信息
     * @param ordermapId ：
     * @param handler
     */
    public void getWxPrePayInfo(String ordermapId, Handler handler) {
        // The order map id is sent twice, in the &json= string and under json, through
        // requestYyqGetType.
        String params_string = "&json=" + ordermapId;
        HttpParameters params = new HttpParameters(130);
        params.add("json",ordermapId);
        requestYyqGetType("/yyq/interfaces/user.do?m=getWxPrePayInfo", params_string, params, handler);
    }

    /**
     * 获取微信预支付信息
     * @param ordermapId ：
     * @param handler
     */
    public void getWxPrePayInfo1111(String ordermapId, Handler handler) {
        String params_string = "&json=" + ordermapId;
        // Same path, same 130, same string and same json parameter as getWxPrePayInfo; the only
        // difference is the call to requestYyqGetType1111.
        HttpParameters params = new HttpParameters(130);
        params.add("json",ordermapId);
        requestYyqGetType1111("/yyq/interfaces/user.do?m=getWxPrePayInfo", params_string, params, handler);
    }

}
