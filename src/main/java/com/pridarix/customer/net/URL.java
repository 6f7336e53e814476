/*
 * Holds the app's network endpoint configuration as static state: server base addresses, relative
 * request paths, and integer request codes. initUrl fills or overwrites five of the base address
 * fields (NEW_URL, NEW_URL1, NEW_URL2, NEW_URL4, NEW_URL5), choosing one of two host sets by
 * isTest, and getHttpUrl picks one base by index. SERVLET holds relative paths and CMD holds
 * integer codes, but nothing in this class joins a base to a path or links a code to a path;
 * callers do that. Every value here lives in mutable public static fields, so changes made
 * anywhere are seen by the whole process.
 */
package com.pridarix.customer.net;

import android.util.Log;

/**
 * Holds only static members, with no instance state. The base fields are neither final nor
 * volatile and nothing here synchronizes them, so writes from one thread carry no visibility
 * guarantee for reads on another.
 */
public class URL {

    /**
     * Read only by initUrl, and only at the moment it is called. Setting it after initUrl has run
     * leaves the bases unchanged until initUrl is called again. When it is true, initUrl assigns
     * the test host set; when false, the non-test set.
     */
    public static boolean isTest = false;

    /**
     * Selector read by getHttpUrl. Only the values 1 and 3 produce an address there; 0, 2 or any
     * other value makes getHttpUrl return an empty string.
     */
    public static int index = 1;

    /**
     * Base returned by getHttpUrl when index is 1. initUrl never reassigns it, so it keeps this
     * value whatever isTest is. Its value matches what initUrl assigns to NEW_URL1 in the non-test
     * branch.
     */
    public static String DOMAIN_ONLINE_CUSTOMER  = "http://shop.example/";

    /**
     * Its initial value equals what the non-test branch of initUrl assigns. Reading it before
     * initUrl has run therefore already gives the non-test host, while the other NEW_URL fields do
     * not.
     */
    public static String NEW_URL = "http://cloud.example/";
    /**
     * Empty until initUrl runs. A caller that joins a path onto it before that gets the bare
     * relative path with no host.
     */
    public static String NEW_URL1= "";//YYQ
    /**
     * Also empty until initUrl assigns it. Either branch of initUrl gives it a non-empty value.
     */
    public static String NEW_URL2 = "";
    /**
     * Neither branch of initUrl touches this field, so it keeps this value in test and non-test
     * setups alike. It is the base getHttpUrl returns for index 3.
     */
    public static String NEW_URL3 = "http://192.168.16.3:8080/";
    /**
     * Empty until initUrl runs, like NEW_URL1, NEW_URL2 and NEW_URL5.
     */
    public static String NEW_URL4 = ""; //sos
    public static String NEW_URL5 = "";


    /**
     * Maps index to a base address with a fixed two-way choice. It does not consult isTest, and it
     * does not read NEW_URL, NEW_URL1, NEW_URL2, NEW_URL4 or NEW_URL5. For example, index 1 gives
     * DOMAIN_ONLINE_CUSTOMER, index 3 gives NEW_URL3, and index 2 gives "".
     */
    public static String getHttpUrl() {
        // Starting from an empty string means an unmatched index returns "" rather than null.
        // Callers that concatenate it with a path then get the path alone instead of a
        // NullPointerException.
        String url = "";
        if(index ==1){
            // Writes the chosen base to the Android log at info level under tag "aaa" on every
            // call with index 1. The index 3 branch does not log.
            Log.i("aaa",DOMAIN_ONLINE_CUSTOMER);
            url = DOMAIN_ONLINE_CUSTOMER;
        }else if(index ==3){
            url=NEW_URL3;
        }
        return url;
    }

