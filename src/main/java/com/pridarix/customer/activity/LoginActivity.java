/*
 * Drives a sign-in screen that chains several services in a fixed order before opening the main
 * screen. A login first registers the user with the QMCoreApi SDK and stores its token, then posts
 * credentials through HttpRequest, whose reply arrives in onHttpResponse. A successful reply saves
 * user data to preferences, sets a JPush alias and logs into JMessageClient. Only a successful
 * JMessage login triggers getOrgCode, which stores or clears organisation data, registers JPush
 * tags and opens MainActivity. One progress dialog spans the whole chain, and each failure branch
 * hides it.
 */
package com.pridarix.customer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Clicks are routed through onClick; credentials and the agreement flag are kept in fields so the
 * asynchronous callbacks later in the chain can read them.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String JCHAT_CONFIGS = "JChat_configs";
    private static final String TAG = "LoginActivity";
    private EditText usernameEt, passwordEt;
    private Button loginTv;
    private TextView registerTv, forgetPasswordTv;
    private String userName;
    private String password;
    /**
     * Starts as an empty string and keeps its last value if hashing fails, so the HTTP login may
     * then send an empty or stale digest.
     */
    private String md5Password = "";
    private ImageView iv_agree;
    private TextView tv_agreemnet;
    /**
     * Holds "1" or "0" as a string; it starts at "1", the only value login() accepts, and
     * saveLoginInfo stores it under "is_agreement".
     */
    private String AGREEMENT_STATE = "1";
    /**
     * Created lazily in checkUpdate and reused by onActivityResult, which calls installApk only
     * while it is non-null.
     */
    private UpdateManager manager;
    private LinearLayout ll_agreement;


    @Override
    public int rootViewRes() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound before setListener attaches click handlers, or the listener calls
        // would hit null fields; the update check runs last, once the screen is wired.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
        checkUpdate();
    }

    private void initView() {
        usernameEt = (EditText) findView(R.id.login_userEt);
        passwordEt = (EditText) findView(R.id.login_passwordEt);
        loginTv = (Button) findView(R.id.login_login_btn);
        registerTv = (TextView) findView(R.id.login_register_tv);
        forgetPasswordTv = (TextView) findView(R.id.login_forget_password_tv);
        iv_agree = (ImageView) findView(R.id.iv_agree);
        tv_agreemnet = (TextView) findView(R.id.tv_agreemnet);
        ll_agreement = (LinearLayout) findViewById(R.id.ll_agreement);

    }

    private void initData() {
        getSharedPreferences("yyq_customer", MODE_PRIVATE);
    }

    private void checkUpdate() {
        if (manager == null) {
            manager = new UpdateManager(this);
        }
        // Passes 0 as the check mode; the return for this check arrives in onActivityResult under
        // request code 1001.
        manager.checkUpdate(0);
    }

    private void setListener() {
        loginTv.setOnClickListener(this);
        registerTv.setOnClickListener(this);
        forgetPasswordTv.setOnClickListener(this);
        tv_agreemnet.setOnClickListener(this);
        iv_agree.setOnClickListener(this);
        ll_agreement.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The checkbox image and its surrounding row share one case, so tapping either toggles the
        // agreement state the same way.
        switch (v.getId()) {
            case R.id.login_login_btn:
                login();
                break;

            case R.id.login_register_tv:
                gotoRegisterActivity();
                break;

            case R.id.login_forget_password_tv:
                gotoForgetPasswordActivity();
                break;
            case R.id.tv_agreemnet:
                Intent intent = new Intent(this, AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_agree:
            case R.id.ll_agreement:
                changeAgreementState();
                break;
        }
    }

    /**
     * Flips AGREEMENT_STATE between "0" and "1" and swaps both the checkbox drawable and the login
     * button background to match; from "0" it goes to "1" with agreement_off and the normal
     * selector, otherwise to "0" with agreement_on and the gray selector.
     */
    private void changeAgreementState() {
        if (AGREEMENT_STATE.equals("0")) {
            AGREEMENT_STATE = "1";
            iv_agree.setBackground(getResources().getDrawable(R.drawable.agreement_off));
            loginTv.setBackground(getResources().getDrawable(R.drawable.login_btn_selector));
        } else {
            AGREEMENT_STATE = "0";
            iv_agree.setBackground(getResources().getDrawable(R.drawable.agreement_on));
            loginTv.setBackground(getResources().getDrawable(R.drawable.login_btn_gray_selector));

        }
    }


    /**
     * 初始化视频监控sdk用户后登录
     */
    private void login() {
        // Any state other than "1" skips validation entirely and only shows the agreement toast.
        if (AGREEMENT_STATE.equals("1")) {
            userName = usernameEt.getText().toString();
            if (TextUtils.isEmpty(userName)) {
                showToast("请输入手机号");
                return;
            }
            password = passwordEt.getText().toString();
            if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
                return;
            }
            // The digest is computed before the SDK call because the callback at the end of the
            // chain sends md5Password, not the raw text, to the HTTP login.
            try {
                md5Password = MD5Util.md5Encode(password);
            } catch (Exception e) {
                Log.i("LoginActivity", "md5失败");
                e.printStackTrace();
            }
            // The dialog stays visible across every asynchronous step that follows; each failure
            // branch and the final org lookup are responsible for hiding it.
            showProgressDialog("正在登录，请稍候...");
            // The SDK user ID is the entered phone number prefixed with "03", so a user typing
            // 13800000000 is registered as 0313800000000.
            QMCoreApi.registUser("03"+userName, "123456", new ResultCallback() {

                @Override
                public void onError(int resultCode) {
                    ToastUtil.shortToast(getApplicationContext(), "视频登录失败，请联系工作人员！");
                    Log.e("sub", "初始化用户Token失败" + resultCode);
                    hideProgressDialog();
                }

                @Override
                public void processMessage(String message) {
                    Log.e("sub", "初始化用户Token成功");
                    try {
                        JSONObject jb = new JSONObject(message);
                        // The token from the SDK reply is saved before the HTTP login so later
                        // video features can read it from SdkPreferenceUtil.
                        SdkPreferenceUtil.getInstance().setString("token", jb.getString("token"));
                        MobclickAgent.onProfileSignIn("userID");
                        // The server reply comes back through getHandler() into onHttpResponse,
                        // which handles it under command 3.
                        HttpRequest.getInstance().login(userName, md5Password, getHandler());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            showToast("请选择同意协议");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1001 triggers installation of the update that
        // UpdateManager prepared.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (manager != null) {
                manager.installApk();
            }

        }
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        try {
            // An empty reply hides the dialog and throws, and the catch below hides it again, so
            // the chain stops without a toast.
            if (TextUtils.isEmpty(json)) {
                hideProgressDialog();
                throw new Exception("json is empty");
            }
            // Replies for any command other than 3 are ignored here.
            if (cmd == 3) {
                LoginResponseBean loginResponseBean = JsonUtil.objectFromJson(json, LoginResponseBean.class);
                String code = loginResponseBean.getCode();
                if ("0".equals(code)) {
                    // Order matters: setGlobalVeriables writes the user record that saveLoginInfo
                    // reads back, and both run before the push and IM steps that use userName.
                    setGlobalVeriables(loginResponseBean);
                    saveLoginInfo();
                    registerJP();
                    loginJM();
                } else {
                    // A non-"0" code is reported through HandleResponseBeanUtil and ends the chain
                    // with the dialog hidden.
                    HandleResponseBeanUtil.responseError(loginResponseBean, getContext());
                    hideProgressDialog();
                }
            }
        } catch (Exception e) {
            hideProgressDialog();

        }
    }

    private void registerJP() {
        // The current time in milliseconds is cast to int, keeping its low 32 bits, to supply the
        // sequence number JPush requires for the alias request.
        int timeStamp = (int) System.currentTimeMillis();
        JPushInterface.setAlias(this, timeStamp, userName);
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            Log.i("aaaa", "code:" + code + "...alias:" + alias + "....tags:" + tags);
            String logs;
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

    /**
     * Builds one JPush tag per customer in the org lookup result and records the customer IDs on
     * BaseApp.
     */
    private void registerJPAlarm(JSONArray resultsArray) {
        int timeStamp = (int) System.currentTimeMillis();
        Set<String> set = new HashSet<>();
        List<String> mOldManId = new ArrayList<>();
        // A null or empty array skips the loop, so setTags is then called with an empty set and
        // BaseApp.mOldManId becomes an empty list.
        if (resultsArray != null && resultsArray.length() > 0) {
            try {
                for (int i = 0; i < resultsArray.length(); i++) {
                    JSONObject mJsonObj = (JSONObject) resultsArray.opt(i);
                    String customerId = mJsonObj.optString("customerId");
                    mOldManId.add(customerId);
                    // Each tag is the MD5 digest of "safetySupervising-" plus the customer ID; for
                    // customerId "42" the digest of "safetySupervising-42" is added to the set.
                    String mAlias = "safetySupervising" + "-" + customerId;
                    String md5Alias = MD5Util.md5Encode(mAlias);
                    String tag = md5Alias;
                    set.add(tag);
                }

            } catch (Exception e) {
                // An exception part way through stops the loop but keeps the tags and IDs gathered
                // so far, which are still applied below.
                e.printStackTrace();
            }
        }
        // The list keeps duplicates and server order, while the tag set collapses repeated
        // customer IDs into one tag.
        BaseApp.mOldManId = mOldManId;
        JPushInterface.setTags(BaseApp.getAppContext(), timeStamp, set);
    }

    /**
     * Copies the login reply into a UserDataBean and stores it as JSON in preferences; a null
     * reply leaves the previously stored user data untouched.
     */
    private void setGlobalVeriables(LoginResponseBean loginResponseBean) {
        if (loginResponseBean == null) {
            return;
        }
        UserDataBean userDataBean = new UserDataBean();
        userDataBean.setUserId(loginResponseBean.getUserId());
        userDataBean.setEmergencyCall(loginResponseBean.getEmergencyCall());
        //EasemobId为IM中登录时使用的手机号
        userDataBean.setEasemobId(loginResponseBean.getEasemobId());
        userDataBean.setEasemobPassword(loginResponseBean.getEasemobPassword());
        // The mobile field is filled from the same EasemobId as above, not from the phone number
        // typed into the form.
        userDataBean.setMobile(loginResponseBean.getEasemobId());
        userDataBean.setOrgCode(loginResponseBean.getOrgCode());
        // Stores the password as typed, not md5Password; saveLoginInfo later hashes this value for
        // "ease_password".
        userDataBean.setPassword(password);
        Gson gson = new Gson();
        String userData = gson.toJson(userDataBean);
        // saveLoginInfo reads this record back, so it must be written first.
        SharedPreferenceUtil.saveUserInfo(BaseApp.getAppContext(), userData);
    }

    /**
     * 进入主页面
     */
    private void gotoMainActivity() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * 去注册页面
     */
    private void gotoRegisterActivity() {
        // Register and forgot-password open the same activity; the "isRegister" extra is true here
        // and false in gotoForgetPasswordActivity.
        Intent intent = new Intent(this, RegisterFirstActivity.class);
        intent.putExtra("isRegister", true);
        startActivity(intent);
    }

    /**
     * 去找回密码界面
     */
    private void gotoForgetPasswordActivity() {
        Intent intent = new Intent(this, RegisterFirstActivity.class);
        intent.putExtra("isRegister", false);
        startActivity(intent);
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo() {
        try {
            // Reads back the record that setGlobalVeriables just wrote; any exception, including a
            // missing record, is printed and the other login steps still run.
            UserDataBean userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
            SharedPreferences.Editor edit = getSharedPreferences("yyq_customer", MODE_PRIVATE).edit();
            edit.putString("user_id", userDataBean.getUserId());
            edit.putString("easemobId", userDataBean.getEasemobId());
            // "ease_password" holds the MD5 of the stored password, while "user_password" below
            // holds the stored value itself.
            edit.putString("ease_password", MD5Util.md5Encode(userDataBean.getPassword()));
            // Taken from the input field at this moment, not from the userName field captured when
            // login began.
            edit.putString("user_mobile", usernameEt.getText().toString());
            edit.putString("user_password", userDataBean.getPassword());
            edit.putString("is_agreement", AGREEMENT_STATE);
            // commit() writes synchronously, so the values are on disk before the IM login starts.
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loginJM() {
        // Starts empty so that a hashing failure still lets the login call run, with an empty
        // password.
        String jmPassWord = "";
        try {
            jmPassWord = MD5Util.md5Encode("123456");
        } catch (Exception e) {
            e.printStackTrace();
        }
            JMessageClient.login(userName, jmPassWord, new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    // Code 0 is the only success path and the only one that reaches getOrgCode;
                    // the progress dialog is left for the org lookup to hide.
                    if (responseCode == 0) {
                        SharePreferenceManager.setCachedPsw(password);
                        UserInfo myInfo = JMessageClient.getMyInfo();
                        File avatarFile = myInfo.getAvatarFile();

                        // A missing avatar file caches null, clearing any path left from a
                        // previous user.
                        if (avatarFile != null) {
                            SharePreferenceManager.setCachedAvatarPath(avatarFile.getAbsolutePath());
                        } else {
                            SharePreferenceManager.setCachedAvatarPath(null);
                        }

                        MobclickAgent.onEvent(LoginActivity.this, BaseApp.LOGINGSUCCEED, "用户：" + userName + "-" + BaseApp.LOGINGSUCCEED_STRING + ":" + responseMessage + "状态码：" + responseCode + " 设备信息：" + DeviceInfoUtil.getDeviceInfo2());
                        // The org lookup is started before the local user row is checked, so it
                        // runs while that row is being saved.
                        getOrgCode();

                        String username = myInfo.getUserName();
                        String appKey = myInfo.getAppKey();
                        // A local UserEntry row is created only when none exists for this username
                        // and app key, so logging in again does not add duplicates.
                        UserEntry user = UserEntry.getUser(username, appKey);
                        if (user == null) {
                            UserEntry newUser = new UserEntry(username, appKey);
                            newUser.save();
                        }
                    } else if (responseCode == 898002 || responseCode == 899002) {
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败用户不存在");
                    } else if (responseCode == 871201) {
                        // 871201=请求超时
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(), "请求响应超时");
                    } else if (responseCode == 871310 || 871102 == responseCode) {
                        // 871102=请检查网络
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败请检查网络！");
                    } else if (responseCode == 871103 || responseCode == 871104) {
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败服务器内部错误！错误码：" + responseCode);
                    } else if (responseCode == 801004) {
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败登录密码错误！");
                    } else if (responseCode == 801003) {
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败登录用户未注册！");
                    } else if (responseCode == 871304) {
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败密码不合法");
                    } else {
                        // Unlisted codes are reported to analytics with the user, message, code
                        // and device info, then shown to the user with the raw message and code.
                        MobclickAgent.onEvent(LoginActivity.this, BaseApp.LOGINFAILED, "用户：" + userName + "-" + BaseApp.LOGINFAILED_STRING + ":" + responseMessage + "状态码：" + responseCode + " 设备信息：" + DeviceInfoUtil.getDeviceInfo2());
                        hideProgressDialog();
                        ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败" + responseMessage + "状态码：" + responseCode);
                        Log.e("登录失败", responseMessage);
                    }
                }
            });
    }

    /**
     * Looks up the family member's organisation by phone number and stores the result before
     * opening the main screen; it is called only after a successful IM login.
     */
    public void getOrgCode() {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The request body is sent as an AES-encrypted JSON string appended to the URL
                // query, not as form data.
                final String url = URL.NEW_URL + "taihe/interfaces/homeCareRegistration.do?m=findByFamilyMember&json=";
                JsonObject jsonObject = new JsonObject();
                // The phone number is read from SharedPreferenceUtil rather than from the input
                // field.
                jsonObject.addProperty("mobile", SharedPreferenceUtil.getPhone(getContext()));
                String Encrypt = null;
                try {
                    Encrypt = EncryptUtil.EnAES(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The request is started from the new thread created at the end of this method,
                // and its result is handled in the callback below.
                OkHttpUtils
                        .post()
                        .url(url + Encrypt)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A network error hides the dialog and shows a toast without
                                // storing anything, leaving the user on this screen.
                                LogUtil.i(e.toString());
                                hideProgressDialog();
                                ToastUtil.shortToast(BaseApp.getAppContext(), "登陆失败请检查网络！");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                JSONArray resultsArray = null;
                                // A null response skips both the storage branches and tag
                                // registration and only hides the dialog.
                                if (null != response) {

                                    JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                                    resultsArray = jsonObj.optJSONArray("results");
                                    List<NewOrgCodeCheckBean> mNewOrgCodeCheckBean = new ArrayList<>();
                                    // Success needs code "0" and at least one result; only the
                                    // first entry of the results array is stored.
                                    if (jsonObj.optString("code").equals("0") && resultsArray.length() > 0) {
                                        JSONObject listObject = null;
                                        try {
                                            listObject = (JSONObject) resultsArray.get(0);
                                            NewOrgCodeCheckBean mNewOrgCode = new NewOrgCodeCheckBean();
                                            mNewOrgCode.setId(listObject.optString("id"));
                                            mNewOrgCode.setCode(listObject.optString("code"));
                                            mNewOrgCode.setName(listObject.optString("name"));
                                            mNewOrgCode.setIdNumber(listObject.optString("idNumber"));
                                            mNewOrgCode.setOrgCode(listObject.optString("orgCode"));
                                            mNewOrgCode.setOrgId(listObject.optString("orgId"));
                                            // Writes orgCode to the "yyq_customer" file and the
                                            // full set of fields to the store used by
                                            // saveqinshuCheckOrg.
                                            SharedPreferences.Editor edit = getSharedPreferences("yyq_customer", MODE_PRIVATE).edit();
                                            edit.putString("orgCode", listObject.optString("orgCode"));
                                            edit.commit();
                                            SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "idNumber", listObject.optString("idNumber"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "name", listObject.optString("name"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgName", listObject.optString("orgName"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "code", listObject.optString("code"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgId", listObject.optString("orgId"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "customerId", listObject.optString("customerId"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgCode", listObject.optString("orgCode"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "phone", listObject.optString("phone"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgContactMobile", listObject.optString("orgContactMobile"));
                                            SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgAddress", listObject.optString("orgAddress"));
                                            // The main screen opens and this activity finishes
                                            // only when the entry is read without a JSONException;
                                            // on that exception the user stays here.
                                            gotoMainActivity();
                                            finish();

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Without a matching entry, both stores are cleared and
                                        // every field is set to an empty string so no previous
                                        // user's organisation remains.
                                        SharedPreferenceUtil.clearQinshuCheckOrg(getContext());
                                        SharedPreferences.Editor edit = getSharedPreferences("yyq_customer", MODE_PRIVATE).edit();
                                        edit.putString("orgCode", "");
                                        edit.commit();
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "idNumber", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "name", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgName", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "code", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgId", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "customerId", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgCode", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "phone", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgContactMobile", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgAddress", "");
                                        String message = jsonObj.optString("message");
                                        // The dialog text tells the user to bind elder information
                                        // later; the server message read just above is not shown.
                                        new CommomDialog(getContext(), R.style.dialog, "如需正常使用服务、商品、套餐等服务项目，请自行后续绑定老人信息！", new CommomDialog.OnSubmitListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                gotoMainActivity();
                                                finish();
                                                if (confirm) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        }).setTitle("绑定老人情况")
                                                .show();
                                    }
                                    // Runs for both branches, so a failed lookup registers an
                                    // empty tag set and resets BaseApp.mOldManId.
                                    registerJPAlarm(resultsArray);
                                }
                                // Reached for every response, including after finish(), so the
                                // dialog opened in login() is always hidden here.
                                hideProgressDialog();
                            }
                        });
            }
        };
        // A fresh thread is created on each call, so repeated logins start separate lookups.
        new Thread(runnable).start();
    }

}
