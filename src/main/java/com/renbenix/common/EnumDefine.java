/*
 * Shared int and String codes for user types, statuses, login and bind kinds, friend relations,
 * message, file, video, verification-code, platform, signalling, ICE, app and timer kinds. The
 * groups are plain constants rather than enums, so a value from one group can equal a value from
 * another. USER_STATUS_JPUSH_NOT_REGIST and USER_STATUS_ONLINE are both 2, and USER_STATUS_NORMAL
 * and USER_STATUS_OFFLINE are both 1, so a status number by itself does not say which meaning
 * applies.
 */
package com.renbenix.common;

public class EnumDefine {


    /**
     * Phone-number lookup result: 0 when the number is absent, 1 when it exists.
     */
    public final static int PHONENUM_NOT_EXIST = 0;
    public final static int PHONENUM_EXIST = 1;


    /**
     * 设备端用户数据库中的type:0:未定义、1：普通用户、2：项家宝用户、3：替身设备,4:替身手机,5:SDK用户,6:业务型APP,7:混合公用APP
     */
    public final static int USER_TYPE_UNDEFINE = 0;

    /**
     * 普通用户
     */
    public final static int USER_TYPE_NORMAL = 1;

    /**
     * 项家宝用户
     */
    public final static int USER_TYPE_XIANGJIABIAO = 2;

    /**
     * 替身设备
     */
    public final static int USER_TYPE_SUBSTITUTE_DEV = 3;
    /**
     * 替身手机
     */

    public final static int USER_TYPE_SUBSTITUTE_PHONE = 4;


    /**
     * SDK用户
     */

    public final static int USER_TYPE_SDK_USER = 5;

    /**
     * 业务型APP
     */

    public final static int USER_TYPE_SERVICE_APP = 6;

    /**
     * 混合公用APP
     */

    public final static int USER_TYPE_MIXING_APP = 7;

    /**
     * 设备端用户数据库中的status:1：正常
     */
    public final static int USER_STATUS_NORMAL = 1;

    /**
     * ios推送
     */
    public final static int USER_MSG_TYPE_IOS_CALL = 1;

    /**
     * 推送未注册
     */
    public final static int USER_STATUS_JPUSH_NOT_REGIST = 2;

    /**
     * 在线
     */
    public final static int USER_STATUS_ONLINE = 2;

    /**
     * 离线
     */
    public final static int USER_STATUS_OFFLINE = 1;

    /**
     * 设备普通用户
     */
    public static final int USER_LOGIN_TYPE_NORMAL = 1;
    /**
     * 设备自动用户
     */
    public final static int USER_LOGIN_TYPE_AUTO = 2;

    /**
     * 登录类型
     */
    public final static int LOGIN_TYPE_NORMAL = 1;

    /**
     * LOGIN_TYPE values match USER_LOGIN_TYPE values: 1 is normal and 2 is auto.
     */
    public final static int LOGIN_TYPE_AUTO = 2;

    /**
     * 设备绑定类型
     */

    public final static int USER_BIND_TYPE_PERSON = 0;

    /**
     * Bind types start at 0 for a person and 1 for an operator, while most groups here start at 1.
     */
    public final static int USER_BIND_TYPE_OPERATOR = 1;

    /**
     * 关系标记定义
     */
    public final static int RELATION_FLAG_INVALID = 0;// 无效好友

    /**
     * Relation flags go up in tens: the tens digit picks the kind and a units digit of 1 marks the
     * variant that needs manual confirmation. For example, 21 is one-way with manual confirmation,
     * and 11 is the two-way form of the same.
     */
    public final static int RELATION_FLAG_DOUBLE_WAY = 10;// 双向好友，双方可以互加互断

    public final static int RELATION_FLAG_DOUBLE_WAY_MANUAL = 11;// 双向好友，双方可以互加,但加需要手动确认

    public final static int RELATION_FLAG_ONE_WAY = 20;// 单向好友，不能互加互断

    public final static int RELATION_FLAG_ONE_WAY_MANUAL = 21;// 单向好友，不能互加互断,但加需要手动确认

    /**
     * 30, 40 and 50 stand alone and have no manual-confirmation variant.
     */
    public final static int RELATION_FLAG_NEED_CONFIRM = 30;// 需要确认的好友（好友请求没被对方确认之前)

    public final static int RELATION_FLAG_REJECT = 40;// 被拒绝的好友

    public final static int RELATION_FLAG_BLACK_LIST = 50;// 拉入黑名单的好友

    /**
     * 消息类型
     */

    public final static int MSG_TYPE_TEXT = 1;// 普通文本信息

    /**
     * Message type codes run from 1 to 7 without gaps, starting from MSG_TYPE_TEXT.
     */
    public final static int MSG_TYPE_VOICE = 2;// 普通语音信息

    public final static int MSG_TYPE_PIC = 3;// 普通图片信息

    public final static int MSG_TYPE_ABNORMAL = 4;// 异常信息

    public final static int MSG_TYPE_NOTIFY = 5;// 消息通知