    /**
     * Overwrites five base fields in one pass; NEW_URL3 and DOMAIN_ONLINE_CUSTOMER are left alone.
     * It must run before any code reads NEW_URL1, NEW_URL2, NEW_URL4 or NEW_URL5, which are
     * otherwise empty. Calling it again after flipping isTest swaps the whole set. The five writes
     * are not atomic, so a concurrent reader could see a mix of both sets.
     */
    public static void initUrl(){
        // Branches on the current isTest value. For example, isTest == true gives NEW_URL2 the
        // test host on port 8082, and false gives it the health host.
        if(isTest){
            NEW_URL = "http://192.168.16.221:8080/";
            NEW_URL1 = "http://192.168.16.39:8081/";
            NEW_URL2 = "http://192.168.16.221:8082/";
            NEW_URL4 = "http://192.168.16.127:8281/";
            NEW_URL5= "http://192.168.16.221:8084/";
        }else{
            // NEW_URL is assigned the same value it was declared with, so in the non-test case
            // only the other four fields actually change from their defaults.
            NEW_URL = "http://cloud.example/";
            NEW_URL1 = "http://shop.example/";
            NEW_URL2= "http://health.example/";
            NEW_URL4 = "http://sos.example/";
            NEW_URL5= "http://cloudapi.example/";
        }
    }



    /**
     * Holds relative request paths as compile-time string constants; they carry no host part. Most
     * of them name a .do endpoint and pass the operation as the m query parameter. Several later
     * entries under sos, cloudapi and healthdata are plain paths with no query string. Whether a
     * path begins with "/" varies from entry to entry, so the final address depends on how the
     * caller joins it to a base.
     */
    public static final class SERVLET {

