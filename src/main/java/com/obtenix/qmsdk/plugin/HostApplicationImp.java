/*
 * Bridges plugin-side calls to the host application. Most methods hand their arguments unchanged
 * to the object that HostInterfaceManager.getHostApplicationItf() returns, and pass back its
 * result. Friend list, selected friend, offline tracking and the current user are instead read and
 * written through the App.getInst() singleton, so these methods share whatever state that
 * singleton holds. Video history goes through a DBOperate made per call, and remote settings go
 * through static RemotesettingOpt methods. The host lookup is repeated on every forwarding call
 * and no reference is cached here, so each call depends on the manager supplying a host object at
 * that moment.
 */
package com.obtenix.qmsdk.plugin;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.bean.UserInfo;
import com.renbenix.common.c2c.RemoteSettingNotification;
import com.renbenix.common.plugincommon.HostApplicationItf;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.VideoHistory;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.database.DBOperate;
import com.obtenix.qmsdk.mqtt.MqttUtil;
import com.obtenix.qmsdk.remotesetting.RemotesettingOpt;

import java.util.List;
import java.util.Map;

/**
 * 宿主应用程序接口定义
 */
public class HostApplicationImp implements HostApplicationItf {
    public HostApplicationImp() {
    }

    public void addIconToStatusbar() {
        HostInterfaceManager.getHostApplicationItf().addIconToStatusbar();
    }

    public void addIconToStatusbar(String smsContent) {
        HostInterfaceManager.getHostApplicationItf().addIconToStatusbar(smsContent);
    }

    public void deleteIconFromStatusbar() {
        HostInterfaceManager.getHostApplicationItf().deleteIconFromStatusbar();
    }

    public void addlog(String logcontent) {
        HostInterfaceManager.getHostApplicationItf().addlog(logcontent);
    }

    /**
     * Replaces the friend list held by App; get_friendList reads it back through
     * getUserListResultClone rather than through a plain getter.
     */
    public void set_friendList(List<FriendInfo> fl) {
        App.getInst().setFriendList(fl);
    }

    public List<FriendInfo> get_friendList() {
        return App.getInst().getUserListResultClone();
    }

    public void set_selFriend(FriendInfo fi) {
        App.getInst().setSelFriend(fi);
    }

    public FriendInfo get_selFriend() {
        return App.getInst().getSelFriend();
    }

    /**
     * Lookup and removal are keyed by the numeric uid, the same form removeOffline takes.
     */
    public FriendInfo get_friendById(long uid) {
        return App.getInst().getFriendById(uid);
    }

    public void del_friend(long uid) {
        App.getInst().deleteFriend(uid);
    }

    public void add_friend(FriendInfo fi) {
        App.getInst().addFriend(fi);
    }

    public void removeOffline(long uuid) {
        App.getInst().removeOffline(uuid);
    }

    /**
     * Takes the id as a String, unlike removeOffline which takes a long, so callers must supply
     * the matching form for each.
     */
    public void addOfflineList(String spID) {
        App.getInst().addOfflineList(spID);
    }

    //更新好友信息
    public boolean modifyFriendInfoByid(FriendInfo updatefriendinfo) {
        // Passes App's boolean result straight back to the caller; nothing here checks or logs it.
        return App.getInst().modifyFriendInfoByid(updatefriendinfo);
    }

    /**
     * 设置全部设备离线状态
     */
    public void setAllFriendOffline() {
        App.getInst().setAllContactOffline();
    }




    /**
     * iwait is passed on unchanged; its unit and range are set by App.
     */
    public void setOfflineTimer(int iwait) {
        App.getInst().setOfflineTimer(iwait);
    }

    public void set_me(UserInfo me) {
        App.getInst().setUserMe(me);
    }

    public UserInfo get_me() {
        return App.getInst().getUserMe();
    }

    public void exit() {
        // Order matters here: the MqttUtil instance is finished before the host's exit runs, and
        // the null check skips that step when getInst() returns null, avoiding a
        // NullPointerException.
        if (MqttUtil.getInst()!=null){
            MqttUtil.getInst().finish();
        }
        HostInterfaceManager.getHostApplicationItf().exit();
    }

    @Override
    public void restart(boolean isForce) {
        HostInterfaceManager.getHostApplicationItf().restart(isForce);
    }

    public void startDeamonService() {

    }

    public void keepDeamonService() {

    }

    /**
     * Both creation and release of the player are left to the host; this class keeps no reference
     * to it between calls.
     */
    public MediaPlayer getMediaPlayerInstance(boolean loop) {
        return HostInterfaceManager.getHostApplicationItf().getMediaPlayerInstance(loop);
    }

