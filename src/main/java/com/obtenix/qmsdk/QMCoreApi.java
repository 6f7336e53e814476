/*
 * Static entry point of an Android calling and messaging SDK. It gates setup and login on a key
 * read from the app's assets, installs the host network and RTC implementations in
 * SdkInterfaceManager, and registers notification processors keyed by numeric type. An outgoing
 * call flows from the public invite methods into callpeer or callOther. Those fill CallUtils' peer
 * list and group id, then get ICE servers either from the host's global map or from the server
 * through iceHandler. The servers are pinged, and pingHandler starts the call once the ping result
 * arrives. State is shared through static fields (ctx, info, curFriendInfo, remoteRenderer,
 * mRecorder2, the stored credentials) and the host's global map, and initCore is what installs the
 * host network interface that most methods use.
 */
package com.obtenix.qmsdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import com.renbenix.common.IceServer;
import com.renbenix.common.Notification;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.bean.UserInfo;
import com.renbenix.common.c2c.VideoCtrl;
import com.renbenix.common.c2c.WebRtcNotification;
import com.renbenix.common.c2s.FunctionCodeInfo;
import com.renbenix.common.c2s.IceServerInfo;
import com.renbenix.common.c2s.RegistInfo;
import com.renbenix.common.plugincommon.ResultCallback;
import com.renbenix.plugincommon.PluginCommon;
import com.renbenix.util.CipherUtil;
import com.renbenix.util.FileUtils;
import com.renbenix.util.JsonUtils;
import com.renbenix.util.PreferenceUtil;
import com.obtenix.qmsdk.apprtc.CallUtils;
import com.obtenix.qmsdk.common.Attendant;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.common.util.DumpExceptionUtil;
import com.obtenix.qmsdk.common.util.PingUtil;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.conversation.ConversationMethod;
import com.obtenix.qmsdk.entity.MessageBean;
import com.obtenix.qmsdk.entity.NewBindReqNotification;
import com.obtenix.qmsdk.listener.Conversation;
import com.obtenix.qmsdk.listener.FriendListener;
import com.obtenix.qmsdk.listener.VideoCallListener;
import com.obtenix.qmsdk.listener.XJBVideoCallListener;
import com.obtenix.qmsdk.mqtt.MqttUtil;
import com.obtenix.qmsdk.net.Utilities;
import com.obtenix.qmsdk.notification.NotificationService;
import com.obtenix.qmsdk.notification.impl.BindRspSeccussNotificationProc;
import com.obtenix.qmsdk.notification.impl.CallBusyNotificationProc;
import com.obtenix.qmsdk.notification.impl.FlashlightOpenNotificationProc;
import com.obtenix.qmsdk.notification.impl.FriendGETOKNotificationProc;
import com.obtenix.qmsdk.notification.impl.NewMessageNotificationProc;
import com.obtenix.qmsdk.notification.impl.OpenUploadMonitorNotificationProc;
import com.obtenix.qmsdk.notification.impl.ReStartForceNotificationProc;
import com.obtenix.qmsdk.notification.impl.StuckHeartBeat;
import com.obtenix.qmsdk.notification.impl.UpushNotificationProc;
import com.obtenix.qmsdk.notification.impl.WebRTCIINotificationImpl;
import com.obtenix.qmsdk.notification.impl.WebRtcDataNotificationProc;
import com.obtenix.qmsdk.plugin.HostNetImp;
import com.obtenix.qmsdk.plugin.QMRtcImp;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;
import com.obtenix.qmsdk.receiver.NetChangeReceiver;
import com.obtenix.qmsdk.screenrecorder.AudioEncodeConfig;
import com.obtenix.qmsdk.screenrecorder.ScreenRecorder2;
import com.obtenix.qmsdk.screenrecorder.VideoEncodeConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SurfaceViewRenderer;

/**
 * Every member is static except exit, so all callers share one copy of the key, the context, the
 * ICE list and the current call target.
 */
public class QMCoreApi {
    /**
     * Stays empty until initQMCore passes the key check; loginHandler sends it as the vcode when
     * it registers an unknown user.
     */
    private static String api_key = "";
    /**
     * Each init method sets this before calling judgeQMKey, because the key check opens its asset
     * through this context.
     */
    public static Context ctx;
    /**
     * Holds the default folder name until initCore replaces it. It names the preference file and
     * the recording folder under external storage.
     */
    public static String parentFileName = "renbenix";
    /**
     * Each of these two constants is both the suffix that is matched and the value that is
     * returned.
     */
    private static final String CPU_X86 ="86";
    private static final String CPU_ARMEABI ="armeabi";

    /**
     * On API 21 and later every supported ABI is scanned, and "86" is returned if any ends with it
     * (for example "x86" or "x86_64"). Any other list, including one made only of arm64 ABIs,
     * yields "armeabi".
     */
    public static String getCpuArchitecture() {
        if (Build.VERSION.SDK_INT >= 21) {
            String[] arrayOfString = Build.SUPPORTED_ABIS;
            for (String abi : arrayOfString) {
                if (abi.endsWith(CPU_X86)) {
                    return CPU_X86;
                }
            }
            return CPU_ARMEABI;
        }

        // Older versions test the os.arch system property instead; for example "i686" ends with
        // "86" and so returns the x86 value.
        if (System.getProperty("os.arch").endsWith(CPU_X86)) {
            return CPU_X86;
        }
        return CPU_ARMEABI;
    }

