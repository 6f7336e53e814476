/*
 * Drives the customer login screen: with the agreement toggle on and a phone number and password
 * entered, it hashes the password, registers the phone with QMCoreApi, stores the returned token
 * and only then sends the server login. The server answer arrives in onHttpResponse under cmd 3;
 * on success it saves the user data, sets a JPush alias and logs into JMessage IM. After the IM
 * login succeeds, getOrgCode asks the server for the bound family member, stores or clears those
 * fields, registers JPush tags and opens MainActivity. The fields userName, password and
 * md5Password are set in login and read by the later callbacks, and several steps share the
 * "yyq_customer" preferences file.
 */
package com.pridarix.customer.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import com.pridarix.customer.util.DeviceInfoUtil;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.SharedPreferenceUtil;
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

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * 登录界面
 */
public class NewLoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String JCHAT_CONFIGS = "JChat_configs";
    private final static String TAG = "LoginActivity";
    //用户名编辑框
    private EditText usernameEt;
    //密码编辑框
    private EditText passwordEt;
    //登录按钮
    private Button loginTv;
    //注册，忘记密码按钮
    private TextView registerTv;
    private TextView forgetPasswordTv;
    private ImageView iv_agree;
    private GifImageView login_gif_img;
    private TextView tv_agreemnet;
    /**
     * "1" means the agreement is accepted, which is the starting state; login proceeds only on
     * "1", changeAgreementState flips it between "0" and "1", and saveLoginInfo stores it under
     * is_agreement.
     */
    private String AGREEMENT_STATE = "1";
    //用户名和密码
    private String userName;
    /**
     * Raw text the user typed; setGlobalVeriables stores it in the user bean and loginJM caches it
     * after the IM login succeeds.
     */
    private String password;
    /**
     * Stays "" if hashing ever throws before a first success, and in that case the server login is
     * sent with that value.
     */
    private String md5Password = "";
    //软件更新相关变量
    private UpdateManager manager;


    @Override
    public int rootViewRes() {
        return R.layout.activity_new_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        login_gif_img = findViewById(R.id.activity_gif_giv);
        usernameEt = (EditText) findViewById(R.id.login_userEt);
        passwordEt = (EditText) findViewById(R.id.password_et);
        loginTv = (Button) findViewById(R.id.login_login_btn);
        registerTv = (TextView) findViewById(R.id.login_register_tv);
        forgetPasswordTv = (TextView) findViewById(R.id.login_forget_password_tv);
        iv_agree = findViewById(R.id.iv_agree);
        tv_agreemnet = findViewById(R.id.tv_agreemnet);
        // All five views share this activity as their click listener, so every tap goes through
        // onClick.
        loginTv.setOnClickListener(this);
        registerTv.setOnClickListener(this);
        forgetPasswordTv.setOnClickListener(this);
        tv_agreemnet.setOnClickListener(this);
        iv_agree.setOnClickListener(this);
        initData();
    }

    //单击事件
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; any id not listed falls through to default and
        // is ignored.
        switch (v.getId()) {
            //点击了登录按钮
            case R.id.login_login_btn:
                login();
                break;
            //注册
            case R.id.login_register_tv:
                gotoRegisterActivity();
                break;
            //忘记密码
            case R.id.login_forget_password_tv:
                gotoForgetPasswordActivity();
                break;
            case R.id.tv_agreemnet:
                //跳转到协议
                Intent intent = new Intent(this, AgreementActivity.class);
                startActivity(intent);
                break;
            // Tapping the check image toggles the agreement state and restyles the login button to
            // match.
            case R.id.iv_agree:
            case R.id.ll_agreement:
                changeAgreementState();
                break;
            default:
                break;
        }
    }

    private void initData() {
        getSharedPreferences("yyq_customer", MODE_PRIVATE);
    }

    //检查更新
    private void checkUpdate() {
        // The manager is created once and reused; onActivityResult installs the package only when
        // this instance exists.
        if (manager == null) {
            manager = new UpdateManager(this);
        }
        manager.checkUpdate(0);
    }

    /**
     * 修改协议状态
     */
    private void changeAgreementState() {
        // Only "0" counts as unchecked here. From "0" it becomes "1" with the checked image and
        // the normal button background. Otherwise it becomes "0" with the unchecked image and the
        // gray button.
        if (AGREEMENT_STATE.equals("0")) {
            AGREEMENT_STATE = "1";
            iv_agree.setBackground(getResources().getDrawable(R.drawable.login_secle));
            loginTv.setBackground(getResources().getDrawable(R.drawable.login_btn_selector));
        } else {
            AGREEMENT_STATE = "0";
            iv_agree.setBackground(getResources().getDrawable(R.drawable.login_unsecle));
            loginTv.setBackground(getResources().getDrawable(R.drawable.login_btn_gray_selector));
        }
    }

    /**
     * 登录方法
     */
    private void login() {

        // Both fields are checked in order: an empty phone number stops the flow before the
        // password is even read.
        if (AGREEMENT_STATE.equals("1")) {
            userName = usernameEt.getText().toString();
            if (TextUtils.isEmpty(userName)) {
                showToast("请输入手机号");
            } else {
                password = passwordEt.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                } else {

                    try {
                        // If hashing throws, md5Password keeps its previous value and the login
                        // still goes ahead.
                        md5Password = MD5Util.md5Encode(password);
                    } catch (Exception e) {
                        Log.i(TAG, "md5失败");
                        e.printStackTrace();
                    }
                    // The dialog stays up across the whole chain of asynchronous steps. It is
                    // hidden by the failure branches below, in onHttpResponse, in loginJM, or at
                    // the end of getOrgCode's response.
                    showProgressDialog("正在登录，请稍候...");
                    // The phone number prefixed with "03" is registered with QMCoreApi first. The
                    // server login is sent only from processMessage, so it happens only after this
                    // call succeeds.
                    QMCoreApi.registUser("03" + userName, "123456", new ResultCallback() {
                        @Override
                        public void processMessage(String s) {
                            Log.e("sub", "初始化用户Token成功");
                            try {
                                JSONObject jb = new JSONObject(s);
                                // getString throws JSONException when "token" is missing, which
                                // skips the analytics sign-in and the server login below.
                                SdkPreferenceUtil.getInstance().setString("token", jb.getString("token"));
                                MobclickAgent.onProfileSignIn("userID");
                                // The reply comes back through the handler and is handled by
                                // onHttpResponse case 3, which parses it as a LoginResponseBean.
                                HttpRequest.getInstance().login(userName,
                                        md5Password, getHandler());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int i) {
                            // On a QMCoreApi failure the toast is shown and the dialog hidden; the
                            // server login is never attempted.
                            ToastUtil.shortToast(getApplicationContext(), "视频登录失败，请联系工作人员！");
                            Log.e("sub", "初始化用户Token失败" + i);
                            hideProgressDialog();
                        }
                    });
                }
            }
        } else {
            showToast("请选择同意协议");
        }
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        try {
            // An empty body hides the dialog and throws into the catch below, which hides it
            // again; the user sees no message.
            if (TextUtils.isEmpty(json)) {
                hideProgressDialog();
                throw new Exception("json is empty");
            }
            // Only cmd 3, the login reply, is handled; other commands are ignored.
            switch (cmd) {
                case 3:
                    LoginResponseBean loginResponseBean = (LoginResponseBean) JsonUtil
                            .objectFromJson(json, LoginResponseBean.class);
                    String code = loginResponseBean.getCode();
                    // Order matters here. saveLoginInfo reads back the bean that
                    // setGlobalVeriables just saved, and loginJM leaves the progress dialog open
                    // until getOrgCode finishes.
                    if ("0".equals(code)) {
                        //设置一些必要的全局变量信息
                        setGlobalVeriables(loginResponseBean);
                        //将登录信息保存至SharedPreference
                        saveLoginInfo();
                        //注册极光推送
                        registerJP();
                        //登录极光IM
                        loginJM();
                    } else {
                        //登录失败原因
                        HandleResponseBeanUtil
                                .responseError(loginResponseBean, getContext());
                        // On a non-"0" code, responseError handles the message and the dialog is
                        // closed so the user can retry.
                        hideProgressDialog();
                    }
                    break;
            }
        } catch (Exception e) {
            // Any failure in parsing, including a null bean, ends silently with the dialog hidden.
            hideProgressDialog();
        }
    }

    /**
     * 注册极光
     */
    private void registerJP() {


        // The cast keeps only the low 32 bits of the millisecond clock, so the sequence number
        // passed to JPush can be negative. The alias is the phone number.
        int timeStamp = (int) System.currentTimeMillis();
        JPushInterface.setAlias(this, timeStamp, userName);

    }

    /**
     * Each entry's customerId becomes the tag MD5("safetySupervising-" + customerId), and the raw
     * id is added to a list. For two entries with ids A and B, that gives two tags and the list
     * [A, B]. A repeated id adds one tag but two list entries. A null or empty array leaves both
     * empty, and an empty tag set is still sent.
     */
    private void registerJPAlarm(JSONArray resultsArray) {
        int timeStamp = (int) System.currentTimeMillis();
        Set<String> set = new HashSet();
        List<String> mOldManId = new ArrayList<>();
        if (resultsArray != null && resultsArray.length() > 0) {
            try {
                for (int i = 0; i < resultsArray.length(); i++) {
                    // A non-object element throws ClassCastException. The catch below ends the
                    // loop, keeping the tags and ids gathered so far.
                    JSONObject object = (JSONObject) resultsArray.opt(i);
                    String customerId = object.optString("customerId");
                    mOldManId.add(customerId);
                    String mAlias = "safetySupervising-" + customerId;
                    String md5Alias = MD5Util.md5Encode(mAlias);
                    String tag = md5Alias;
                    set.add(tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // BaseApp.mOldManId is replaced on every call, even with an empty list.
        BaseApp.mOldManId = mOldManId;
        JPushInterface.setTags(BaseApp.getAppContext(), timeStamp, set);
    }


    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            Log.i("aaaa", "code:" + code + "...alias:" + alias + "....tags:" + tags);
            switch (code) {
                case 0:
                    logs = "Set tag and alias success极光推送别名设置成功";
                    Log.i(TAG, logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试";
                    Log.i(TAG, logs);
                    break;
                default:
                    logs = "极光推送设置失败，Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };

    //登录成功后，设置一些必要的全局变量信息
    private void setGlobalVeriables(LoginResponseBean loginResponseBean) {
        // Builds the bean from the login reply plus the typed password, serializes it with Gson
        // and stores it through SharedPreferenceUtil.saveUserInfo. A null reply stores nothing.
        if (loginResponseBean != null) {
            UserDataBean userDataBean = new UserDataBean();
            userDataBean.setUserId(loginResponseBean.getUserId());
            userDataBean.setEmergencyCall(loginResponseBean.getEmergencyCall());
            userDataBean.setEasemobId(loginResponseBean.getEasemobId());
            userDataBean.setEasemobPassword(loginResponseBean.getEasemobPassword());

            userDataBean.setMobile(loginResponseBean.getEasemobId());
            userDataBean.setOrgCode(loginResponseBean.getOrgCode());
            userDataBean.setPassword(password);

            Gson gson = new Gson();
            String userData = gson.toJson(userDataBean);
            SharedPreferenceUtil.saveUserInfo(BaseApp.getAppContext(), userData);
        }
    }

    //跳转到主界面
    private void gotoMainActivity() {
        // Callers call finish() right after this, so the login screen leaves the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    //跳转到注册界面
    private void gotoRegisterActivity() {
        Intent intent = new Intent(this, RegisterFirstActivity.class);
        // Register and forgot-password open the same activity; only the isRegister extra tells
        // them apart.
        intent.putExtra("isRegister", true);
        startActivity(intent);
    }

    //跳转到忘记密码界面
    private void gotoForgetPasswordActivity() {
        Intent intent = new Intent(this, RegisterFirstActivity.class);
        intent.putExtra("isRegister", false);
        startActivity(intent);
    }


    //将登录信息保存至sharedPreference
    private void saveLoginInfo() {
        try {
            // Reads back the bean saved just before by setGlobalVeriables. If it is null or
            // hashing throws, the catch skips commit, so none of these keys are written.
            UserDataBean userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());

            SharedPreferences settings = this.getSharedPreferences("yyq_customer", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("user_id", userDataBean.getUserId());
            editor.putString("easemobId", userDataBean.getEasemobId());
            // ease_password holds the MD5 of the password, while user_password below holds the raw
            // text.
            editor.putString("ease_password", MD5Util.md5Encode(userDataBean.getPassword()));
            // The mobile is taken from the edit text, not from the stored bean.
            editor.putString("user_mobile", usernameEt.getText().toString());
            editor.putString("user_password", userDataBean.getPassword());
            editor.putString("is_agreement", AGREEMENT_STATE);
            // commit writes synchronously, so the values are on disk before the IM login starts.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 极光IM
     */
    private void loginJM() {
        // The IM password is the MD5 of a fixed string, not of the user's password. It stays "" if
        // hashing throws.
        String jmPassWord = "";
        try {
            jmPassWord = MD5Util.md5Encode("123456");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs into JMessage with the phone number as the user name; the outcome is handled in
        // gotResult.
        JMessageClient.login(userName, jmPassWord, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Code 0 is success. Every other code goes to the switch, which hides the dialog
                // and shows a toast.
                if (responseCode == 0) {
                    // 密码保留到缓存
                    SharePreferenceManager.setCachedPsw(password);
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    // The avatar path is cached when a local file exists; otherwise a null path is
                    // cached so that any earlier value is replaced.
                    File avatarFile = myInfo.getAvatarFile();
                    if (avatarFile != null) {
                        SharePreferenceManager.setCachedAvatarPath(avatarFile.getAbsolutePath());
                    } else {
                        SharePreferenceManager.setCachedAvatarPath(null);
                    }
                    MobclickAgent.onEvent(NewLoginActivity.this, BaseApp.LOGINGSUCCEED, "用户：" + userName + "-" + BaseApp.LOGINGSUCCEED_STRING + ":" + responseMessage + "状态码：" + responseCode + " 设备信息：" + DeviceInfoUtil.getDeviceInfo2());
                    // getOrgCode only starts a thread and returns, so the UserEntry bookkeeping
                    // below runs without waiting for the org lookup.
                    getOrgCode();
                    String username = myInfo.getUserName();
                    String appKey = myInfo.getAppKey();
                    // A local UserEntry is saved only when none exists for this user name and app
                    // key, so repeated logins add no duplicates.
                    UserEntry user = UserEntry.getUser(username, appKey);
                    if (user == null) {
                        UserEntry userEntry = new UserEntry(username, appKey);
                        userEntry.save();
                    }
                } else {
                    // Known codes each get a specific toast. The default branch also sends a
                    // failure analytics event and logs the message.
                    switch (responseCode) {
                        case 898002:
                        case 899002:
                            hideProgressDialog();
                            ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败用户不存在");
                            break;
                        case 871201:
                            hideProgressDialog();
                            ToastUtil.shortToast(BaseApp.getAppContext(), "请求响应超时");
                            break;
                        case 871310:
                        case 871102:
                            hideProgressDialog();
                            ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败请检查网络！");
                            break;
                        case 871103:
                        case 871104:
                            hideProgressDialog();
                            ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败服务器内部错误！错误码：" + responseCode);
                            break;
                        case 801004:
                            hideProgressDialog();
                            ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败登录密码错误！");
                            break;
                        case 801003:
                            hideProgressDialog();
                            ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败登录用户未注册！");
                            break;
                        case 871304:
                            hideProgressDialog();
                            ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败密码不合法");
                            break;
                        default:
                            MobclickAgent.onEvent(NewLoginActivity.this, BaseApp.LOGINFAILED, "用户：" + userName + "-" + BaseApp.LOGINFAILED_STRING + ":" + responseMessage + "状态码：" + responseCode + " 设备信息：" + DeviceInfoUtil.getDeviceInfo2());
                            hideProgressDialog();
                            ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败" + responseMessage + "状态码：" + responseCode);
                            Log.e("登录失败", responseMessage);
                    }
                }
            }
        });
    }

    /**
     * Looks up the family member bound to the stored phone number. Either way it then opens
     * MainActivity, which is the last step of a successful login.
     */
    public void getOrgCode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject jsonObject = new JsonObject();
                // The request body is {"mobile": phone}, with the phone read back through
                // SharedPreferenceUtil.getPhone.
                jsonObject.addProperty("mobile", SharedPreferenceUtil.getPhone(NewLoginActivity.this.getContext()));
                String Encrypt = null;
                try {
                    // If encryption throws, Encrypt stays null and string concatenation puts the
                    // text "null" into the URL.
                    Encrypt = EncryptUtil.EnAES(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The encrypted JSON travels as a query parameter of the POST URL. The answer is
                // handled in the callbacks below, not on this thread.
                OkHttpUtils.post().url(URL.NEW_URL + "taihe/interfaces/homeCareRegistration.do?m=findByFamilyMember&json=" + Encrypt).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network error hides the dialog and shows a toast. No tags are
                        // registered and MainActivity is not opened, so the user stays on the
                        // login screen.
                        LogUtil.i(e.toString());
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败请检查网络！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        NewOrgCodeCheckBean mNewOrgCodeCheckBean;
                        // A null response skips storing, tags and navigation, and only the dialog
                        // is hidden below.
                        if (response != null) {
                            JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                            JSONArray resultsArray = jsonObj.optJSONArray("results");
                            // A binding counts only when code is "0" and results is non-empty.
                            // Only the first element is stored: with two bound people, the first
                            // one's org fields are kept, though registerJPAlarm still tags both.
                            if (jsonObj.optString("code").equals("0") && resultsArray != null && resultsArray.length() > 0) {
                                try {
                                    // 第一个对象
                                    JSONObject listObject = (JSONObject) resultsArray.get(0);
                                    mNewOrgCodeCheckBean = new NewOrgCodeCheckBean();
                                    mNewOrgCodeCheckBean.setId(listObject.optString("id"));
                                    mNewOrgCodeCheckBean.setCode(listObject.optString("code"));
                                    mNewOrgCodeCheckBean.setName(listObject.optString("name"));
                                    mNewOrgCodeCheckBean.setIdNumber(listObject.optString("idNumber"));
                                    mNewOrgCodeCheckBean.setOrgCode(listObject.optString("orgCode"));
                                    mNewOrgCodeCheckBean.setOrgId(listObject.optString("orgId"));

                                    //保存在SharedPrefrences里面
                                    SharedPreferences orgCode = NewLoginActivity.this.getSharedPreferences("yyq_customer", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = orgCode.edit();
                                    editor.putString("orgCode", listObject.optString("orgCode"));
                                    editor.commit();
                                    SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "idNumber", listObject.optString("idNumber"));
                                    SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "name", listObject.optString("name"));
                                    SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "orgName", listObject.optString("orgName"));
                                    SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "code", listObject.optString("code"));
                                    SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "orgId", listObject.optString("orgId"));
                                    SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "customerId", listObject.optString("customerId"));
                                    SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "orgCode", listObject.optString("orgCode"));
                                    SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "phone", listObject.optString("phone"));
                                    SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "orgContactMobile", listObject.optString("orgContactMobile"));
                                    SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgAddress", listObject.optString("orgAddress"));
                                    // The main screen opens only after all fields are saved, and
                                    // finish() removes the login screen.
                                    gotoMainActivity();
                                    finish();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                //清除存储
                                SharedPreferenceUtil.clearQinshuCheckOrg(NewLoginActivity.this.getContext());
                                SharedPreferences orgCode = NewLoginActivity.this.getSharedPreferences("yyq_customer", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = orgCode.edit();
                                editor.putString("orgCode", "");
                                editor.commit();
                                SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "idNumber", "");
                                SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "name", "");
                                SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "orgName", "");
                                SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "code", "");
                                SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "orgId", "");
                                SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "customerId", "");
                                SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "orgCode", "");
                                SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "phone", "");
                                SharedPreferenceUtil.saveqinshuCheckOrg(NewLoginActivity.this.getContext(), "orgContactMobile", "");
                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgAddress", "");
                                // Either button opens the main screen and finishes this activity;
                                // the dialog itself is dismissed only on confirm.
                                new CommomDialog(NewLoginActivity.this.getContext(), R.style.dialog, "如需正常使用服务、商品、套餐等服务项目，请自行后续绑定老人信息！", new CommomDialog.OnSubmitListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        gotoMainActivity();
                                        finish();
                                        if (confirm) {
                                            dialog.dismiss();
                                        }
                                    }
                                }).setTitle("绑定老人情况").show();
                            }
                            // Runs for both outcomes. With no binding the array may be null or
                            // empty, which sends an empty tag set.
                            registerJPAlarm(resultsArray);
                        }
                        // Runs for every non-error response, closing the dialog that was opened in
                        // login.
                        hideProgressDialog();
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The package is installed only when request 1001 returns RESULT_OK and checkUpdate has
        // already created the manager.
        if (resultCode == RESULT_OK && requestCode == 1001 && manager != null) {
            //检查到有新的版本，则自动安装
            manager.installApk();
        }
    }
}