    /**
     * Timed message types 6 and 7 are message kinds and are separate from the REMOTE_TIMER_TYPE
     * codes below.
     */
    public final static int MSG_TYPE_TIMER_VOICE = 6;// 定时语音

    public final static int MSG_TYPE_TIMER_TXT = 7;// 定时文字


    /**
     * 文件类型
     */
    public final static int FILE_TYPE_PHOTO = 1;// 图片

    /**
     * 视频服务器类型
     */
    public final static int VIDEO_SERVER_TYPE_WRTC = 1;// wrtc服务器

    /**
     * Switch states are sent as text, so they are compared as strings rather than as numbers.
     */
    public final static String ENABLE_STRING = "enable";// 开启

    public final static String DISABLE_STRING = "disable";// 关闭

    /**
     * 验证码类型
     */
    public final static int FUNCTION_CODE_TYPE_BIND = 1;// 绑定验证码

    /**
     * 验证码类型：绑定验证码操作默认
     */
    public final static int FUNCTION_CODE_TYPE_BIND_OPTION_DEFAULT = 1;// 默认不做任何事

    /**
     * Option 2 is checked against the default option 1 of the same bind-code type.
     */
    public final static int FUNCTION_CODE_TYPE_BIND_OPTION_GET_TOPIC = 2;// 获取访客的topic

    /**
     * 扫Q 码提交信息类型
     */
    public final static int QRCODE_SUBMIT_INFOTYPE_BIND_AGED_PEOPLE = 1;// 绑定老人信息











    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 手机app平台定义
     */
    public final static String IOS_APP_PLATFROMTYPE_XJB_APPSTORE = "obtenix_appstore";//项家宝
    /**
     * Platform types are string keys, one for each app and distribution channel.
     */
    public final static String IOS_APP_PLATFROMTYPE_YXB_APPSTORE = "yixiangban_appstore";//yixiangban 应用商店版
    public final static String IOS_APP_PLATFROMTYPE_YXB_ENT = "yixiangban_enterprise";//yixiangban 企业版
    public final static String IOS_APP_PLATFROMTYPE_NB_APPSTORE = "neibei_appstore";//neibei 应用商店版
    public final static String IOS_APP_PLATFROMTYPE_NB_ENT = "neibei_enterprise";//neibei 企业版



    /**
     * Names the channel that carries call signalling, compared as text.
     */
    public final static String CALL_SIGNAL_MSG_WAY_MQTT = "MQTT";// 通过mqtt发送信令
    public final static String CALL_SIGNAL_MSG_WAY_UPUSH = "QMUPUSH";// 通过qmupush发送信令


    public final static String DEV_XJB_CONNECT = "xjb";
    /**
     * IceServer 类型
     */

    public final static String ICE_TYPE_ALL = "all";
    /**
     * These are the WebRTC ICE transport policy names: "relay" limits connections to relayed
     * candidates, and "all" allows every candidate.
     */
    public final static String ICE_TYPE_RELAY = "relay";

    /**
     * 用户类型
     * 1：项家宝app用户
     * 2：扮演设备类型的手机app
     */

    public final static int APP_TYPE_SUBSTITUTE=2;//扮演设备类型的手机app
    /**
     * APP_TYPE values are distinct from USER_TYPE values: 2 here means a substitute app, but
     * USER_TYPE 2 means a Obtenix user.
     */
    public final static int APP_TYPE_OBTENIX=1;//项家宝app用户

    /**
     * 远程扮演发布计划类型
     * 1：文字延时执行
     * 2：语音延时执行
     * 3：文字周期执行
     * 4：语音周期执行
     * 5：文字播放立即执行
     * 6：语音播放立即执行
     */

    public final static int REMOTE_TIMER_TYPE_TXT_NOW=5;//立即执行
    /**
     * Remote timer types are declared out of order. Odd values are text and even values are voice,
     * and each text/voice pair shares a mode: 1 and 2 delay, 3 and 4 period, 5 and 6 immediate.
     */
    public final static int REMOTE_TIMER_TYPE_VOICE_NOW=6;
    public final static int REMOTE_TIMER_TYPE_TXT_PERIOD=3;//周期执行
    public final static int REMOTE_TIMER_TYPE_VOICE_PERIOD=4;
    public final static int REMOTE_TIMER_TYPE_TXT_DELAY=1;//延时执行
    public final static int REMOTE_TIMER_TYPE_VOICE_DELAY=2;

    /**
     * ============================================================================================================
     * 关于视频控制
     */

    /**
     * 视频控制
     */
    public final static int VIDEO_CTRL_REVERSAL_CAMERAR = 1;
    /**
     * Light on and light off are separate codes, 2 and 3, rather than one toggle.
     */
    public final static int VIDEO_CTRL_OPEN_LIGHT = 2;
    public final static int VIDEO_CTRL_CLOSE_LIGHT = 3;

    /**
     * 扫 Q 码信息类型定义
     */
    public final static int QR_INFO_TYPE_BIND_OPERATOR=1;//绑定运营商

}