        /**
         * The account entries login, register, forgetPassword and getVerifyCode share the user.do
         * endpoint and differ only in the m value.
         */
        public final static String login = "yyq/interfaces/user.do?m=login";
        public final static String register = "yyq/interfaces/user.do?m=register";
        public final static String forgetPassword = "/yyq/interfaces/user.do?m=forget";
        public final static String getVerifyCode = "yyq/interfaces/user.do?m=getVerifyCode";
        public final static String homePage = "yyq/interfaces/user.do?m=homepage";
        public final static String goodsDetail = "yyq/interfaces/user.do?m=goodsDetail";
        public final static String goodsList = "yyq/interfaces/user.do?m=goodsList";
        public final static String shopDetail = "yyq/interfaces/user.do?m=shopDetail";
        public final static String foodCategory = "yyq/interfaces/user.do?m=foodGoodsList";
        public final static String evaluateShop = "yyq/interfaces/user.do?m=evaluateShop";
        public final static String foodShopList = "yyq/interfaces/user.do?m=foodShopList";
        public final static String shopScroe = "yyq/interfaces/user.do?m=shopScore";
        public final static String goodsForShopDetail = "yyq/interfaces/user.do?m=goodsForShopDetail";
        public final static String joinShoppingCart = "yyq/interfaces/user.do?m=joinShoppingCart";
        public final static String shoppingCartList = "yyq/interfaces/user.do?m=shoppingCartList";
        public final static String addressList = "yyq/interfaces/user.do?m=addressList";
        public final static String placeOrder = "yyq/interfaces/user.do?m=placeOrder";
        public final static String foodPlaceOrder = "yyq/interfaces/user.do?m=foodPlaceOrder";
        public final static String pay = "yyq/interfaces/user.do?m=pay";
        public final static String collectionGoods = "yyq/interfaces/user.do?m=collectionGoods";
        public final static String collectionShop = "yyq/interfaces/user.do?m=collectionShop";
        public final static String communityList = "yyq/interfaces/user.do?m=communityList";
        public final static String communityDetail = "yyq/interfaces/user.do?m=communityDetail";
        public final static String articleList = "yyq/interfaces/user.do?m=articleList";
        public final static String articleDetail = "yyq/interfaces/user.do?m=articleDetail";
        public final static String freight = "yyq/interfaces/user.do?m=freight";
        public final static String getShopEasemobId = "yyq/interfaces/user.do?m=getShopEasemobId";
        public final static String personalCenter = "yyq/interfaces/user.do?m=personalCenter";
        public final static String addAddress = "yyq/interfaces/user.do?m=addressAdd";
        public final static String addressDelete = "yyq/interfaces/user.do?m=addressDelete";
        public final static String addressDefault = "yyq/interfaces/user.do?m=addressDefault";
        public final static String addressModify = "yyq/interfaces/user.do?m=addressModify";
        public final static String healthyShopList = "yyq/interfaces/user.do?m=healthyShopList";
        public final static String houseKeepingShopList = "yyq/interfaces/user.do?m=housekeepingShopList";
        public static final String houseKeepingGoodsList = "yyq/interfaces/user.do?m=housekeepingGoodsList";
        public static final String shoppingCartDelete = "yyq/interfaces/user.do?m=shoppingCartDelete";
        public static final String getType = "yyq/interfaces/user.do?m=getType";
        /**
         * The constant name and the m value differ here: getVersion sends m=android.
         */
        public static final String getVersion = "yyq/interfaces/user.do?m=android";
        public static final String activityList = "yyq/interfaces/user.do?m=activityList";
        public static final String activityDetail = "yyq/interfaces/user.do?m=activityDetail";
        public static final String activityMemberList = "yyq/interfaces/user.do?m=activityMemberList";
        public static final String activityAlbum = "yyq/interfaces/user.do?m=activityAlbum";
        public static final String proposal = "yyq/interfaces/user.do?m=proposal";
        public static final String cancelOrder = "yyq/interfaces/user.do?m=cancelOrder";
        public static final String deleteOrder = "yyq/interfaces/user.do?m=deleteOrder";
        public static final String applyForRefun = "yyq/interfaces/user.do?m=applyForRefun";
        public static final String confirmReceipt = "yyq/interfaces/user.do?m=confirmReceipt";
        /**
         * The m value starts with an upper-case letter, as do ShoppingHomePage and MyactivityList
         * below. The server receives the string exactly as written, so any change to its case
         * changes the request.
         */
        public static final String orderStatistics = "yyq/interfaces/user.do?m=OrderStatistics";
        public static final String evaluateGoodes = "yyq/interfaces/user.do?m=evaluateGoods";
        public static final String healthyGoodsList = "yyq/interfaces/user.do?m=healthyGoodsList";
        public static final String shoppingHomePage= "yyq/interfaces/user.do?m=ShoppingHomePage";
        public static final String myActivityList = "yyq/interfaces/user.do?m=MyactivityList";
        public static final String activityApplication = "yyq/interfaces/user.do?m=activityApplication";
        public static final String activityCancellation = "yyq/interfaces/user.do?m=activityCancellation";
        public static final String activityApplyForRefund = "yyq/interfaces/user.do?m=activityApplyForRefund";
        public static final String updatePassword = "yyq/interfaces/user.do?m=updatePassword";
        public static final String verifyCurrentMobile = "yyq/interfaces/user.do?m=getCurrentMobileVerifyCode";
        public static final String mobileModify = "yyq/interfaces/user.do?m=mobileModify";
        public static final String messageSize = "yyq/interfaces/user.do?m=messageSize";
        public static final String messageList = "yyq/interfaces/user.do?m=messageList";
        public static final String messageDetail = "yyq/interfaces/user.do?m=messageDetail";
        public static final String pushMessageList = "yyq/interfaces/user.do?m=pushMessageList";
        /**
         * Unlike its neighbours, this path targets shop.do rather than user.do.
         */
        public static final String pushMessageDelete = "yyq/interfaces/shop.do?m=pushMessageDeletel";
        public static final String allocateClientId = "yyq/interfaces/user.do?m=allocateClientId";
        public final static String noticeDelete ="yyq/interfaces/user.do?m=messageDeletel";
        /**
         * The constant name differs from the operation it selects: zizaibiRecharge sends
         * m=recharge.
         */
        public final static String zizaibiRecharge ="yyq/interfaces/user.do?m=recharge";
        public static final String getOldManInformation = "yyq/interfaces/user.do?m=getCustomerInfo";
        public static final String getZiZaiFragmentOldManInfo = "yyq/interfaces/user.do?m=customerInfoDetail";
        public static final String getZiZaiFragmentOldManInfoList = "yyq/interfaces/user.do?m=customerInfoList";
        public static final String getZiZaiFragmentOldManBillList = "yyq/interfaces/user.do?m=billList";
        public static final String getZiZaiFragmentOldManMedicineList = "yyq/interfaces/user.do?m=medicineLog";
        public static final String getZiZaiFragmentOldManHealthyReport = "yyq/interfaces/user.do?m=healthReport";
        public static final String getZiZaiFragmentOldManHealthyTendency = "yyq/interfaces/user.do?m=trendLine";
        /**
         * From here the paths switch from the yyq prefix to the taihe prefix and to endpoints
         * other than user.do, such as workOrder.do, serviceType.do and serviceItem.do. A caller
         * must pair each with the base that serves that prefix.
         */
        public static final String getWorkOrderList ="taihe/interfaces/workOrder.do?m=findWorkOrderByMobile";
        public static final String getWorkOrderInfo = "taihe/interfaces/workOrder.do?m=detail";
        public static final String getWorkOrderBack = "taihe/interfaces/workOrder.do?m=chargeback";
        public static final String getWorkOrderEvalute = "taihe/interfaces/workOrder.do?m=addEvaluate";
        public static final String getWorkOrderPay = "taihe/interfaces/workOrder.do?m=payment";
        public static final String getByConditions ="taihe/interfaces/serviceType.do?m=findByConditions";
        public static final String getServiceProvider = "taihe/interfaces/serviceProvider.do?m=findServiceProvider";
        public static final String getServiceItem = "taihe/interfaces/serviceItem.do?m=list";
        /**
         * Although it sits among the taihe work-order entries, this path targets the yyq user.do
         * endpoint.
         */
        public static final String getSaveWorkOrder ="yyq/interfaces/user.do?m=saveWorkOrder";
        public static final String findByFamilyMember ="taihe/interfaces/homeCareRegistration.do?m=findByFamilyMember";
        public static final String serviceUserPosi ="yyq/interfaces/user.do?m=serviceUserPosi";
        /**
         * Has no matching code in CMD; getWorkOrderList is the nearest work-order entry that has
         * one.
         */
        public static final String getMallRepairOrderList = "taihe/interfaces/workOrder.do?m=findShopWorkOrderList";


