/*
 * Builds the account settings screen. Each row opens a follow-up screen, the logout button asks
 * for confirmation and then wipes the stored login, and a toggle reads and flips the JMessage
 * global no-disturb flag. Update checks go through an UpdateManager that is created on the first
 * tap and then reused, and onActivityResult later asks it to install. onHttpResponse handles the
 * version reply (command 51) by comparing dotted version strings in isUpdate, then either offers
 * the download or reports that the app is current.
 */
package com.pridarix.customer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.IntegerCallback;
import cn.jpush.im.api.BasicCallback;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.VersionResponseBean;
import com.pridarix.customer.update.UpdateManager;
import com.pridarix.customer.util.ActivityCollector;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.DialogUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.UpdateUtil;
import com.pridarix.customer.util.Utils;
import com.pridarix.jm.utils.ToastUtil;

public class SettingActivity extends BaseActivity {

    private RelativeLayout payPasswordLayout;
    private RelativeLayout loginPasswordLayout;
    private RelativeLayout phoneLayout;
    private RelativeLayout checkUpdateLayout;

    private Button logoutBtn;

    private ImageView backIv;

    private ImageView messageNotifyTv;
    private ImageView verifyIv;       //安全验证

    private TextView versionTv;

    /**
     * Stays null until the first update-check tap, then is kept so that onActivityResult can ask
     * the same instance to install.
     */
    private UpdateManager manager;

