/*
 * Runs the customer app's start-up sequence. It checks runtime permissions, asks the server for
 * the current version, then logs in again with the credentials saved in preferences before opening
 * the main or login screen. Control passes along a chain of asynchronous callbacks: the version
 * reply (command 51) schedules a one-second timer, and the timer sends the HTTP login (command 3).
 * A successful login registers the video SDK user, then the JPush alias and the JMessageClient
 * login, whose success fetches the bound elder records on a worker thread. Every step reads the
 * mobile number and password from the userDataBean loaded in onCreate, and onDestroy releases the
 * timer, the worker thread and the handler's pending messages.
 */
package com.pridarix.customer.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.renbenix.common.plugincommon.ResultCallback;
import com.umeng.analytics.MobclickAgent;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.LoginResponseBean;
import com.pridarix.customer.response.NewOrgCodeCheckBean;
import com.pridarix.customer.update.UpdateManager;
import com.pridarix.customer.util.CommomDialog;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.DeviceInfoUtil;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.UpdateUtil;
import com.pridarix.jm.database.UserEntry;
import com.pridarix.jm.utils.SharePreferenceManager;
import com.pridarix.jm.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks, so the permission outcome decides whether start-up
 * goes through the version check or straight to the delayed login.
 */
public class WelcomeActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks {

    private UpdateManager manager;
    /**
     * Single-shot timer created by delay(). It stays null until delay runs, which lets
     * onPermissionsDenied tell whether the login step is already scheduled, and releaseData
     * cancels it.
     */
    private Timer timer;
    /**
     * Request code passed to EasyPermissions.requestPermissions. The callbacks receive it as their
     * int argument but never check it.
     */
    int RC_CAMERA_AND_RECORD_AUDIO = 99;
    /**
     * Extras of the launching intent, kept by init so that gotoMainActivity can forward a
     * notification payload.
     */
    private Bundle bundleMessage;
    /**
     * Holds the intent's "type" extra, or MEDICATION_MESSAGE_TYPE (1001) when the extra is absent.
     * It is forwarded to MainActivity together with the extras.
     */
    private int mMessageType;

    private static final int MEDICATION_MESSAGE_TYPE = 1001;

    private static final int ALARM_MESSAGE_TYPE = 1002;

    private BaseApp app;
	/**
	 * Credentials saved by an earlier session and read once in onCreate. A null value or an empty
	 * user id makes checkHasLogin treat the user as logged out. The mobile number here feeds the
	 * video SDK user id, the JPush alias and the IM account name.
	 */
	private UserDataBean userDataBean;