        /**
         * This path and several after it begin with "/", while most earlier ones do not. Joining
         * with a base that ends in "/" therefore gives a different string for these entries than
         * for the earlier ones.
         */
        public static final String saveCoord = "/taihe/interfaces/orgRacall.do?m=saveCoord";
        public static final  String getWorkOrderGoodsList = "/taihe/interfaces/workOrder.do?m=getWorkOrderGoodsList";
        public static final String checkPackageIsPayed = "/taihe/interfaces/workOrder.do?m=checkPackageIsPayed";
        public static final String getFindByIds = "/taihe/interfaces/serviceItem.do?m=findByIds";
        public static final String getWechatPayStatus = "/taihe/interfaces/workOrder.do?m=findWxPay";
        public static final String getDeviceList = "/taihe/interfaces/ssDevice.do?m=list";
        public static final String getCardInfo="taihe/interfaces/nccard.do?m=detail";
        public static final String getServiceItemDetail="/taihe/interfaces/serviceItem.do?m=detail";
        public static final String getPackageDetail="/taihe/interfaces/servicePackage.do?m=detail";
        public static final  String getCertification = "yyq/interfaces/user.do?m=getCertificate";
        public static final String orderDetail = "yyq/interfaces/user.do?m=orderDetail";
        public static final String orderList = "yyq/interfaces/user.do?m=orderList";
        public static final String verificationPayPassword = "yyq/interfaces/user.do?m=verificationPayPassword";
        public static final String payPassword = "yyq/interfaces/user.do?m=payPassword";
        public static final String modifyPayPassword = "yyq/interfaces/user.do?m=modifyPayPassword";
        public static final String cancelCollectionGoods = "yyq/interfaces/user.do?m=cancelCollectionGoods";
        public static final String cancelCollectionShop = "yyq/interfaces/user.do?m=cancelCollectionShop";
        public static final String personalDataModify = "yyq/interfaces/user.do?m=personalDataModify";
        public static final String collectionShopList = "yyq/interfaces/user.do?m=collectionShopList";
        public static final String collectionGoodsList = "yyq/interfaces/user.do?m=collectionGoodsList";
        public static final String getPersonalData = "yyq/interfaces/user.do?m=getPersonalData";
        public static final String uploadPicture = "yyq/interfaces/user.do?m=uploadPicture";
        public static final String getGoodsEvaluate = "yyq/interfaces/user.do?m=getGoodsEvaluate";
        /**
         * The constant name and the m value differ: getOrderInfo sends m=generateOrderInfoSign.
         * CMD.getOrderInfo (93) and CMD.getCheckSign (94) are adjacent codes for this request and
         * the checkSign request below it.
         */
        public static final String getOrderInfo = "yyq/interfaces/user.do?m=generateOrderInfoSign";
        public static final String getCheckSign = "yyq/interfaces/user.do?m=checkSign";
        public static final String getCode = "yyq/interfaces/user.do?m=getCode";
        public static final String getBalanceToCard = "yyq/interfaces/user.do?m=balanceToCard";
        /**
         * Like getWxPrePayInfo, forgetPassword also begins with "/yyq", whereas most yyq paths
         * have no leading slash.
         */
        public static final String getWxPrePayInfo = "/yyq/interfaces/user.do?m=getWxPrePayInfo"; //微信创建预支付信息
        /**
         * The only entry under the jigou prefix. Its code, CMD.getCheckDictionaries (91), is
         * declared among the work-order codes rather than near its path.
         */
        public static final String getCheckDictionaries = "jigou/interfaces/adminSysHierInfo.do?m=listByParent";


