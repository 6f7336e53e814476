package com.pridarix.customer;

import android.content.Context;
import android.os.Environment;

import com.calbelio.xjblibrary.app.MyApplication;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.selectCity.util.InitCityCodeUtil;
import com.pridarix.jm.database.UserEntry;
import com.pridarix.video.listener.VideoCallBackListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * The app's Application. It runs on the video SDK's MyApplication, which sets the SDK up, and
 * keeps the state the screens share in static fields.
 */
public class BaseApp extends MyApplication {

    /** Umeng event ids and the labels sent with them. */
    public static final String LOGINGSUCCEED = "login_succeed";
    /**
     * The labels are sent to Umeng as they are, so changing them splits the event statistics.
     */
    public static final String LOGINGSUCCEED_STRING = "登录成功";
    public static final String LOGINFAILED = "login_failed";
    public static final String LOGINFAILED_STRING = "登录失败";
    public static final String ORDERSUCCEED = "order_succeed";
    public static final String ORDERSUCCEED_STRING = "下单成功";
    public static final String ORDERFAILED = "order_failed";
    public static final String ORDERFAILED_STRING = "下单失败";

    /**
     * Set in onCreate. getAppContext() and getContext() return null before then.
     */
    private static BaseApp instance;

    /** City code sent to the server (a city name's code from initCityCode). */
    public static String city;
    /** City name found by the location service. */
    public static String locatedCity;
    /** Whether the chosen city is the located one. */
    public static boolean isLocatedCity;
    /**
     * Created lazily by whichever screen needs it first; CityPickerActivity shows that pattern.
     */
    public static InitCityCodeUtil initCityCode;
    public static String goodsId;
    public static String currentUserNick;
    public static String nickName;
    /** Customer ids of the elders bound to the signed-in user. */
    public static List<String> mOldManId = new ArrayList<>();
    /** User names whose friend invitation has been received in this process. */
    public static List<String> forAddFriend = new ArrayList<>();
    public static IWXAPI api;
    /** Directory for pictures the app writes (e.g. QR codes). */
    public static String PICTURE_Phone;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        URL.initUrl();
        // No WeChat app id is kept in the app: each payment request carries the appid from the
        // server's answer.
        api = WXAPIFactory.createWXAPI(this, null);
        // getExternalFilesDir returns null when external storage is unavailable, so the app's
        // internal files directory is used instead.
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (pictures == null) {
            pictures = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // The result is ignored because mkdirs also returns false when the directory already
        // exists.
        pictures.mkdirs();
        PICTURE_Phone = pictures.getAbsolutePath();
        // MyApplication sets the SDK's host interface up only in the app's main process; incoming
        // calls are handed to CallActivity through this listener (it reads the current activity
        // that BaseActivity hands over).
        if (SdkInterfaceManager.getHostApplicationItf() != null) {
            QMCoreApi.registVideoListener(new VideoCallBackListener());
        }
    }

    public static BaseApp getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** The local chat-user entry of the user signed in to the IM service, or null. */
    public static UserEntry getUserEntry() {
        // getMyInfo is null until the IM service has a signed-in user.
        UserInfo myInfo = JMessageClient.getMyInfo();
        if (myInfo == null) {
            return null;
        }
        return UserEntry.getUser(myInfo.getUserName(), myInfo.getAppKey());
    }
}