    @Override
    public int rootViewRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with ActivityCollector, the same collector whose finishAllActivity runs during
        // logout in gotoLoginActvity.
        ActivityCollector.addActivity(this);
        initView();
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.setting_back_iv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        payPasswordLayout = (RelativeLayout) findView(R.id.setting_pay_password_layout);
        payPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ModifyPayPasswordFirstActivity.class);
                startActivity(intent);
            }
        });

        phoneLayout = (RelativeLayout) findView(R.id.setting_phone_layout);
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ModifyMobileFirstActivity.class);
                startActivity(intent);
            }
        });

        loginPasswordLayout = (RelativeLayout) findView(R.id.setting_login_password_layout);
        loginPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login-password row reuses ModifyPayPasswordActivity and passes page_type 1
                // in the intent extras.
                Intent intent = new Intent(getContext(), ModifyPayPasswordActivity.class);
                intent.putExtra("page_type", 1);
                startActivity(intent);
            }
        });

        logoutBtn = (Button) findView(R.id.setting_logout_btn);
        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button gets a listener, positiveListener; cancel passes null,
                // so dismissing the dialog does nothing more.
                DialogUtil.showAlertDialog(getContext(), "退出登录", "确定要退出登录吗？", "确定", positiveListener, "取消", null);
            }
        });

        checkUpdateLayout = (RelativeLayout) findView(R.id.setting_check_update_layout);
        checkUpdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps reuse one manager instead of building a new one each time.
                if (manager == null) {
                    manager = new UpdateManager(SettingActivity.this);
                }
                manager.checkUpdate(1);
            }
        });

        versionTv = (TextView) findView(R.id.setting_version_tv);
        versionTv.setText("当前版本号" + Utils.getAppVersionName());

        messageNotifyTv = (ImageView) findView(R.id.setting_new_meessae_iv);

        verifyIv = (ImageView) findView(R.id.setting_verify_iv);

        // A one-element array lets the anonymous callbacks below write the cached no-disturb
        // value, which a plain local variable would not allow. It reads 0 until the fetch answers.
        final int[] mNoDisturbGlobl = new int[1];

      // The fetch is asynchronous. A null result leaves the icon as the layout set it, 0 shows the
      // yes icon, and any other value shows the no icon.
      JMessageClient.getNoDisturbGlobal(new IntegerCallback() {
          @Override
          public void gotResult(int i, String s, Integer integer) {
              if(integer==null){
                  return;
              }
              mNoDisturbGlobl[0]=integer;
              if(mNoDisturbGlobl[0]==0){
                  messageNotifyTv.setImageResource(R.drawable.yes);
              }else {
                  messageNotifyTv.setImageResource(R.drawable.no);
              }
          }
      });

        messageNotifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice uses the cached value, so a tap made before the fetch returns still
                // sees 0 and requests 1. The cache and icon change only in a success callback
                // (code 0); on failure a toast appears and both stay as they were.
                if(mNoDisturbGlobl[0]==0){
                    JMessageClient.setNoDisturbGlobal(1, new BasicCallback(){
                        @Override
                        public void gotResult(int i, String s) {
                            Log.e("sss","设置免打扰:"+s+"i:"+i);
                            if(i==0){
                                messageNotifyTv.setImageResource(R.drawable.no);
                                mNoDisturbGlobl[0]=1;
                            }else {
                                ToastUtil.shortToast(SettingActivity.this,"修改失败！");
                            }
                        }
                    });
                }else {
                    JMessageClient.setNoDisturbGlobal(0, new BasicCallback(){
                        @Override
                        public void gotResult(int i, String s) {
                            Log.e("sss","设置免打扰:"+s+"i:"+i);
                            if(i==0){
                                messageNotifyTv.setImageResource(R.drawable.yes);
                                mNoDisturbGlobl[0]=0;
                            }else {
                                ToastUtil.shortToast(SettingActivity.this,"修改失败！");
                            }
                        }
                    });
                }
            }
        });

    }



    /**
     * Runs in this order: wipe stored prefs, open the login screen and close collected activities,
     * log out of JMessage, clear push tags and alias with sequence 0, then finish this activity.
     */
    DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            clearLoginInfo();
            gotoLoginActvity();
            JMessageClient.logout();
            //清空推送别名和标签
            JPushInterface.cleanTags(BaseApp.getAppContext(),0);
            JPushInterface.deleteAlias(BaseApp.getAppContext(),0);
            finish();
        }
    };

    /**
     * Clears both preference files with commit, which writes synchronously, so the saved user is
     * already gone when the login screen starts.
     */
    private void clearLoginInfo() {
        // The saved user is what the start screen logs in with again.
        getSharedPreferences(SharedPreferenceUtil.YYQUSER, MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("yyq_customer", MODE_PRIVATE).edit().clear().commit();
    }

    private void gotoLoginActvity() {
        Intent intent = new Intent(SettingActivity.this, NewLoginActivity.class);
        startActivity(intent);
        // The login screen is started before the collected activities are finished.
        ActivityCollector.finishAllActivity();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // Command 51 is the version reply. Code "0" leads to the comparison; a null bean or any
        // other code goes to HandleResponseBeanUtil.responseError.
        if (cmd == 51) {
            VersionResponseBean responseBean = JsonUtil.objectFromJson(json, VersionResponseBean.class);
            if (responseBean != null && "0".equals(responseBean.getCode())) {
                String romoteVersion = responseBean.getVersion();
                String localVersion = Utils.getAppVersionName();
                boolean isUpdate = isUpdate(romoteVersion, localVersion);
                if (isUpdate) {
                    UpdateUtil.getInstance().showChooseUpdateDialog(getContext(), romoteVersion, responseBean.getUrl());
                } else {
                    showToast("当前版本已经是最新版本");
                }
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        }
    }

    private void getVersioin() {
        HttpRequest.getInstance().getVersion(getHandler());
    }

    /**
     * Returns true only when the remote version is strictly newer. Empty input on either side
     * returns false. Example: remote "1.2.10" and local "1.2.9" give 1,2,10 and 1,2,9; the first
     * two parts match and 9 < 10, so it returns true.
     */
    private boolean isUpdate(String lastVersion, String localVersion) {
        if (TextUtils.isEmpty(lastVersion) || TextUtils.isEmpty(localVersion)) {
            return false;
        }
        // Parts are compared as integers rather than text, so "10" ranks above "9".
        String[] splitLast = lastVersion.split("\\.");
        String[] splitLocal = localVersion.split("\\.");
        int lastNum1 = 0;
        int lastNum2 = 0;
        int lastNum3 = 0;
        // Only two- or three-part versions are parsed, each part through ConvertUtil.convertToInt
        // with 0 as its second argument. Any other count leaves all three at 0, so a remote "2"
        // reads as 0.0.0 and never triggers an update.
        if (splitLast.length == 3) {
            lastNum1 = ConvertUtil.convertToInt(splitLast[0], 0);
            lastNum2 = ConvertUtil.convertToInt(splitLast[1], 0);
            lastNum3 = ConvertUtil.convertToInt(splitLast[2], 0);
        } else if (splitLast.length == 2) {
            lastNum1 = ConvertUtil.convertToInt(splitLast[0], 0);
            lastNum2 = ConvertUtil.convertToInt(splitLast[1], 0);
        }
        int localNum1 = 0;
        int localNum2 = 0;
        int localNum3 = 0;
        if (splitLocal.length == 3) {
            localNum1 = ConvertUtil.convertToInt(splitLocal[0], 0);
            localNum2 = ConvertUtil.convertToInt(splitLocal[1], 0);
            localNum3 = ConvertUtil.convertToInt(splitLocal[2], 0);
        } else if (splitLocal.length == 2) {
            localNum1 = ConvertUtil.convertToInt(splitLocal[0], 0);
            localNum2 = ConvertUtil.convertToInt(splitLocal[1], 0);
        }
        // Compares major, then minor, then patch; the first unequal pair decides, and fully equal
        // versions return false.
        if (localNum1 < lastNum1) {
            return true;
        } else if (localNum1 > lastNum1) {
            return false;
        }
        if (localNum2 < lastNum2) {
            return true;
        } else if (localNum2 > lastNum2) {
            return false;
        }
        if (localNum3 < lastNum3) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request 1001, and only if a manager was created by an earlier
        // update check.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            if (manager != null) {
                manager.installApk();
            }
        }
    }
}