        //绑定老人与设备
        public static final String bindingOldManAndDevice = "/taihe/interfaces/ssDevice.do?m=binding";

        //查询设备表和配件表
        public static final String findByDeviceCode = "/taihe/interfaces/ssDeviceAccessory.do?m=findByDeviceCode";

        //新版本添加配件
        public static final String addAccessories = "/sos/sensor/match";

        //添加配件（第一种方式，只添加1人与设备的配件）
        public static final String addPart = "/taihe/interfaces/ssDeviceAccessory.do?m=save";

        //添加配件（第二种方式，添加多人与设备配件）
        public static final String remoteMatch = "/sos/remote/match";

        //网关删除配件
        public static final String deletePart = "/sos/remote/delete";

        //非网关删除配件
        public static final String deletePartTwo = "/sos/sensor/delete";




        //修改配件
        public static final String updatePart = "/taihe/interfaces/ssDeviceAccessory.do?m=update";
        //重置设备
        public static final String resetDevice = "/sos/device/init";

        //设置重置设备状态
        public static final String setResetDeviceState = "/sos/device/setDevState";


        //组织机构树

        public final static String adminSysHierInfo = "/cloudapi/adminSysHierInfo";

        //解除老人与设备的绑定
        public final static String unbindOldManAndDevice = "/taihe/interfaces/ssDevice.do?m=unbind";


        //历史未处理警报
        public final static String unHandleAlarmHistory = "/taihe/interfaces/ssDeviceAlarmRecord.do?m=list";
        //警报历史数据
        public final static String alarmHistory = "/taihe/interfaces/ssDeviceAlarmHistoryRecord.do?m=list";
        //保存按键警报的数据
        public final static String alarmSave = "/taihe/interfaces/ssDeviceAlarmRecord.do?m=save";

        //获取用户的日常健康数据
        public final static String hearlthyDeivcelistDetail = "/healthdata/api/item/listDetail";