    public void releaseMediaPlayerInstance() {
        HostInterfaceManager.getHostApplicationItf().releaseMediaPlayerInstance();
    }

    public void playTipSound() {
        HostInterfaceManager.getHostApplicationItf().playTipSound();
    }

    public void playMedicationSound() {
        HostInterfaceManager.getHostApplicationItf().playMedicationSound();
    }

    public void toast(final String str) {
        HostInterfaceManager.getHostApplicationItf().toast(str);
    }

    /**
     * The delay and the Handler go straight to the host, which owns the timer thread;
     * checkTimerThread likewise only asks the host.
     */
    public void startTimerThread(long delay, Handler handler) {
        HostInterfaceManager.getHostApplicationItf().startTimerThread(delay, handler);
    }

    public void checkTimerThread() {
        HostInterfaceManager.getHostApplicationItf().checkTimerThread();
    }

    public boolean isBackground() {
        return HostInterfaceManager.getHostApplicationItf().isBackground();
    }

    public void addActivity(Activity ac) {
        HostInterfaceManager.getHostApplicationItf().addActivity(ac);
    }

    public void removeActivity(Activity ac) {
        HostInterfaceManager.getHostApplicationItf().removeActivity(ac);
    }


    public void startActivity(int SubId) {
        HostInterfaceManager.getHostApplicationItf().startActivity(SubId);
    }

    /**
     * Returns the host's map itself with no copy made here, so changes by the caller act on
     * whatever map the host returned.
     */
    public Map<String, Object> getGlobalMap() {
        return HostInterfaceManager.getHostApplicationItf().getGlobalMap();
    }

    public void setGlobalMessage(Handler handler) {
        HostInterfaceManager.getHostApplicationItf().setGlobalMessage(handler);
    }

    public Handler getGlobalMessage() {
        return HostInterfaceManager.getHostApplicationItf().getGlobalMessage();
    }

    @Override
    public void setBatteryStatus(int batteryStatus) {

    }

    @Override
    public void uploadLog() {
        HostInterfaceManager.getHostApplicationItf().uploadLog();
    }

    @Override
    public void toForegrand() {
        HostInterfaceManager.getHostApplicationItf().toForegrand();
    }

    @Override
    public List<VideoHistory> getHistoryById(Context context, String databaseName, String cid) {
        // A fresh DBOperate is made on each call and its list comes back as is; the null start
        // value is always overwritten by that call.
        List<VideoHistory> list = null;
        DBOperate dbOperate = new DBOperate();
        list = dbOperate.getHistoryById(context, databaseName, cid);
        return list;
    }

    @Override
    public void addHistory(Context context, String databaseName, VideoHistory history) {
        // Same pattern as getHistoryById: a new DBOperate per call writes the history entry to the
        // named database.
        DBOperate dbOperate = new DBOperate();
        dbOperate.addHistory(context, databaseName, history);
    }

    @Override
    public void setRemoteSetting(RemoteSettingNotification rn) {
        // Settings are kept through RemotesettingOpt's static methods, so getRemoteSetting returns
        // whatever was last stored there, not anything held by this object.
        RemotesettingOpt.setRemoteSetting(rn);
    }

    @Override
    public RemoteSettingNotification getRemoteSetting() {
        return RemotesettingOpt.getRemoteSetting();
    }

    @Override
    public Context getApplication() {
        return HostInterfaceManager.getHostApplicationItf().getApplication();
    }

    @Override
    public Object hostMethod(String hn, String parm, Handler cb) {
        // hn, parm and cb are passed unchanged to the host, which decides what the name means and
        // when the Handler is used; the returned Object is not checked here.
        return HostInterfaceManager.getHostApplicationItf().hostMethod(hn, parm, cb);
    }

    public String parentFileName() {
        return HostInterfaceManager.getHostApplicationItf().parentFileName();
    }

    public void uploadRecordVideo() {
        HostInterfaceManager.getHostApplicationItf().uploadRecordVideo();
    }


    /**
     * 找到第一个在线设备
     */
    private FriendInfo findOnlineContactFirst(List<FriendInfo> tempfriendList) {
        // A null or empty list gives null, the same result as a list with no matching entry.
        if (tempfriendList == null || tempfriendList.isEmpty()) {
            return null;
        }
        for (FriendInfo ft : tempfriendList) {
            // Null entries are skipped and the first entry whose getUser_online() equals 2 is
            // returned, so list order decides which match wins; e.g. for entries with values 1, 2,
            // 2 the second entry is returned.
            if (ft != null && ft.getUser_online() == 2)
                return ft;
        }
        return null;
    }
}