    /**
     * Reads the qmkey.txt asset as JSON and passes its initKey field to CipherUtil.getDataFromRSA.
     * The result is treated as a comma-separated string whose first field is a package prefix and
     * whose second field is a yyyy/MM/dd date. The method returns true only when the prefix
     * matches this app and the date has not passed. A null context returns false at once. A
     * missing asset, bad JSON, a too-short result or an unparsable date is caught and also yields
     * false.
     */
    private static boolean judgeQMKey() {
        boolean flag = false;
        try {
            if (ctx == null) {
                return false;
            }
            InputStream is = ctx.getResources().getAssets().open("qmkey.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String initKeyJson = new String(buffer, "UTF-8").trim();
            JSONObject jb = new JSONObject(initKeyJson);
            Log.e("sub", "initKey="+jb.getString("initKey"));
            String str = CipherUtil.getDataFromRSA(jb.getString("initKey"),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDZbLiPTK7DroLWtjjvz68JsIrxm94gRKAzb0B6+apNtqMgft+kPZFlUohIqBmuBAlNoxRyU9wxCzCPZuugG7L2ec6IUqb0cR5dVek5uCSwL3Cmw24hD6Wqw4A5hdkME2RjI4GzmFBB7PL/BDteLLfnhPJyQaY63kbhlwcGutvqMQIDAQAB",
                    "RSA_PRIVATE_KEY_PLACEHOLDER");
            // Example: package "com.example.app.service" gives apname "com.example.app" and
            // packName "com.example". perKey is the first field cut to the same length as
            // packName, so a shorter field makes substring throw and the result stays false.
            String apname = ctx.getPackageName().replace(".service","");
            String packName = apname.substring(0, apname.lastIndexOf("."));
            String perKey = str.split(",")[0].substring(0,apname.lastIndexOf("."));
            if (perKey.equals(packName)){
                // The parsed date is the first millisecond of that day, so the check fails as soon
                // as the expiry day begins.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                Date expireDate = dateFormat.parse(str.split(",")[1]);
                if (expireDate.getTime() >= new Date().getTime()){
                    flag = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Stores the context and repeats the key check. After that it makes sure the plugin and ssl
     * folders exist and copies nginx.crt.bks from the assets when needed.
     */
    public static void initActivityContext(Context context){
        ctx = context;

        boolean flag = judgeQMKey();
        if (!flag){
            return ;
        }

        String pluginFolder = context.getFilesDir().getAbsolutePath() + "/plugin";
        File temp = new File(pluginFolder);
        if (!temp.exists()) {
            temp.mkdirs();
        }
        //是否需要重新拷贝
        String versionName = null;
        try{
            // The version comes from the host global map under "plugin_verion". String.valueOf
            // turns a missing entry into the text "null", so the package-name fallback below
            // applies only when the lookup itself throws.
            versionName = String.valueOf(SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("plugin_verion"));
        }catch (Exception e){
            e.printStackTrace();
        }
        if (versionName==null)
            versionName = context.getPackageName();

        temp = new File(context.getFilesDir().getAbsolutePath()+"/ssl");
        if (!temp.exists()) {
            temp.mkdirs();
        }
        // The pluginFolder variable is reused here to hold the ssl folder path.
        pluginFolder = temp.getAbsolutePath();
        File newfile = new File(pluginFolder+"/nginx.crt.bks");
        // The certificate is copied again when the saved qmsdk_version differs from versionName,
        // or when the file is missing or empty.
        if (!SdkPreferenceUtil.getInstance().getString("qmsdk_version","").equals(versionName) || !newfile.exists() || newfile.length()==0){
            SdkInterfaceManager.getHostApplicationItf().addlog("copy ssl file");
            // The version is saved before the copy. A failed copy is therefore retried on the next
            // start only through the missing-or-empty file check.
            SdkPreferenceUtil.getInstance().setString("qmsdk_version",versionName);
            try{
                FileUtils.copyAssetFileToFiles(context, "nginx.crt.bks", pluginFolder + "/nginx.crt.bks");
            }catch (IOException e){
                DumpExceptionUtil.DumpToLog(e);
            }
        }
    }

    /**
     * Configures Utilities with the address and ip and saves both to preferences, so that initCore
     * can reapply them on the next start.
     */
    public static void initIPAddress(String address, String ip){
        Utilities.init(address, ip);
        SdkPreferenceUtil.getInstance().setString("xjbaddress", address);
        SdkPreferenceUtil.getInstance().setString("xjbip", ip);
    }

    public static String getApi_key() {
        return api_key;
    }

    /**
     * The order of steps matters here. When the key check fails, only ctx is set. Otherwise
     * api_key is saved and initCore installs HostNetImp, and only after that can the processors
     * below be added to it. initActivityContext runs the key check again and prepares the
     * certificate. Type 11 is registered here after initCore has already registered it once.
     */
    public static void initQMCore(Application context, String parentFileName, String apikey) {
        ctx = context;
        boolean flag = judgeQMKey();
        if (!flag){
            return ;
        }
        api_key = apikey;
        initCore(context, parentFileName);
        initActivityContext(context);
        try {
            // A Handler built with no Looper argument binds to the calling thread's Looper, so
            // this must run on a thread that has one, such as the main thread.
            SdkInterfaceManager.getHostNetItf().setProcessor(new Handler());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(2001,new WebRTCIINotificationImpl());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(1005,new CallBusyNotificationProc());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(1015,new StuckHeartBeat());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(1024,new NewMessageNotificationProc());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(1009,new BindRspSeccussNotificationProc());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(1031,new FriendGETOKNotificationProc());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(1011,new WebRtcDataNotificationProc());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(1043,new OpenUploadMonitorNotificationProc());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(11, new UpushNotificationProc());

            // sdkUser is "1" on this path; both initXJBCore overloads put "0" before running
            // initCore.
            SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("sdkUser", "1");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Does no key check and sets no api key, so only the three processors that initCore adds are
     * registered on this path.
     */
    public static void initXJBCore(Context context, String parentFileName){
        SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("sdkUser","0");
        initCore(context, parentFileName);
    }

    public static void initXJBCore(Context context){
        SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("sdkUser","0");
        initCore(context, "renbenix");
    }

    public static String getParentFileName() {
        return parentFileName;
    }

    /**
     * CommonMethod and App receive the context before MqttUtil reads it back from App. The host
     * network interface is set before the addNotificationProcessor calls at the end, which depend
     * on it.
     */
    private static void initCore(Context context, String pFileName){
        CommonMethod.createInst(context);
        App.getInst().setContext(context);
        SdkInterfaceManager.setHostNetItf(new HostNetImp());
        SdkInterfaceManager.setQMRtcItf(new QMRtcImp());
        MqttUtil.getInstance(App.getInst().getContext());
        MqttUtil.startReconnect(false);

        String address = SdkPreferenceUtil.getInstance().getString("xjbaddress","");
        String ip = SdkPreferenceUtil.getInstance().getString("xjbip","");

        // The saved address and ip are reapplied only when both are non-empty.
        if (!address.equals("") && !ip.equals("")){
            initIPAddress(address, ip);
        }

        // The preference file is opened under the given name, which then also becomes the folder
        // used for recordings.
        PreferenceUtil.initPreference(context, pFileName);
        parentFileName = pFileName;
        initUUID();

        NotificationService.instance();
        registReceiver(context);

        // Marks an already-known user as online; when no user is stored yet, this is skipped.
        if (App.getInst().getUserMe() != null) {
            App.getInst().getUserMe().setUser_online(1);
        }

        // The shared message list is created only once; calling init again keeps the list that
        // already exists.
        if (App.getInst().getGlobalMap().get("new_msg_list") == null){
            App.getInst().getGlobalMap().put("new_msg_list",new ArrayList<MessageBean>());
        }

        SdkInterfaceManager.getHostNetItf().addNotificationProcessor(2002, new FlashlightOpenNotificationProc());
        SdkInterfaceManager.getHostNetItf().addNotificationProcessor(11, new UpushNotificationProc());
        SdkInterfaceManager.getHostNetItf().addNotificationProcessor(10005,new ReStartForceNotificationProc());
    }

    /**
     * The device id is generated once as a random UUID and then kept in preferences across starts.
     */
    private static void initUUID(){
        if (SdkPreferenceUtil.getInstance().getDevID().isEmpty()){
            String uuid = UUID.randomUUID().toString();
            SdkPreferenceUtil.getInstance().setDevID(uuid);
        }
    }

    /**
     * Posts a logout, finishes the MQTT instance if one exists and clears the call callback held
     * in App.
     */
    public void exit() {
        Utilities.doPost("/app/logout", null, null, null);
        if(MqttUtil.getInst() != null)
            MqttUtil.getInst().finish();
        App.getInst().setCallBack(null);
    }

    /**
     * Set at the end of callpeer and read by pingHandler when the ping completes. A second
     * callpeer before that point replaces the renderer that will be used.
     */
    private static SurfaceViewRenderer remoteRenderer;

    /**
     * Each initCore call registers a new NetChangeReceiver for connectivity-change broadcasts on
     * the given context.
     */
    private static void registReceiver(Context context) {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new NetChangeReceiver(), mFilter);

    }

    /**
     * Drops every ICE server whose username is longer than 30 characters. For example, usernames
     * of 12 and 40 characters keep only the first server. The user's list is replaced only when it
     * was non-empty. The user, even a null one, is then stored in App together with the listener.
     */
    private static void regist(UserInfo me, VideoCallListener callback) {
        if (me != null) {
            LinkedList<IceServer> l = me.getIceServers();
            LinkedList<IceServer> newIce = new LinkedList<>();
            if (l != null && l.size() > 0) {
                for (IceServer server : l) {
                    if (server.getUsername() != null && server.getUsername().length() > 30) {
                        continue;
                    }
                    newIce.add(server);
                }
                me.setIceServers(newIce);
            }
        }
        App.getInst().setMe(me);
        App.getInst().setCallBack(callback);
    }

    /**
     * Applies the same ICE-server filter as the other overload but stores the listener through
     * setXJBCallBack.
     */
    private static void regist(UserInfo me, XJBVideoCallListener callback) {
        if (me != null) {
            LinkedList<IceServer> l = me.getIceServers();
            LinkedList<IceServer> newIce = new LinkedList<>();
            if (l != null && l.size() > 0) {
                for (IceServer server : l) {
                    if (server.getUsername() != null && server.getUsername().length() > 30) {
                        continue;
                    }
                    newIce.add(server);
                }
                me.setIceServers(newIce);
            }
        }
        App.getInst().setMe(me);
        App.getInst().setXJBCallBack(callback);
    }

    /**
     * A token is "/"-separated with the friend id in its second segment, so "a/123/b" gives 123.
     * When parsing fails, the error is printed and the id is left unset. Each FriendInfo gets the
     * fixed display name "用户".
     */
    public static void inviteOtherCall(SurfaceViewRenderer remoteRenderer, String token,
                                       List<String> tokenlst) {
        FriendInfo info = new FriendInfo();
        try {
            info.setFriend_id(Long.valueOf(token.split("/")[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.setTopic_tome(token);
        info.setUser_name("用户");

        List<FriendInfo> friendInfos = null;
        // A null token list becomes an empty list, so callOther still builds attendants from the
        // peers already in the call.
        if (tokenlst == null) {
            friendInfos = new ArrayList<>();
        } else {
            friendInfos = new ArrayList<>();
            for (String s : tokenlst) {
                FriendInfo finfo = new FriendInfo();
                try {
                    finfo.setFriend_id(Long.valueOf(s.split("/")[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finfo.setTopic_tome(s);
                finfo.setUser_name("用户");

                friendInfos.add(finfo);
            }
        }
        callOther(remoteRenderer,info,friendInfos);
    }

    public static void inviteOtherCall(SurfaceViewRenderer remoteRenderer, FriendInfo me, List<FriendInfo> lst){
        callOther(remoteRenderer,me,lst);
    }

    /**
     * Starts an outgoing call to me, where me is the callee and not the local user. If reading its
     * friend id throws, the call is dropped before anything changes.
     */
    private static void callOther(SurfaceViewRenderer remoteRenderer, FriendInfo me, List<FriendInfo> lst) {
        long friendId = 0l;
        try {
            friendId = me.getFriend_id();
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        FriendInfo fl = CallUtils.getInst().getPeerInfoById(friendId);

        // The attendant list is rebuilt only when the target is not yet a peer and a list was
        // given.
        if (fl == null && lst != null) {
            List<Attendant> alist = new ArrayList<>();
            // Every current non-null peer other than the target becomes an attendant with an empty
            // flag.
            if(CallUtils.getInst().getPeer_info_list() != null && CallUtils.getInst().getPeer_info_list().size() > 0){
                for (int z = 0; z < CallUtils.getInst().getPeer_info_list().size(); z++) {
                    FriendInfo item = CallUtils.getInst().getPeer_info_list().get(z);
                    if(item == null) continue;
                    Attendant att = new Attendant(item.getFriend_id(), item.getTopic_tome(),"");
                    att.setName(item.getUser_name());
                    if(att.getUid() != me.getFriend_id())
                        alist.add(att);
                }
            }
            // i is the index of the target in lst; if the target is absent, i stays 0, so only
            // lst[0] is looked at below.
            int i = 0;
            for (int j = 0; j < lst.size(); j++) {
                long fid;
                try {
                    fid = lst.get(j).getFriend_id();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (fid == friendId) {
                    i = j;
                    break;
                }
            }
            // Entries up to and including index i are added with flag "wait", skipping the target
            // itself. Example: ids [5, 7, 9] with target 7 gives i = 1, so only 5 is added.
            for (int j = 0; j < lst.size(); j++) {
                if (j > i)
                    break;
                Attendant attendant = null;

                long fid;
                try {
                    fid = lst.get(j).getFriend_id();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (friendId == fid) {
                    continue;
                }

                attendant = new Attendant(fid, lst.get(j).getTopic_tome(),"wait");
                attendant.setName(lst.get(j).getUser_name());

                if(attendant != null && attendant.getUid() != me.getFriend_id())
                    alist.add(attendant);
            }
            // The comparator joins uid and topic into one string, so attendants with the same pair
            // collapse into one. TreeSet keeps the first of equal elements, so a current peer's ""
            // flag wins over a "wait" entry. The order is by that string, so uid 10 with topic "t"
            // ("10t") sorts before uid 9 ("9t").
            Set<Attendant> setatt = new TreeSet<>(new Comparator<Attendant>() {
                @Override
                public int compare(Attendant o1, Attendant o2) {
                    return (o1.getUid()+o1.getTopic()).compareTo(o2.getUid()+o2.getTopic());
                }
            });
            setatt.addAll(alist);
            alist.clear();
            alist.addAll(setatt);
            for(int z=0;z<alist.size();z++){
                SdkInterfaceManager.getHostApplicationItf().addlog("info.getFriend_id()="+me.getFriend_id()+","+alist.get(z).getUid()+","+alist.get(z).getFlag());
            }
            CallUtils.getInst().setAttendants(me.getFriend_id(),alist);
        }

        // The sending flag is set before the call starts. startCall receives a fresh FriendInfo
        // holding only id, name and topic, and it gets the same true flag as the pingHandler path,
        // while acceptcall passes false.
        CallUtils.getInst().setSending(true);
        FriendInfo f = new FriendInfo();
        try {
            f.setFriend_id(me.getFriend_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        f.setUser_name(me.getUser_name());
        f.setTopic_tome(me.getTopic_tome());

        CallUtils.getInst().startCall(remoteRenderer, f, true);
    }

    public static void sendByeToService(FriendInfo friendInfo){
        CallUtils.getInst().sendByeToService(friendInfo);
    }

    /**
     * Parses the token in the same way as inviteOtherCall, with the friend id from the second "/"
     * segment.
     */
    public static void inviteCall(String token, SurfaceViewRenderer remoteRenderer) {
        FriendInfo info = new FriendInfo();
        try {
            info.setFriend_id(Long.valueOf(token.split("/")[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.setTopic_tome(token);
        info.setUser_name("用户");
        callpeer(info, remoteRenderer);
    }
    public static void inviteCall(FriendInfo info, SurfaceViewRenderer remoteRenderer){
        callpeer(info,remoteRenderer);
    }
    /**
     * Set by callpeer and read by pingHandler when it starts the call, so it always names the most
     * recent callee.
     */
    private static FriendInfo curFriendInfo = null;

    /**
     * The call is marked as outgoing only when the peer list is empty, which is the case for the
     * first callee. A group id is created once per call, ICE servers are gathered, and the actual
     * start is left to pingHandler.
     */
    private static void callpeer(FriendInfo info, SurfaceViewRenderer remoteRenderer) {
        if (CallUtils.getInst().getPeer_info_list().size()<=0)
            CallUtils.getInst().setIsCallOut(true);
        curFriendInfo = info;
        CallUtils.getInst().addPeerInfo(info);
        iceHandler.setIsFaultTolerant(true);
        Object obj = SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("IceServer");
        // group id: "<uid>,<millis><6 random digits>"
        if (CallUtils.getInst().getGroupId().equals("")) {
            String key = "";
            // The uid part is the callee's id when PluginCommon.start_mode equals the literal
            // checked here, and the logged-in user's id otherwise. nextInt(999999) gives 0 to
            // 999998 padded to six digits, so uid 42 with random 7 gives "42,<millis>000007".
            // getFriendsByGid later reads the uid back by splitting on the comma.
            if ( PluginCommon.start_mode.equals("obtenix.phone")) {
                key = info.getFriend_id() + "," + System.currentTimeMillis() + String.format("%06d", new Random().nextInt(999999));
            } else {
                key = SdkInterfaceManager.getHostApplicationItf().get_me().getId() + "," + System.currentTimeMillis() + String.format("%06d", new Random().nextInt(999999));
            }
            CallUtils.getInst().setGroupId(key );
        }

        // A single IceServer in the host global map is pinged directly. Without it, the servers
        // are requested from the server and iceHandler takes over.
        if(obj!=null)
        {
            QMCoreApi.info=new IceServerInfo();
            LinkedList<IceServer> iceServers = new LinkedList<IceServer>();
            iceServers.add((IceServer)obj);
            QMCoreApi.info.setIceServers(iceServers);
            PingUtil.ping(QMCoreApi.info.getIceServers(), pingHandler);
        } else {
            SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/user/retrieveiceserver", null, null, iceHandler);
        }
        QMCoreApi.remoteRenderer = remoteRenderer;
    }

    /**
     * Current ICE server list, written by callpeer, iceHandler and pingHandler; the last writer
     * wins.
     */
    static IceServerInfo info = null;

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that first loads
     * this class. On the PingUtil.pingId message it uses the servers sorted by ping when any ping
     * results exist and keeps the current order otherwise. It then hands the list to CallUtils and
     * starts the call to curFriendInfo on remoteRenderer.
     */
    static Handler pingHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PingUtil.pingId) {
                if (PingUtil.pingIceServer != null && !PingUtil.pingIceServer.isEmpty()) {
                    info.setIceServers(PingUtil.sortPingIceServer());
                    SdkInterfaceManager.getHostApplicationItf().addlog("callin pingtime : " + PingUtil.pingIceServer);
                    SdkInterfaceManager.getHostApplicationItf().addlog("ice service:" + toprint(info.getIceServers()));
                }
                CallUtils.getInst().setIceServers(info.getIceServers());
                CallUtils.getInst().startCall(remoteRenderer, curFriendInfo, true);
            }
        }

    };

    /**
     * Formats each server URI followed by ";" inside brackets, so two servers give "[a;b;]". Any
     * exception, such as a null list, gives "".
     */
    private static String toprint(LinkedList<IceServer> iceServers) {
        StringBuffer str = null;
        try {
            str = new StringBuffer();
            str.append("[");
            for (IceServer ice : iceServers) {
                str.append(ice.getUri() + ";");
            }
            str.append("]");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return str.toString();
    }

    /**
     * Both of its paths end in PingUtil.ping, so pingHandler always starts the call. A response
     * that arrives after the call was hung up is ignored. An unparsable response, or any error,
     * falls back to the ICE servers of the logged-in user. onError does not check whether the call
     * was hung up.
     */
    static ResultCallback iceHandler = new ResultCallback() {

        @Override
        public void processMessage(String data) {
            if (CallUtils.getInst().isHungup()){
                return;
            }

            info = (IceServerInfo) JsonUtils.jsonToBean(data, IceServerInfo.class);

            if (info==null) {
                info = new IceServerInfo();
                info.setIceServers(SdkInterfaceManager.getHostApplicationItf().get_me().getIceServers());
                PingUtil.ping(info.getIceServers(), pingHandler);
            } else {
                PingUtil.ping(info.getIceServers(), pingHandler);
            }
        }

        @Override
        public void onError(int ret) {
            info = new IceServerInfo();
            info.setIceServers(SdkInterfaceManager.getHostApplicationItf().get_me().getIceServers());
            PingUtil.ping(info.getIceServers(), pingHandler);
        }
    };

    /**
     * Parses the token like inviteCall and then starts the call at once, with the false flag and
     * without any ICE lookup or ping step.
     */
    public static void acceptCall(String token, SurfaceViewRenderer remoteRenderer) {
        FriendInfo f = new FriendInfo();
        try {
            f.setFriend_id(Long.valueOf(token.split("/")[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        f.setTopic_tome(token);
        f.setUser_name("用户");
        acceptcall(f, remoteRenderer);
    }

    public static void acceptCall(FriendInfo f, SurfaceViewRenderer remoteRenderer){
        acceptcall(f, remoteRenderer);
    }

    private static void acceptcall(FriendInfo f, SurfaceViewRenderer remoteRenderer) {
        CallUtils.getInst().startCall(remoteRenderer, f, false);
    }

    /**
     * The parsing and the hangup share one try block, so a malformed token skips the hangup
     * entirely. This hangs up a single peer with code 8, while byeAll uses code 4.
     */
    public static void bye(String token) {
        try {
            FriendInfo info = new FriendInfo();
            info.setTopic_tome(token);
            info.setFriend_id(Long.valueOf(token.split("/")[1]));

            CallUtils.getInst().hangUp(info, 8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void byeAll() {
        CallUtils.getInst().hangUp(4);
    }

    /**
     * Sends a VideoCtrl with notify type 2002 and cmd 1 to the token's topic; initCore registers a
     * processor for incoming type 2002.
     */
    public static void SwitchVideo(String token) {
        VideoCtrl notifi = new VideoCtrl();
        notifi.setNotify_type(2002);
        notifi.setCmd(1);
        SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(token, notifi);
    }

    /**
     * Only NumberFormatException is caught; a token with no "/" throws
     * ArrayIndexOutOfBoundsException to the caller.
     */
    public static void initCurContacts(String token) {
        try {
            SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("curfriend", Long.valueOf(token.split("/")[1]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when no current contact has been stored yet.
     */
    public static long getCurContacts() {
        return SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("curfriend") == null ? -1 :
                (Long) SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("curfriend");
    }

    /**
     * Does nothing while there is no group id. The callback is stored under getFriendHandler
     * before the uid checks, so getFriendsOKHandler can return it even when no request is sent.
     * The uid is the first comma field of the group id.
     */
    public static void getFriendsByGid(ResultCallback resultCallback) {
        if (CallUtils.getInst().getGroupId() == null || CallUtils.getInst().getGroupId().equals("")) {
            return;
        } else {
            SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("getFriendHandler", resultCallback);
            Notification noti = new Notification();
            noti.setNotify_type(1030);
            String uid = "";
            try {
                uid = CallUtils.getInst().getGroupId().split(",")[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (uid.equals(""))
                return;
            // A known peer is reached by its topic; otherwise the type 1030 request goes out by
            // uid. A non-numeric uid makes Long.valueOf throw to the caller.
            FriendInfo friendInfo = CallUtils.getInst().getPeerInfoById(Long.valueOf(uid));
            if (friendInfo != null)
                SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(friendInfo.getTopic_tome(), noti);
            else
                SdkInterfaceManager.getHostNetItf().c2c_cmd(uid, noti);
        }
    }

    /**
     * Same request as getFriendsByGid, but sent to an explicit topic.
     */
    public static void getFriends(String topic, ResultCallback resultCallback) {
        SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("getFriendHandler", resultCallback);
        Notification noti = new Notification();
        noti.setNotify_type(1030);
        SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(topic, noti);
    }

    /**
     * Returns the callback stored by getFriends or getFriendsByGid, or null when none was stored.
     */
    public static ResultCallback getFriendsOKHandler() {
        Object handler = SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("getFriendHandler");
        ResultCallback obhandler = null;
        if (handler != null) {
            obhandler = (ResultCallback) handler;
        } else {
            obhandler = null;
        }
        return obhandler;
    }

    /**
     * Stored in the host global map, where getConversationListener reads it back.
     */
    private static void addConversationListener(final Conversation.getMsgListener listener) {
        SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("ConversationListener", listener);
    }

    public static Conversation.getMsgListener getConversationListener() {
        Object listener = SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("ConversationListener");
        Conversation.getMsgListener obListener = null;
        if (listener != null) {
            obListener = (Conversation.getMsgListener) listener;
        } else {
            obListener = null;
        }
        return obListener;
    }

    /**
     * userid, pwd and inituserCallBack keep registUser's arguments so that loginHandler can
     * register the account and log in again after error 4.
     */
    private static String userid;
    private static String pwd;
    private static ResultCallback inituserCallBack;


    /**
     * Both overloads use the user currently known to the host, so that user's ICE list is filtered
     * as a side effect.
     */
    public static void registVideoListener(VideoCallListener listener){
        regist(SdkInterfaceManager.getHostApplicationItf().get_me(),listener);
    }

    public static void registVideoListener(XJBVideoCallListener listener){
        regist(SdkInterfaceManager.getHostApplicationItf().get_me(),listener);
    }

    public static void registMessageListener(Conversation.getMsgListener listener){
        addConversationListener(listener);
    }

    /**
     * Checks the key, keeps the credentials for loginHandler and logs in. An unknown account is
     * then registered automatically.
     */
    public static void registUser(String accountId, String pwd, ResultCallback initUserCallBack){
        boolean flag = judgeQMKey();
        if (!flag){
            return ;
        }
        QMCoreApi.userid = accountId;
        QMCoreApi.pwd = pwd;
        QMCoreApi.inituserCallBack = initUserCallBack;
        SdkInterfaceManager.getHostNetItf().login(accountId,pwd ,loginHandler);
    }

    /**
     * On success the server reply is ignored and the caller gets JSON built from the logged-in
     * user, for example {"uid":42,"token":"a/42/b"}.
     */
    static ResultCallback loginHandler = new ResultCallback() {
        @Override
        public void processMessage(String s) {
            JSONObject jb = new JSONObject();
            try {
                jb.put("uid",SdkInterfaceManager.getHostApplicationItf().get_me().getId());
                jb.put("token",SdkInterfaceManager.getHostApplicationItf().get_me().getTopic_tome());
            }catch (JSONException e){
                e.printStackTrace();
            }
            inituserCallBack.processMessage(jb.toString());
        }

        @Override
        public void onError(int i) {
            // unknown user: register it, then log in again
            if (i == 4){
                // Registers as user type 5 with the api key as vcode. On success it logs in again
                // through loginHandler, so the caller's callback receives the uid/token JSON.
                RegistInfo registinfo = new RegistInfo();
                registinfo.setUser_tel(userid);
                registinfo.setUser_pwd(pwd);
                registinfo.setUser_type(5);
                registinfo.setVcode(QMCoreApi.getApi_key());
                ResultCallback handlerSubmit = new ResultCallback() {
                    @Override
                    public void processMessage(String s) {
                        SdkInterfaceManager.getHostNetItf().login(userid,
                                pwd, loginHandler);
                    }

                    @Override
                    public void onError(int i) {
                        inituserCallBack.onError(i);
                    }
                };
                SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/register",
                        "userinfo", registinfo, handlerSubmit);
            }else {
                inituserCallBack.onError(i);
            }
        }
    };

    public static void userExit(){
        if (SdkInterfaceManager.getHostNetItf() == null) return; // key refused: the SDK is off
        // The login flag and the current user are cleared before the logout request is sent and
        // the connection is closed.
        SdkPreferenceUtil.getInstance().setIsLogin(false);
        SdkInterfaceManager.getHostApplicationItf().set_me(null);
        SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/logout", null, null, null);
        SdkInterfaceManager.getHostNetItf().closeConnetion();
    }

    /**
     * Types 1, 2 and 3 go to sendText, sendVoice and sendPhoto. Any other type does nothing. An
     * exception is printed, and this method does not notify the listener.
     */
    public static void sendMessage(MessageBean messageBean, Conversation.sendMsgListener listener){
        switch (messageBean.getMsg_type()){
            case 1:
                try {
                    ConversationMethod.sendText(messageBean.getUid(),
                            messageBean.getToken(),
                            messageBean.getMsg_content(),
                            listener);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    ConversationMethod.sendVoice(messageBean.getUid(),
                            messageBean.getToken(),
                            messageBean.getVoice_file(),
                            messageBean.getVoice_time(),
                            listener);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    ConversationMethod.sendPhoto(messageBean.getUid(),
                            messageBean.getToken(),
                            messageBean.getShare_pic(),
                            listener);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Submits bindId as function code type 1 with option "2". On success the reply is a topic:
     * quotes and whitespace are stripped, so "\"a/9/b\"" becomes a/9/b. A type 1007 request
     * carrying this user's uid and topic is then sent to it. The listener is also stored under
     * addFriendListener, and on error addFriendFail is called.
     */
    public static void addFriend(String bindId, final FriendListener.addFriendListener listener){
        ResultCallback bindhandler=new ResultCallback(){
            @Override
            public void processMessage(String token){
                NewBindReqNotification notification = new NewBindReqNotification();
                notification.setUid("" + SdkInterfaceManager.getHostApplicationItf().get_me().getId());
                notification.setNotify_type(1007);
                notification.setTopic(SdkInterfaceManager.getHostApplicationItf().get_me().getTopic_tome());
                try {
                    SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(token.trim().replace("\"", ""), notification);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int ret) {
                SdkInterfaceManager.getHostApplicationItf().addlog("bind fail");
                listener.addFriendFail();
            }
        };
        FunctionCodeInfo functionCodeInfo = new FunctionCodeInfo();
        functionCodeInfo.setFunctionCode(bindId);
        functionCodeInfo.setCodeType(1);
        functionCodeInfo.setOption("2");
        SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("addFriendListener",listener);
        SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/user/functioncodesubmit", "codeinfo", functionCodeInfo, bindhandler);
    }


    public static void initCall(Activity context, int width, int height, SurfaceViewRenderer localRender){
        CallUtils.getInst().initCall(context, width, height, localRender);
    }

    public static void setCallTimeOutListener(CallUtils.CallTimeOutListener callTimeOutListener){
        CallUtils.getInst().setCallTimeOutListener(callTimeOutListener);
    }

    /**
     * The drag from e1 to e2 is sent only along its dominant axis, and only when that axis moved
     * 100 units or more. Example: (10,10) to (160,40) gives gapX 150 and gapY 30 and sends
     * "Rotate;150.0;0.0". Equal magnitudes or shorter drags send nothing. The peer uid comes from
     * the token's second "/" segment.
     */
    public static void controlDevice(String token, MotionEvent e1, MotionEvent e2){
        float gapX = e2.getX() - e1.getX();
        float gapY = e2.getY() - e1.getY();

        String strGapX = "",strGapY="",strSend = "";
        if(Math.abs(gapX)>Math.abs(gapY) && (Math.abs(gapX)>=100))
        {
            String flag = "Rotate";
            strGapX = "" + gapX;
            strGapY = "0.0";
            strSend = flag + ";" + strGapX + ";" + strGapY;
            WebRtcNotification notification = new WebRtcNotification();
            try {
                notification.setPeer_uid(""+token.split("/")[1]);
            }catch (Exception e){
                e.printStackTrace();
            }
            notification.setMsg(strSend);
            notification.setNotify_type(1011);
            SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(token, notification);
        }else if(Math.abs(gapX)<Math.abs(gapY) && (Math.abs(gapY)>=100)){
            String flag = "Rotate";
            strGapX = "0.0";
            strGapY = "" + gapY;
            strSend = flag + ";" + strGapX + ";" + strGapY;
            WebRtcNotification notification = new WebRtcNotification();
            try {
                notification.setPeer_uid(""+token.split("/")[1]);
            }catch (Exception e){
                e.printStackTrace();
            }
            notification.setMsg(strSend);
            notification.setNotify_type(1011);
            SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(token, notification);
        }
    }

    /**
     * Sends a type 1024 notification to the user's own topic; initQMCore registers a processor for
     * type 1024.
     */
    public static void getOffLineMsg(){
        Notification noti = new Notification();
        noti.setNotify_type(1024);
        SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(SdkInterfaceManager.getHostApplicationItf().get_me().getTopic_tome(), noti);
        SdkInterfaceManager.getHostApplicationItf().addlog("get off line msg");
    }

    /**
     * Unlike registUser, this passes the caller's callback straight to login, so an unknown
     * account is not registered.
     */
    public static void loginUser(String account, String pwd, ResultCallback initUserCallBack){
        boolean flag = judgeQMKey();
        if (!flag){
            return ;
        }
        SdkInterfaceManager.getHostNetItf().login(account,pwd ,initUserCallBack);
    }

    public static void loginService(String account, String pwd, ResultCallback initUserCallBack){
        boolean flag = judgeQMKey();
        if (!flag){
            return ;
        }
        // IsService is saved as "1" before login, and nothing in this class clears it.
        SdkPreferenceUtil.getInstance().setString("IsService","1");
        SdkInterfaceManager.getHostNetItf().login(account, pwd, initUserCallBack);
    }

    /**
     * Registers as user type 1 with the caller's vcode, and the caller's callback receives the
     * server result directly.
     */
    public static void registUser(String account, String pwd, String vcode, ResultCallback initUserCallBack){
        boolean flag = judgeQMKey();
        if (!flag){
            return ;
        }
        RegistInfo registinfo = new RegistInfo();
        registinfo.setUser_tel(account);
        registinfo.setUser_pwd(pwd);
        registinfo.setUser_type(1);
        registinfo.setVcode(vcode);
        SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/register", "userinfo", registinfo, initUserCallBack);
    }

    /**
     * Sends a per-peer hang-up to every non-null peer and then runs byeAll.
     */
    public static void sendHangUp2All(){
        for (FriendInfo f : CallUtils.getInst().getPeer_info_list()){
            FriendInfo tf = f;
            if (tf!=null)
                CallUtils.getInst().sendHangUpAll(tf);
        }
        byeAll();
    }

    /**
     * Uses the same setter as setCallTimeOutListener, so whichever of the two is called last wins.
     */
    public static void addCallConnectListener(CallUtils.CallTimeOutListener l){
        CallUtils.getInst().setCallTimeOutListener(l);
    }

    public static void addAgencyCallListener(CallUtils.AgencyCallListener l){
        CallUtils.getInst().setAgencyCallListener(l);
    }

    public static void addeEmergentCallListener(CallUtils.EmergentCallListener l){
        CallUtils.getInst().setEmergentCallListener(l);
    }

    public static void addAdjAngMethod(CallUtils.AdjAngCmd l){
        CallUtils.getInst().setAdjAngCmd(l);
    }

    public static void sendBye(String topic){
        CallUtils.getInst().sendBye(topic);
    }

    public static void sendBye(FriendInfo ft){
        CallUtils.getInst().sendBye(ft);
    }

    /**
     * startRecordVideo sets it, and stopRecorder quits it and clears it.
     */
    private static ScreenRecorder2 mRecorder2;

    /**
     * Needs a MediaProjectionManager stored in the host global map under
     * "mMediaProjectionManager". Without one, nothing happens. resultCode and intent are the
     * result of the screen-capture permission request. Output goes to <external
     * storage>/<parentFileName>/video/<fileName>.mp4 at 720x480 and 800000 bits per second.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void startRecordVideo(String fileName, int resultCode, Intent intent){
        Object obj = SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("mMediaProjectionManager");
        MediaProjectionManager mMediaProjectionManager = null;
        if (obj!=null)
            mMediaProjectionManager = (MediaProjectionManager) obj;
        if (mMediaProjectionManager != null) {
            MediaProjection mediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, intent);
             if (mediaProjection == null) {
                 Log.e("sub", "media projection is null");
             } else {
                // video size
                 final int width = 720;
                 final int height = 480;

                 File file = new File(Environment.getExternalStorageDirectory(),
                         parentFileName + "/video/"+fileName + ".mp4");

                 try {
                     // mkdirs also creates any missing parent directories of "<parent>/video".
                     if(!file.getParentFile().exists()) {
                         file.getParentFile().mkdirs();
                     }
                 } catch (Exception e) {
                     e.printStackTrace();
                 }

                final int bitrate = 800000;
                VideoEncodeConfig video = ScreenRecorder2.createVideoConfig(width,
                        height,bitrate);

                AudioEncodeConfig audio = ScreenRecorder2.createAudioConfig();

                // When no video config can be made, the projection is stopped before returning so
                // that it is not left running.
                if (video == null) {
                    SdkInterfaceManager.getHostApplicationItf().addlog("Create ScreenRecorder failure");
                    mediaProjection.stop();
                    return;
                }
                mRecorder2 = newRecorder(mediaProjection, video, audio, file);
                SdkInterfaceManager.getHostApplicationItf().addlog("recorder start");
                startRecorder();
            }
        }
    }

    /**
     * Does nothing when no recorder has been created.
     */
    private static void startRecorder() {
        if (mRecorder2 == null) return;
        mRecorder2.start();
    }

    /**
     * onStop posts stopRecorder to the activity kept by CallUtils, so initCall must have been
     * called for that context to exist. When stopping was caused by an error, the output file is
     * deleted.
     */
    private static ScreenRecorder2 newRecorder(MediaProjection mediaProjection, VideoEncodeConfig video, AudioEncodeConfig audio, final File file) {
        ScreenRecorder2 r = new ScreenRecorder2(video, audio,
                1, mediaProjection, file.getAbsolutePath());
        r.setCallback(new ScreenRecorder2.Callback() {
            long startTime = 0;
            @Override
            public void onStop(Throwable error) {
                CallUtils.getInst().getmContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopRecorder();
                    }
                });
                if (error != null) {
                    SdkInterfaceManager.getHostApplicationItf().addlog("Recorder error ! See logcat for more details");
                    error.printStackTrace();
                    file.delete();
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onRecording(long presentationTimeUs) {
                if (startTime <= 0) {
                    startTime = presentationTimeUs;
                }
                long time = (presentationTimeUs - startTime) / 1000;
            }
        });
        return r;
    }

    /**
     * Clears the field even when it was already null, so a second call only repeats the null
     * assignment.
     */
    private static void stopRecorder() {
        if (mRecorder2 != null) {
            mRecorder2.quit();
        }
        mRecorder2 = null;
    }

    public static void stopRecordVideo(){
        stopRecorder();
        SdkInterfaceManager.getHostApplicationItf().addlog("recorder stop!");
    }

    /**
     * "serviceapp" is accepted when the serviceapp preference is "1". Any mark is otherwise
     * compared, ignoring case, with each comma field of OEMInfo, so "a,B" matches "b". An empty
     * OEMInfo gives false. The fields are not trimmed, so "a, b" does not match "b".
     */
    public static boolean judgeFunction(String jdMark){
        if (jdMark.equals("serviceapp")&&SdkPreferenceUtil.getInstance().getString("serviceapp", "0").equals("1")){
            return true;
        }
        String judgeStr = SdkPreferenceUtil.getInstance().getString("OEMInfo", "");
        if (judgeStr==null || judgeStr.isEmpty())
            return false;

        if (judgeStr.contains(",")){
            String[] ls = judgeStr.split(",");
            for (int z=0;z<ls.length;z++){
                String item = ls[z];
                if(item.equalsIgnoreCase(jdMark)){
                    return true;
                }
            }
        }else if(judgeStr.equalsIgnoreCase(jdMark)){
            return true;
        }
        return false;
    }

}