        //获取用户最后一次的健康数据
        public final static String latestDataList="/healthdata/api/itemDetail/latestDataList";

        //提交健康数据
        public final static String saveHealthyData="/healthdata/api/itemDetail/saveData";





    }

    /**
     * Integer request codes, one per operation. Values 0 through 130 each occur exactly once
     * across the 131 constants, so a new code must use 131 or above to stay distinct in a switch
     * over these values. Names mostly mirror SERVLET constants, but some differ in spelling or
     * prefix (shopScore vs shopScroe, evaluateGoods vs evaluateGoodes, getFindByFamilyMember vs
     * findByFamilyMember).
     */
    public static final class CMD {

        /**
         * Codes are assigned in declaration order starting at 0 up to findByDeviceCode (112).
         * Beyond that, declaration order and numeric order diverge.
         */
        public static final int getVerifyCode = 0; 
        public static final int register = 1; 
        public static final int forgetPassword = 2; 
        public static final int login = 3; 
        public static final int homePage = 4; 
        public static final int goodsDetail = 5; 
        public static final int goodsList = 6; 
        public static final int foodCategory = 7; 
        public static final int shopDetail = 8; 
        public static final int evaluateShop = 9; 
        public static final int shopScore = 10; 
        public static final int foodShopList = 11; 
        public static final int collectionGoods = 12; 
        public static final int joinShoppingCart = 13; 
        public static final int shoppingCartList = 14; 
        public static final int addressList = 15; 
        public static final int placeOrder = 16; 
        public static final int foodPlaceOrder = 17; 
        public static final int pay = 18; 
        public static final int houseKeepingShopList = 19; 
        public static final int houseKeepingGoodsList = 20; 
        public static final int goodsForShopDetail = 21; 
        public static final int freight = 22; 
        public static final int getShopEasemobId = 23; 
        public static final int addAddress = 24; 
        public static final int personalCenter = 25; 
        public static final int communityList = 26; 
        public static final int communityDetail = 27; 
        public static final int articleList = 28; 
        public static final int articleDetail = 29; 
        public static final int getGoodsEvaluate = 30; 
        public static final int orderList = 31; 
        public static final int orderDetail = 32; 
        public static final int verificationPayPassword = 33; 
        public static final int payPassword = 34; 
        public static final int modifyPayPassword = 35; 
        public static final int cancelCollectionGoods = 36; 
        public static final int collectionShop = 37; 
        public static final int cancelCollectionShop = 38; 
        public static final int getPersonalData = 39; 
        public static final int personalDataModify = 40; 
        public static final int uploadPicture = 41; 
        public static final int collectionGoodsList = 42; 
        public static final int collectionShopList = 43; 
        public static final int getCertification = 44; 
        public static final int addressDelete = 45; 
        public static final int addressDefault = 46; 
        public static final int addressModify = 47; 
        public static final int healthyShopList = 48; 
        public static final int shoppingCartDelete = 49; 
        public static final int getType = 50; 
        public static final int getVersion = 51; 
        public static final int activityList = 52; 
        public static final int activityDetail = 53; 
        public static final int activityMemberList = 54; 
        public static final int activityAlbum = 55; 
        public static final int proposal = 56; 
        public static final int cancelOrder = 57; 
        public static final int deleteOrder = 58; 
        public static final int applyForRefun = 59; 
        public static final int confirmReceipt = 60; 
        public static final int orderStatistics = 61; 
        public static final int evaluateGoods = 62; 
        public static final int healthyGoodsList = 63; 
        public static final int shoppingHomePage = 64; 
        public static final int activityApplication = 65; 
        public static final int activityCancellation = 66; 
        public static final int activityApplyForRefund = 67; 
        public static final int myActivityList = 68; 
        public static final int updatePassword = 69;
        public static final int verifyCurrentMobile = 70;
        public static final int mobileModify = 71;
        public static final int messageSize = 72;
        public static final int messageList = 73;
        public static final int messageDetail = 74;
        public static final int pushMessageList = 75;
        public static final int allocateClientId = 76;
        /**
         * Value 77 follows allocateClientId (76) even though the SERVLET order puts
         * pushMessageDelete before allocateClientId. Only the number matters, not the declaration
         * position.
         */
        public static final int pushMessageDelete=77;
        public static final int noticeDelete = 78;
        public static final int zizaibiRecharge = 79;
        public static final int getOldManInformation = 80;
        public static final int getZiZaiFragmentOldManInfo = 81;
        public static final int getZiZaiFragmentOldManInfoList = 82;
        public static final int getZiZaiFragmentOldManBillList = 83;
        public static final int getZiZaiFragmentOldManMedicineList = 84;
        public static final int getZiZaiFragmentOldManHealthyReport=85;
        public static final int getZiZaiFragmentOldManHealthyTendency=86;
        public static final int getWorkOrderList = 87;
        public static final int getWorkOrderInfo =88;
        public static final int getWorkOrderBack = 89;
        public static final int  getWorkOrderEvalute = 90;
        /**
         * 91 is declared between two work-order codes but belongs to the dictionary lookup path,
         * so numeric ranges here do not group requests by endpoint.
         */
        public static final int getCheckDictionaries = 91;
        public static final int getWorkOrderPay = 92;
        public static final int getOrderInfo = 93;
        public static final int getCheckSign = 94;
        public static final int getCode = 95;
        public static final int getCardInfo = 96;
        public static final int getServiceItem = 97;
        public static final int getServiceProvider = 98;
        public static final int getByConditions = 99;
        public static final int getBalanceToCard = 100;
        public static final int getFindByIds = 101;
        public static final int getSaveWorkOrder =102;
        /**
         * Named with a get prefix, while its path constant is SERVLET.findByFamilyMember; a lookup
         * by identical name between the two classes would miss this pair.
         */
        public static final int getFindByFamilyMember = 103;
        public static final int getWorkOrderGoodsList = 104;
        public static final int checkPackageIsPayed = 105;
        public static final int saveCoord = 106;
        public static final int latestDataList = 107;
        public static final int serviceUserPosi = 108;
        public static final int saveHealthyData = 109;
        public static final int hearlthyDeivcelistDetail = 110;
        public static final int getDeviceList = 111;
        public static final  int  findByDeviceCode = 112;
        //给老人绑定设备
        public static final int bindingOldManAndDevice = 113;

