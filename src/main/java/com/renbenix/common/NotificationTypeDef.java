/*
 * Int codes for notification types. S2C codes run from 1 to 11 and C2C codes start at 1001, so the
 * two ranges do not overlap and one int can carry either kind. Most C2C requests are paired with
 * reply codes that follow them directly.
 */
package com.renbenix.common;

public class NotificationTypeDef {
    public final static int S2C_NOTIFY_TYPE_NOMAL = 1;//普通通知

    public final static int S2C_NOTIFY_TYPE_KICKOFF = 2;// 被踢下线

    public final static int S2C_NOTIFY_TYPE_USERSTATUS_CHANGED = 3;// 用户在线状态改变通知

    public final static int S2C_NOTIFY_TYPE_ADDFRIEND_REQ = 4;// 加好友请求

    public final static int S2C_NOTIFY_TYPE_ADDFRIEND_CONFIRM = 5;// 加好友确认

    public final static int S2C_NOTIFY_TYPE_CHECK_ONLINE = 6;// 检测用户是否在线

    public final static int S2C_NOTIFY_TYPE_DELETE_FRIEND = 7;// 删除好友

    public final static int S2C_NOTIFY_TYPE_USERTOPIC_CHANGED = 8;// 用户topic改变通知

    /**
     * S2C new-message code 9 is separate from C2C new-message code 1024.
     */
    public final static int S2C_NOTIFY_TYPE_NEW_MESSAGE = 9;// SDK 收到新消息通知

    public final static int S2C_NOTIFY_TYPE_BIND_OK=10;//绑定成功，模拟设备上线

    public final static int S2C_NOTIFY_TYPE_UPUSH=11;//upush通知



    /**
     * Call flow codes 1001 to 1006 cover request, accept, reject, hang-up, busy and the WebRTC
     * call itself.
     */
    public final static int C2C_NOTIFY_TYPE_CALL = 1001;// 通话请求

    public final static int C2C_NOTIFY_TYPE_CALL_RSP_OK = 1002;// 通话请求回复

    public final static int C2C_NOTIFY_TYPE_CALL_RSP_REJECT = 1003;// 通话拒绝

    public final static int C2C_NOTIFY_TYPE_CALL_HUNGUP = 1004;// 通话挂断

    public final static int C2C_NOTIFY_TYPE_CALL_BUSY = 1005;// 通话忙

    public final static int C2C_NOTIFY_TYPE_CALL_WEBRTC = 1006;// webrtc通话

    /**
     * Bind request 1007 is answered by 1009 on success or 1010 on error; 1008 sits between them.
     */
    public final static int C2C_NOTIFY_TYPE_BIND_REQ = 1007;// 绑定请求

    public final static int C2C_NOTIFY_TYPE_SHARE_FILE = 1008;// 共享文件

    public final static int C2C_NOTIFY_TYPE_BIND_RSP_SECCUSS = 1009;// 绑定成功

    public final static int C2C_NOTIFY_TYPE_BIND_RSP_ERROR = 1010;// 绑定错误

    public final static int C2C_NOTIFY_TYPE_WEBRTC_DATA = 1011;// WEBRTC 数据通知

    /**
     * Online check 1012 expects reply 1013; 1014 is a separate check aimed at the user's own
     * device.
     */
    public final static int C2C_NOTIFY_TYPE_CHECK_ONLINE = 1012;//判断对端是否在线

    public final static int C2C_NOTIFY_TYPE_CHECK_ONLINE_RSP = 1013;//判断对端是否在线回复

    public final static int C2C_NOTIFY_TYPE_CHECK_ME = 1014;//判断对端是否在线,找到本机本人

    public final static int C2C_NOTIFY_TYPE_CALL_STUCK_HEARTBEAT = 1015;//无法接收到心跳包

    /**
     * Force-relay request 1016 is answered by 1017 when accepted or 1018 on error.
     */
    public final static int C2C_NOTIFY_TYPE_CALL_FORCE_RELAY = 1016;// 强制走转发

    public final static int C2C_NOTIFY_TYPE_CALL_FORCE_RELAY_OK = 1017;// 强制走转发接受消息

    public final static int C2C_NOTIFY_TYPE_CALL_FORCE_RELAY_ERROR = 1018;// 强制走转发错误消息

    /**
     * Remote setting uses two exchanges: 1019 request with 1020 reply, and 1021 set with 1022 or
     * 1023 as the result.
     */
    public final static int C2C_NOTIFY_TYPE_REMOTE_SETTING_REQ = 1019;// 远程设置 请求

    public final static int C2C_NOTIFY_TYPE_REMOTE_SETTING_RSP = 1020;// 远程设置 相应

    public final static int C2C_NOTIFY_TYPE_REMOTE_SETTING_SET = 1021;// 远程设置 设置

    public final static int C2C_NOTIFY_TYPE_REMOTE_SETTING_SET_OK = 1022;// 远程设置 设置 成功

    public final static int C2C_NOTIFY_TYPE_REMOTE_SETTING_SET_ERROR = 1023;// 远程设置 设置 错误

    public final static int C2C_NOTIFY_TYPE_NEW_MESSAGE = 1024;// 发送了消息，通知对方收消息

    /**
     * Friend add, delete and modify (1025 to 1027) share the replies 1028 and 1029; get 1030 is
     * answered by 1031.
     */
    public final static int C2C_NOTIFY_TYPE_MANAGE_FRIEND_ADD = 1025;// 添加一个好友

    public final static int C2C_NOTIFY_TYPE_MANAGE_FRIEND_DEL = 1026;// 删除一个好友

    public final static int C2C_NOTIFY_TYPE_MANAGE_FRIEND_MOD = 1027;// 修改一个好友

    public final static int C2C_NOTIFY_TYPE_MANAGE_FRIEND_RSP_OK = 1028;// 通知好友修改成功

    public final static int C2C_NOTIFY_TYPE_MANAGE_FRIEND_RSP_ERROR = 1029;// 通知好友修改失败

    public final static int C2C_NOTIFY_TYPE_MANAGE_FRIEND_GET = 1030;// 通知好友获取

    public final static int C2C_NOTIFY_TYPE_MANAGE_FRIEND_GET_OK = 1031;// 通知好友获取成功

    /**
     * From here on the codes are not contiguous (2001, 2002, 10005, 1043, 1141, 1142, 3000, 3001),
     * so a new code has to be checked against every value above, not just the last one.
     */
    public final static int C2C_NOTIFY_TYPE_II_CALL = 2001;// 离线视频留言

    public final static int C2C_NOTIFY_TYPE_VIDEO_CTRL = 2002;// 视频控制

    public final static int C2C_NOTIFY_TYPE_RESTART = 10005;// 重新上线

    public final static int C2C_NOTIFY_TYPE_OPEN_UPLOAD_MONITOR = 1043;// 版本监控日志

    public final static int C2C_NOTIFY_TYPE_Signalling = 1141;// 信令日志

    public final static int C2C_NOTIFY_TYPE_Performance = 1142;// 性能日志

    /**
     * Log upload request 3000 is answered by 3001.
     */
    public final static int C2C_NOTIFY_TYPE_UPLOAD_LOG=3000;//上传日志
    public final static int C2C_NOTIFY_TYPE_UPLOAD_LOG_RSP=3001;//上传日志回复

}