    /**
     * Returns 0, and onCreate sets the layout itself with setContentView.
     */
    @Override
    public int rootViewRes() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be loaded before requestPermissions, because that call can start the chain of
        // requests whose replies read this field.
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        // Initialised with the application context rather than the activity, which finishes as
        // soon as start-up moves on.
        PushManager.getInstance().initialize(this.getApplicationContext());
        setContentView(R.layout.activity_welcome);
        // Either sends the version request at once, when every permission is already held, or
        // shows the system prompt. Start-up then continues only from the HTTP or permission
        // callbacks.
        requestPermissions();
        // Running after requestPermissions is fine, because bundleMessage is read only in
        // gotoMainActivity, which runs after several asynchronous replies.
        init();
        app = BaseApp.getAppContext();
    }

    /**
     * Captures the launch intent's payload so it can be forwarded once start-up reaches the main
     * screen.
     */
    private void init() {
        bundleMessage = getIntent().getExtras();
        mMessageType = getIntent().getIntExtra("type", MEDICATION_MESSAGE_TYPE);

    }

    /**
     * Receives replies to requests made through HttpRequest with this activity's handler and tells
     * them apart by command number: 51 is getVersioin's version check and 3 is login()'s
     * credential check.
     */
    @Override
    public void onHttpResponse(int cmd, String result) {
        super.onHttpResponse(cmd, result);
        // 版本检查
        if (cmd == 51) {
            JSONObject jsonObject = CommonUtil.parseToJSONObj(result);

            // Any code other than "0" skips the version comparison and goes on to the delayed
            // login, so a failing version service does not block start-up.
            if ("0".equals(jsonObject.optString("code"))) {
                JSONObject resultsJO = jsonObject.optJSONObject("results");
                String romoteVersion = resultsJO.optString("version");
                LogUtil.i("\u670d\u52a1\u5668\u7248\u672c" + romoteVersion);
                String localVersion = getLocalVersion();
                LogUtil.i(localVersion + "\u672c\u5730\u7248\u672c");
                // When the server version is newer, only the update dialog is shown. delay() is
                // not called on this branch, so auto-login does not start from here.
                if (this.isUpdate(romoteVersion, localVersion)) {
                    // 存在新版本
                    UpdateUtil.getInstance().showChooseUpdateDialog(
                            getContext(), romoteVersion,
                            resultsJO.optString("url"));

                } else {
                    delay();
                }
            } else {
                delay();
            }
        }

        // 登录
        if (cmd == 3) {
            // A reply that cannot be parsed into LoginResponseBean sends the user to the login
            // screen and hides the progress dialog that login() opened.
            LoginResponseBean loginResponseBean = JsonUtil.objectFromJson(
                    result, LoginResponseBean.class);
            if (loginResponseBean == null) {
                LogUtil.i("LoginResponseBean json解析失败");
                gotoLoginActivity();
                hideProgressDialog();
                return;
            }
            String code = loginResponseBean.getCode();
            // The nickname is stored globally before the code is checked, so it is set even when
            // the login failed.
            BaseApp.nickName = loginResponseBean.getNickName();

            // On success the video SDK user is registered first. The push alias and the IM login
            // start only from its success callback, so a registration error ends the chain at the
            // login screen.
            if ("0".equals(code)) {
              // 给视频赋值
                    QMCoreApi.registUser("03" + userDataBean.getMobile(), "123456", new ResultCallback() {
                        @Override
                        public void processMessage(String s) {
                            Log.e("sub", "\u521d\u59cb\u5316\u7528\u6237Token\u6210\u529f");
                            try {
                                // The callback string is parsed as JSON, and its "token" field is
                                // saved in the SDK preferences before the alias and IM steps run.
                                JSONObject jb = new JSONObject(s);
                                SdkPreferenceUtil.getInstance().setString("token", jb.getString("token"));
                                MobclickAgent.onProfileSignIn("userID");
                                registerJP();
                                loginJM();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int i) {
                            // On a registration error the user sees a toast carrying the error
                            // code in the log, the dialog is hidden and the login screen is
                            // opened.
                            ToastUtil.shortToast(getApplicationContext(), "\u89c6\u9891\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u8054\u7cfb\u5de5\u4f5c\u4eba\u5458\uff01");
                            Log.e("sub", "\u521d\u59cb\u5316\u7528\u6237Token\u5931\u8d25" + i);
                            hideProgressDialog();
                            gotoLoginActivity();
                        }
                    });

            } else {
                // A non-zero code opens the login screen and lets HandleResponseBeanUtil report
                // the server's error to the user.
                gotoLoginActivity();
                HandleResponseBeanUtil.responseError(loginResponseBean,
                        getContext());
                hideProgressDialog();
            }
        }

    }

    /**
     * Sets the saved mobile number as this device's JPush alias, so pushes addressed to that
     * number reach it.
     */
    private void registerJP() {
        // The low 32 bits of the current time serve as the sequence number that JPush reports back
        // in its result. The cast can give a negative value.
        int timeStamp = (int) System.currentTimeMillis();
        JPushInterface.setAlias(this, timeStamp, userDataBean.getMobile());
    }

    /**
     * Turns the bound-elder records into JPush tags and a global list of customer ids. It is
     * called with the same array whether the lookup succeeded or returned nothing.
     */
    private void registerJPAlarm(JSONArray resultsArray) {
        // 设置标签
        int timeStamp = (int) System.currentTimeMillis();
        Set<String> set = new HashSet<String>();
        List<String> mOldManId = new ArrayList<String>();
        if (resultsArray != null && resultsArray.length() > 0) {
            try {

                // Each record adds its customerId to the list and the MD5 of "safetySupervising-"
                // plus that id to the tag set. For example, ids 7 and 9 give two tags and the list
                // [7, 9].
                for (int i = 0; i < resultsArray.length(); i++) {
                    // A record that is not a JSONObject throws ClassCastException, which is caught
                    // below. The loop stops there, but the ids and tags gathered so far are still
                    // published.
                    JSONObject listObject = (JSONObject) resultsArray.opt(i);
                    // 获取老人id 为了保存到全局变量中匹配
                    String customerId = listObject.optString("customerId");
                    mOldManId.add(customerId);
                    String mAlias = "safetySupervising-" + customerId;
                    String md5Alias = MD5Util.md5Encode(mAlias);
                    // A Set drops duplicate tags, so two records for the same customer yield one
                    // tag, while the id list keeps both entries.
                    set.add(md5Alias);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both the global list and the tags are replaced as a whole. A null or empty array leaves
        // an empty list and passes an empty set to setTags.
        BaseApp.mOldManId = mOldManId;
        JPushInterface.setTags(BaseApp.getAppContext(), timeStamp, set);
    }

    private void getVersioin() {
        // The reply arrives in onHttpResponse as command 51.
        HttpRequest.getInstance().getVersion(getHandler());
    }

    /**
     * Auto-login runs only when a saved user with a non-empty user id exists. Otherwise the login
     * screen opens directly.
     */
    private void checkHasLogin() {
        if (userDataBean != null && !TextUtils.isEmpty(userDataBean.getUserId())) {

            // delay() calls this method on the Timer's background thread. login() shows a progress
            // dialog, so it is posted to the UI thread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // The saved password is MD5-hashed before HttpRequest.login sends it, and
                        // the reply comes back as command 3.
                        login(userDataBean.getMobile(),
                                MD5Util.md5Encode(userDataBean.getPassword()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // 跳转到登陆界面
            gotoLoginActivity();
        }
    }

    /**
     * Runs checkHasLogin once, 1000 ms after this call, on the Timer's own thread. Each call
     * creates a new Timer and stores it in the field.
     */
    public void delay() {
        timer = new Timer();
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                LogUtil.i("checkHasLogin...");
                checkHasLogin();
            }
        };
        timer.schedule(task, 1000);
    }

    /**
     * Opens the main screen and passes on the launch payload when it came from a push
     * notification.
     */
    private void gotoMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        if (bundleMessage != null) {
            String mMessage = bundleMessage
                    .getString(JPushInterface.EXTRA_ALERT);
            if (mMessage != null) {

                // Extras are forwarded only when the launch carried a non-empty JPush alert, as
                // when a notification is tapped. An ordinary launch opens MainActivity with no
                // extras.
                if (!mMessage.equals("")) {
                    intent.putExtras(bundleMessage);
                    intent.putExtra("type", mMessageType);
                }
            }
        }

        startActivity(intent);
        // Finishing removes the welcome screen from the back stack, so Back from the next screen
        // does not return here.
        finish();
    }

    /**
     * Used by every failing step of the chain, and by checkHasLogin when nothing is saved.
     */
    private void gotoLoginActivity() {
        Intent intent = new Intent(this, NewLoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void login(String userName, String md5Password) {

        MobclickAgent.onProfileSignIn("userID");
        // 调用服务器接口进行登录验证
        HttpRequest.getInstance().login(userName, md5Password, getHandler());
        // Later steps hide this dialog: the HTTP login failure branches, the video SDK error, the
        // IM error branches, or the org-code reply.
        showProgressDialog("\u81ea\u52a8\u767b\u5f55\u4e2d\uff0c\u8bf7\u7a0d\u5019...");

    }

    /**
     * Logs into JMessageClient with the saved mobile number as account name. The callback's status
     * decides the path, where 0 means success.
     */
    private void loginJM() {
        // 登录极光IM
        String jmPassWord = "";
        try {
            jmPassWord = MD5Util.md5Encode("123456");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JMessageClient.login(userDataBean.getMobile(), jmPassWord, new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    if (status == 0) {
                        UserInfo userInfo = JMessageClient.getMyInfo();
                        File file = userInfo.getAvatarFile();
                        if (file != null) {
                            // A null path clears any avatar path cached for an earlier user.
                            SharePreferenceManager.setCachedAvatarPath(file.getAbsolutePath());
                        } else {
                            SharePreferenceManager.setCachedAvatarPath(null);
                        }
                        String username = userInfo.getUserName();
                        String appKey = userInfo.getAppKey();
                        // A local UserEntry row keyed by user name and app key is created only
                        // when none exists, so repeated logins add no duplicate rows.
                        UserEntry userEntry = UserEntry.getUser(username, appKey);
                        if (null == userEntry) {
                            userEntry = new UserEntry(username, appKey);
                            userEntry.save();
                        }
                        // Records a success analytics event that carries the mobile number, the
                        // callback description, the status and the device info.
                        MobclickAgent.onEvent(BaseApp.getAppContext(),
                                BaseApp.LOGINGSUCCEED, "\u7528\u6237\uff1a"
                                        + userDataBean.getMobile() + "-"
                                        + BaseApp.LOGINGSUCCEED_STRING + ":"
                                        + desc + "\u72b6\u6001\u7801\uff1a" + status + " \u8bbe\u5907\u4fe1\u606f\uff1a"
                                        + DeviceInfoUtil.getDeviceInfo2()
                        );

                        // The chain continues to the bound-elder lookup only after IM success.
                        getOrgCode();

                    } else if (status == 898002 || status == 899002) {
                        // Each listed error code hides the dialog and shows its own toast. The
                        // navigation for these codes comes from the status check after the chain.
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(),
                                "\u767b\u9646\u5931\u8d25\u7528\u6237\u4e0d\u5b58\u5728");

                    } else if (status == 871201) {
                        // 请求响应超时 错误码
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(),
                                "\u8bf7\u6c42\u54cd\u5e94\u8d85\u65f6");
                    } else if (status == 871310 || 871102 == status) {
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(),
                                "\u767b\u9646\u5931\u8d25 \u8bf7\u68c0\u67e5\u7f51\u7edc\uff01");
                    } else if (status == 871103 || status == 871104) {
                        // 服务器内部错误
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(),
                                "\u767b\u9646\u5931\u8d25 \u670d\u52a1\u5668\u5185\u90e8\u9519\u8bef\uff01");
                    } else if (status == 801004) {
                        // 登陆密码错误
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(),
                                "\u767b\u9646\u5931\u8d25 \u767b\u5f55\u5bc6\u7801\u9519\u8bef\uff01");
                    } else if (status == 801003) {
                        // 登陆账号不存在
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(),
                                "\u767b\u9646\u5931\u8d25 \u767b\u5f55\u7528\u6237\u672a\u6ce8\u518c\uff01");
                    } else if (status == 871304) {
                        // 密码不合法
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(),
                                "\u767b\u9646\u5931\u8d25 \u5bc6\u7801\u4e0d\u5408\u6cd5");
                    } else {
                        // A status not listed above is also recorded as a failure analytics event
                        // with its description and device info.
                        MobclickAgent.onEvent(BaseApp.getAppContext(),
                                BaseApp.LOGINFAILED, "\u7528\u6237\uff1a"
                                        + userDataBean.getMobile() + "-"
                                        + BaseApp.LOGINFAILED_STRING + ":"
                                        + desc + "\u72b6\u6001\u7801\uff1a" + status + " \u8bbe\u5907\u4fe1\u606f\uff1a"
                                        + DeviceInfoUtil.getDeviceInfo2()
                        );

                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(),
                                "\u767b\u9646\u5931\u8d25" + desc);
                        gotoLoginActivity();

                    }
                    // This check runs for every non-zero status, so every failure, listed or not,
                    // ends at the login screen.
                    if (status != 0) {
                        gotoLoginActivity();

                    }

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies fields of a login reply into a new UserDataBean, serialises it with Gson and stores
     * the JSON through saveUserInfo. A null reply stores nothing.
     */
    private void setGlobalVeriables(LoginResponseBean loginResponseBean) {

        if (loginResponseBean != null) {
            UserDataBean userDataBean = new UserDataBean();
            userDataBean.setUserId(loginResponseBean.getUserId());
            userDataBean.setEmergencyCall(loginResponseBean.getEmergencyCall());
            userDataBean.setEasemobId(loginResponseBean.getEasemobId());
            userDataBean.setEasemobPassword(loginResponseBean
                    .getEasemobPassword());
            // The mobile field is filled from the easemob id, not from a separate mobile value of
            // the reply.
            userDataBean.setMobile(loginResponseBean.getEasemobId());
            userDataBean.setOrgCode(loginResponseBean.getOrgCode());
            userDataBean.setPassword(userDataBean.getPassword());

            Gson gson = new Gson();
            String userData = gson.toJson(userDataBean);
            SharedPreferenceUtil.saveUserInfo(BaseApp.getAppContext(), userData);

        }
    }

    /**
     * Worker that builds and sends the bound-elder request. It is kept in a field so that
     * releaseData can interrupt it.
     */
    private Thread orgThread = null;

    /**
     * Looks up the elders bound to the logged-in family member, stores the first binding or clears
     * the stored one, updates the push tags, and then opens the main screen.
     */
    public void getOrgCode() {
        orgThread = new Thread(new Runnable() {
            @Override
            public void run() {

                JsonObject jsonObject = new JsonObject();
                // The phone number comes from SharedPreferenceUtil.getPhone, not from
                // userDataBean.
                jsonObject.addProperty("mobile", SharedPreferenceUtil.getPhone(getContext()));
                String Encrypt = null;
                try {
                    // EncryptUtil AES-encrypts the request JSON, which is then sent in the json
                    // query parameter of the POST URL.
                    Encrypt = EncryptUtil.EnAES(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                OkHttpUtils.post().url(URL.NEW_URL + "taihe/interfaces/homeCareRegistration.do?m=findByFamilyMember&json=" + Encrypt).build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A network error still opens the main screen, but without storing
                                // or clearing any binding data and without updating tags.
                                LogUtil.i(e.toString());
                                gotoMainActivity();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                                    JSONArray resultsArray = jsonObj.optJSONArray("results");
                                    List<NewOrgCodeCheckBean> mList = new ArrayList<>();
                                    // Success with at least one record stores only the first
                                    // record's fields. With three bound elders, for example, the
                                    // first one's name and ids are saved, while registerJPAlarm
                                    // below still tags all three.
                                    if (jsonObj.optString("code").equals("0") && resultsArray.length() > 0) {
                                        // 请求成功且已绑定老人，保存第一条绑定信息
                                        try {

                                            JSONObject listObject = (JSONObject) resultsArray.get(0);
                                            NewOrgCodeCheckBean mNewOrgCodeCheckBean = new NewOrgCodeCheckBean();
                                            mNewOrgCodeCheckBean.setId(listObject
                                                    .optString("id"));
                                            mNewOrgCodeCheckBean
                                                    .setCode(listObject
                                                            .optString("code"));
                                            mNewOrgCodeCheckBean
                                                    .setName(listObject
                                                            .optString("name"));
                                            mNewOrgCodeCheckBean
                                                    .setIdNumber(listObject
                                                            .optString("idNumber"));

                                            mNewOrgCodeCheckBean
                                                    .setOrgCode(listObject
                                                            .optString("orgCode"));

                                            mNewOrgCodeCheckBean
                                                    .setOrgId(listObject
                                                            .optString("orgId"));
                                            // orgCode is written both to the "yyq_customer" file
                                            // and through saveqinshuCheckOrg. commit writes
                                            // synchronously, so the value is on disk before
                                            // navigation.
                                            SharedPreferences.Editor editor = getSharedPreferences(
                                                    "yyq_customer",
                                                    Context.MODE_PRIVATE).edit();
                                            editor.putString(
                                                    "orgCode",
                                                    listObject
                                                            .optString("orgCode"));
                                            editor.commit();
                                            SharedPreferenceUtil.saveqinshuCheckOrg(
                                                    BaseApp.getAppContext(),
                                                    "idNumber",
                                                    listObject
                                                            .optString("idNumber"));

                                            SharedPreferenceUtil.saveqinshuCheckOrg(
                                                    BaseApp.getAppContext(),
                                                    "name",
                                                    listObject
                                                            .optString("name"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(
                                                    BaseApp.getAppContext(),
                                                    "orgName",
                                                    listObject
                                                            .optString("orgName"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(
                                                    BaseApp.getAppContext(),
                                                    "code",
                                                    listObject.optString("code"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(
                                                    BaseApp.getAppContext(),
                                                    "orgId",
                                                    listObject
                                                            .optString("orgId"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(
                                                    BaseApp.getAppContext(),
                                                    "customerId",
                                                    listObject
                                                            .optString("customerId"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(
                                                    BaseApp.getAppContext(),
                                                    "orgCode",
                                                    listObject
                                                            .optString("orgCode"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(
                                                    BaseApp.getAppContext(),
                                                    "phone",
                                                    listObject
                                                            .optString("phone"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(
                                                    BaseApp.getAppContext(),
                                                    "orgContactMobile",
                                                    listObject
                                                            .optString("orgContactMobile"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(
                                                    BaseApp.getAppContext(),
                                                    "orgAddress",
                                                    listObject
                                                            .optString("orgAddress"));
                                            // The main screen opens only after every field of the
                                            // first record is stored.
                                            gotoMainActivity();
                                            finish();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        // A non-zero code or an empty list sets every stored
                                        // binding field to an empty string, so values from an
                                        // earlier account are not left behind.
                                        SharedPreferences.Editor editor = getSharedPreferences(
                                                "yyq_customer",
                                                Context.MODE_PRIVATE).edit();
                                        editor.putString("orgCode", "");
                                        editor.commit();
                                        SharedPreferenceUtil.saveqinshuCheckOrg(
                                                getContext(),
                                                "idNumber", "");

                                        SharedPreferenceUtil.saveqinshuCheckOrg(
                                                getContext(),
                                                "name", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(
                                                getContext(),
                                                "orgName", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(
                                                getContext(),
                                                "code", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(
                                                getContext(),
                                                "orgId", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(
                                                getContext(),
                                                "customerId",
                                                "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(
                                                getContext(),
                                                "orgCode",
                                                "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(
                                                getContext(),
                                                "phone",
                                                "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(
                                                getContext(),
                                                "orgContactMobile",
                                                "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(
                                                BaseApp.getAppContext(),
                                                "orgAddress", "");


                                        jsonObj.optString("message");
                                        // 未绑定老人，提示后进入主界面
                                        new CommomDialog(
                                                getContext(),
                                                R.style.dialog,
                                                "\u5982\u9700\u6b63\u5e38\u4f7f\u7528\u670d\u52a1\u3001\u5546\u54c1\u3001\u5957\u9910\u7b49\u670d\u52a1\u9879\u76ee\uff0c\u8bf7\u81ea\u884c\u540e\u7eed\u7ed1\u5b9a\u8001\u4eba\u4fe1\u606f\uff01",
                                                new CommomDialog.OnSubmitListener() {
                                                    // The main screen opens only after the user confirms
                                                    // the prompt that no elder is bound.
                                                    @Override
                                                    public void onClick(
                                                            Dialog dialog,
                                                            boolean con) {
                                                        gotoMainActivity();
                                                        finish();
                                                        dialog.dismiss();
                                                    }
                                                }).setTitle("\u7ed1\u5b9a\u8001\u4eba\u60c5\u51b5").show();


                                    }
                                    // Runs on both branches, so the push tags always follow the
                                    // current binding list, and are empty when there is none.
                                    registerJPAlarm(resultsArray);

                                }
                                // Hides the auto-login dialog whatever the reply said. A null
                                // response skips straight to this line.
                                hideProgressDialog();

                            }
                        });
            }
        });
        // The request is built off the main thread.
        orgThread.start();
    }


    /**
     * 用户是否版本更新 示例"1.1.2" localVersion 本地版本
     *
     * @param lastVersion  最近版本
     * @param localVersion 本地版本
     */
    private boolean isUpdate(String lastVersion, String localVersion) {
        // A missing version on either side means no update. This includes the empty local version
        // returned when the package lookup fails.
        if (TextUtils.isEmpty(lastVersion) || TextUtils.isEmpty(localVersion)) {
            return false;
        }


        // Only versions with 2 or 3 parts are read. Any other part count leaves all three numbers
        // at 0, and a part that does not parse gets convertToInt's default of 0.
        String[] strLast = lastVersion.split("\\.");

        String[] strLocal = localVersion.split("\\.");
        int last1 = 0;
        int last2 = 0;
        int last3 = 0;
        if (strLast.length == 3) {
            last1 = ConvertUtil.convertToInt(strLast[0], 0);
            last2 = ConvertUtil.convertToInt(strLast[1], 0);
            last3 = ConvertUtil.convertToInt(strLast[2], 0);
        } else if (strLast.length == 2) {
            last1 = ConvertUtil.convertToInt(strLast[0], 0);
            last2 = ConvertUtil.convertToInt(strLast[1], 0);
        }
        int local1 = 0;
        int local2 = 0;
        int local3 = 0;
        if (strLocal.length == 3) {

            local1 = ConvertUtil.convertToInt(strLocal[0], 0);
            LogUtil.i(local1 + "\u8f6c\u6362\u503c");
            local2 = ConvertUtil.convertToInt(strLocal[1], 0);
            local3 = ConvertUtil.convertToInt(strLocal[2], 0);

        } else if (strLocal.length == 2) {
            local1 = ConvertUtil.convertToInt(strLocal[0], 0);
            local2 = ConvertUtil.convertToInt(strLocal[1], 0);

        }

        // Parts are compared from left to right and the first difference decides. Remote 1.2.10
        // against local 1.2.9 passes two equal parts and returns 9 < 10, which is true. Remote 2.0
        // against local 1.9.9 returns true at the first part.
        if (local1 >= last1) {
            if (local1 > last1) {
                return false;
            }
        } else {
            return true;
        }
        if (local2 >= last2) {
            if (local2 > last2) {
                return false;
            }
        } else {
            return true;
        }

        // All parts equal gives false, so the same version never triggers an update.
        return local3 < last3;
    }

    /**
     * 获取本地版本号
     */
    private String getLocalVersion() {
        // Stays empty when the package lookup throws, and isUpdate then reports no update.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseData();
    }

    /**
     * Stops every pending start-up step so that none of them acts on a destroyed activity.
     */
    private void releaseData() {

        if (timer != null) {
            // Cancelling the timer keeps a scheduled checkHasLogin from running after destruction.
            timer.cancel();
            timer = null;
        }
        if (orgThread != null){
            // Interrupting only sets the thread's interrupt flag. A request already handed to
            // OkHttpUtils is not cancelled here.
            orgThread.interrupt();
            orgThread = null;
        }
        // Removes every pending message and runnable on the handler that HttpRequest was given.
        getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode,
                permissions, grantResults, this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions() {
        // Start-up continues immediately only when every permission in this list is already held.
        String[] perms = {Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.PROCESS_OUTGOING_CALLS,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO};

        // With all permissions held, start-up goes through the version check.
        if (EasyPermissions.hasPermissions(this, perms)) {

            getVersioin();

        } else {
            // Do not have permissions, request them now

            EasyPermissions.requestPermissions(this, "\u82e5\u60f3\u4f7f\u7528\u6b64\u529f\u80fd\uff0c\u5fc5\u987b\u7ed9\u6211\u6743\u9650",
                    RC_CAMERA_AND_RECORD_AUDIO, perms);
        }
    }

    /**
     * A grant given after the prompt skips the version check and goes straight to the delayed
     * login.
     */
    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        delay();
        Log.i("sss", "onPermissionsGranted:" + list.size());
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        Log.i("sss", "deniedPermissions:" + list.size());
        // The granted callback may already have started the timer for a partial grant, so a second
        // login is scheduled only when no timer exists.
        if (timer == null) {
            delay();
        }
    }
}