        //新版本添加配件
        public static final int addAccessories = 114;
        //解除与老人的绑定
        public static final int unbindOldManAndDevice = 115;
        //重置设备
        public static final int resetDevice=116;
        //组织机构树
        public final static int adminSysHierInfo = 117;
        /**
         * SERVLET declares only one adminSysHierInfo path, so this code and adminSysHierInfo (117)
         * share that name stem while remaining distinct values for callers to tell apart.
         */
        public final static int adminSysHierInfo2 = 118;

        //添加配件（第一种方式，只添加1人与设备的配件）
        public static final int addPart = 120;

        //删除配件（网关）
        public static final int deletePart = 121;

        //删除配件二（非网关）
        public static final int deletePartTwo = 122;

        /**
         * Holds 119, which is below the three codes declared just above it (120–122). Code that
         * treats these values as ordered ranges must follow the numbers, not the order of
         * declaration.
         */
        public static final int updatePart =119;

        //警报历史

        public final static int alarmHistory = 123;

        //保存按键警报的数据
        public final static int alarmSave = 124;

        //绑定配件（网关）
        public static final int remoteMatch = 125;

        //历史未处理警报
        public final static int unHandleAlarmHistory = 126;

        //获取套餐的详情
        public final static int getPackageDetail = 127;

        //获取服务项目的详情
        public final static int getServiceItemDetail = 128;

        //调用重置设备状态
        public final static int setResetDeviceState = 129;

        // 获取微信预支付单号
        public final static int getWxPrePayInfo = 130;


        

    }

	
}
