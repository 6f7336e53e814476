/*
 * Hosts the app's main screen. On creation it reads the launch extras, subscribes to EventBus,
 * registers itself with ActivityCollector, prepares the city-code and location helpers, registers
 * a go-back broadcast receiver and puts a MainFragment in the fragment container. The launch
 * bundle is held until onResume, which forwards a push alert once to a medication dialog or to the
 * alarm history screen, depending on the "type" extra. Friend invitations arrive as
 * ContactNotifyEvent on the main thread; each one raises a notification and, for a sender not yet
 * seen, stores a friend recommendation entry. MessageEventYyq events open help pages or finish the
 * screen, and onDestroy undoes the EventBus and receiver registrations.
 */
package com.pridarix.customer.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.igexin.sdk.PushManager;
import com.obtenix.qmsdk.QMCoreApi;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.db.InsertDataBase;
import com.pridarix.customer.fragment.MainFragment;
import com.pridarix.customer.fragment.NewHomeFragment;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.MessageEventYyq;
import com.pridarix.customer.response.NewServiceGoodsEvenBusBean;
import com.pridarix.customer.selectCity.util.InitCityCodeUtil;
import com.pridarix.customer.update.UpdateManager;
import com.pridarix.customer.util.ActivityCollector;
import com.pridarix.customer.util.IntentUtils;
import com.pridarix.customer.util.LocatedUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.jm.activity.FriendRecommendJMActivity;
import com.pridarix.jm.database.FriendRecommendEntry;
import com.pridarix.jm.database.UserEntry;
import com.pridarix.jm.entity.FriendInvitation;
import com.pridarix.jm.utils.SharePreferenceManager;
import com.pridarix.jm.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements NewHomeFragment.SendDataToActivity {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always show the toast, because the difference from the current time is far
     * above 2000.
     */
    private long exitTime = 0;

    /**
     * Created lazily by checkUpdate and reused by onActivityResult to install the downloaded
     * package; it stays null if no update check has run.
     */
    private UpdateManager manager;
    private MainFragment mainFragment;
    private FragmentTransaction fragmentTransaction;
    private UserDataBean userDataBean;
    private boolean isLoad;
    private static final String TAG = "MainActivity";
    private boolean comeFromGoodsDetail;
    private GoBackReceiver receiver;
    private int times = 0;
    //标志EMclient登录是否冲突了
    public boolean isConflict = false;

    private AlertDialog.Builder conflictBuilder;
    private boolean isConflictDialogShow;

    /**
     * Launch extras kept from init until onResume consumes them. They are cleared there, so a
     * later resume does not reopen the push target.
     */
    private Bundle bundleMessage;

    // 子崽~推送消息，服药提醒(定时推送消息)和安防警报的布防消息记录，所需的数据依赖
    private int mMessageType;
    /**
     * The "type" intent extra is compared against these two values. An absent extra defaults to
     * the medication type.
     */
    private static final int MEDICATION_MESSAGE_TYPE = 1001;
    private static final int ALARM_MESSAGE_TYPE = 1002;

    @Override
    public int rootViewRes() {
        return R.layout.activity_main;
    }


    boolean flag = false;

    /**
     * init reads the intent extras that onResume later consumes. The EventBus registration is
     * paired with the unregister in onDestroy, and the receiver registration with
     * unregisterReceiver there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        EventBus.getDefault().register(this);
        ActivityCollector.addActivity(MainActivity.this);
        iniLocation();
        registerGoBackReceiver();
        initFragment();
    }

    private void init() {
        bundleMessage = getIntent().getExtras();
        // With no "type" extra, mMessageType is MEDICATION_MESSAGE_TYPE (1001), so a plain push
        // alert opens the medication dialog.
        mMessageType = getIntent().getIntExtra("type", MEDICATION_MESSAGE_TYPE);
    }


    /**
     * Worker started by insertData. onDestroy interrupts it, which stops only work that reacts to
     * interruption.
     */
    private Thread thread;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }


    //检查更新
    private void checkUpdate() {
        if (manager == null) {
            manager = new UpdateManager(this);
        }
        manager.checkUpdate(0);
    }

    /**
     * The Runnable is called directly with run(), so its work happens on the calling thread; only
     * the database insert inside insertData moves to a worker thread. The "isLoad" flag in the
     * "yyq_customer_catche" preferences decides whether the insert runs first. Both branches then
     * obtain the InitCityCodeUtil instance and publish it to BaseApp.initCityCode.
     */
    private void iniLocation() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = getSharedPreferences("yyq_customer_catche", Context.MODE_PRIVATE);
                boolean isLoad = sp.getBoolean("isLoad", false);
                if (!isLoad) {// 未插入
                    // insertData returns as soon as its thread starts, so InitCityCodeUtil is
                    // obtained without waiting for the insert to finish.
                    insertData(BaseApp.getAppContext());
                    initCityCode = InitCityCodeUtil.getInstance(BaseApp.getAppContext());
                    BaseApp.initCityCode = initCityCode;
                } else {//已插入
                    initCityCode = InitCityCodeUtil.getInstance(BaseApp.getAppContext());
                    BaseApp.initCityCode = initCityCode;
                }
                LocatedUtil.getInstance(BaseApp.getAppContext());
            }
        };
        runnable.run();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent");
    }

    private InitCityCodeUtil initCityCode;

    /**
     * Replaces whatever is in R.id.fragment with a fresh MainFragment. commitAllowingStateLoss
     * lets the commit go through even after state has been saved, though the change may then be
     * lost on restore.
     */
    public void initFragment() {
        fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        mainFragment = new MainFragment();
        fragmentTransaction.replace(R.id.fragment, mainFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Back must be pressed twice within 2000 ms to exit. For example, a first press at t=10000
     * shows the toast and stores 10000. A second press at 11500 gives 1500, which is not above
     * 2000, so QMCoreApi.userExit runs and the activity finishes; a second press at 12500 gives
     * 2500 and only shows the toast again. Back presses return true so default back handling is
     * skipped, while other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                QMCoreApi.userExit();
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState  " + time());
        // The user keys are written only when userDataBean is set; the framework state is always
        // saved.
        super.onSaveInstanceState(outState);
        // These are the keys onRestoreInstanceState looks for, though only "ease_nick_name" and
        // "city" are read back there.
        if (userDataBean != null) {
            if (outState != null) {
                outState.putString("user_id", userDataBean.getUserId());
                outState.putString("easemobId", userDataBean.getEasemobId());
                outState.putString("ease_password", userDataBean.getEasemobPassword());
                outState.putString("ease_nick_name", BaseApp.currentUserNick);
                outState.putString("city", BaseApp.city);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d(TAG, "onRestoreInstanceState  " + time());
        // The containsKey check skips bundles saved while userDataBean was null, so the BaseApp
        // values are overwritten only when the keys were actually written.
        if (savedInstanceState != null && savedInstanceState.containsKey("ease_nick_name")) {
            BaseApp.currentUserNick = savedInstanceState.getString("ease_nick_name");
            BaseApp.city = savedInstanceState.getString("city");
        }
    }


    private void LoginJmService() {
        if (userDataBean.getMobile() != null && userDataBean.getPassword() != null) {

            try {
                JMessageClient.login(userDataBean.getMobile(), MD5Util.md5Encode(userDataBean.getPassword()), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            UserInfo userInfo = JMessageClient.getMyInfo();
                            File avatar = userInfo.getAvatarFile();
                            if (avatar != null) {
                                SharePreferenceManager.setCachedAvatarPath(avatar.getAbsolutePath());
                            } else {
                                SharePreferenceManager.setCachedAvatarPath(null);
                            }
                            String userName = userInfo.getUserName();
                            String userAppKey = userInfo.getAppKey();

                            UserEntry user = UserEntry.getUser(userName, userAppKey);
                            if (user == null) {
                                UserEntry entry = new UserEntry(userName, userAppKey);
                                entry.save();
                            }
                        } else {
                            ToastUtil.shortToast(BaseApp.getAppContext(),
                                    "登陆异常请重新登录" + s);
                            finish();
                            Intent intent = new Intent((Activity) getContext(), NewLoginActivity.class);
                            startActivity(intent);
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Formats the current time as HH:mm:ss for the save and restore log lines. A new
     * SimpleDateFormat is made per call because that class is not thread-safe to share.
     */
    private String time() {
        Date time = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String timeSetting;
        timeSetting = sdf.format(time);
        return timeSetting;
    }


    private void postClientId() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        String clientId = PushManager.getInstance().getClientid(BaseApp.getAppContext());
        HttpRequest.getInstance().allocateClientId(
                userDataBean.getUserId(),
                clientId,
                getHandler());
    }


    /**
     * Reuses the existing receiver object but registers it on every call. An exception during
     * registration is only printed, and the screen then does not respond to the go-back broadcast.
     */
    private void registerGoBackReceiver() {
        try {
            flag = true;
            if (receiver == null) {
                receiver = new GoBackReceiver();
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.pridarix.customer.mainactivity_go_back");
            registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner receiver, so it can call this activity's onBackPressed. It is registered
     * dynamically and only hears the broadcast between registration in onCreate and unregistration
     * in onDestroy.
     */
    class GoBackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A "com.pridarix.customer.mainactivity_go_back" broadcast acts like a back press on this
            // screen.
            onBackPressed();
        }
    }
    /**
     * Acts only on invite_received events; every other contact event type falls through with no
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContactNotifyEvent event) {

        final UserEntry user = BaseApp.getUserEntry();
        final String reason = event.getReason();
        final String username = event.getFromUsername();
        final String appkey = event.getfromUserAppKey();


        if (event.getType() == ContactNotifyEvent.Type.invite_received) {//别人请求加你为好友
            String CHANNEL_ID = "my_channel_01";
            Intent openintent = new Intent(this, FriendRecommendJMActivity.class);
            // Request code 0 and flags 0 with an equal Intent mean repeated invites reuse the same
            // PendingIntent to FriendRecommendJMActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, openintent, 0);
            NotificationManager mNotifyMgr = (NotificationManager) getContext().getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getContext());
            // Android O and later need a channel for the notification to show. Creating a channel
            // with an existing id does not add a second one, so doing it per event is acceptable.
            if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "yyq", importance);
                mNotifyMgr.createNotificationChannel(channel);
                mBuilder.setChannelId((CHANNEL_ID));
            }
            mBuilder.setContentTitle("好友验证")
                    .setAutoCancel(true)
                    .setContentText("您有一条好友验证消息")
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setTicker("好友验证消息")
                    .setContentIntent(pendingIntent)
                    .setDefaults(Notification.DEFAULT_SOUND);//设置声音
            // The notification id is fixed at 1, so each new invite replaces the previous
            // notification instead of stacking.
            mNotifyMgr.notify(1,mBuilder.build());
            // BaseApp.forAddFriend records usernames already handled. A repeat invite from the
            // same username returns here after the notification, so there is no second lookup or
            // counter increment. Both branches add the username; the size check only skips the
            // loop when the list is empty.
            if (BaseApp.forAddFriend.size() > 0) {
                for (String result : BaseApp.forAddFriend) {
                    if (result.equals(username)) {
                        return;
                    }
                }
                BaseApp.forAddFriend.add(username);
            } else {
                BaseApp.forAddFriend.add(username);
            }

            // The callback runs when the lookup completes. A non-zero status drops the invite
            // without storing or counting it, even though the username is already in forAddFriend.
            JMessageClient.getUserInfo(username, appkey, new GetUserInfoCallback() {
                @Override
                public void gotResult(int status, String s, UserInfo userInfo) {
                    if (status == 0) {
                        String displayName = userInfo.getNickname();
                        // Falls back to the username when the nickname is null or empty.
                        if (TextUtils.isEmpty(displayName)) {
                            displayName = userInfo.getUserName();
                        }
                        // An existing entry for this owner and sender is reset to INVITED with the
                        // new reason instead of being duplicated. A new entry gets an avatar path
                        // only when both the avatar and the local avatar file are present.
                        FriendRecommendEntry entry = FriendRecommendEntry.getEntry(user, username, appkey);
                        if (entry == null) {
                            if (userInfo.getAvatar() != null && userInfo.getAvatarFile() != null) {
                                String avatarPath = userInfo.getAvatarFile().getPath();
                                entry = new FriendRecommendEntry(userInfo.getUserID(), username,
                                        userInfo.getNotename(), userInfo.getNickname(), appkey, avatarPath, displayName,
                                        reason, FriendInvitation.INVITED.getValue(), user, 0);
                            } else {
                                entry = new FriendRecommendEntry(userInfo.getUserID(), username,
                                        userInfo.getNotename(), userInfo.getNickname(), appkey, null, displayName,
                                        reason, FriendInvitation.INVITED.getValue(), user, 0);
                            }
                        } else {
                            entry.state = FriendInvitation.INVITED.getValue();
                            entry.reason = reason;
                        }
                        // The cached new-friend count rises by one per successful lookup, whether
                        // the entry is new or updated. It is written before save, so a failed save
                        // still leaves the count raised.
                        int num = SharePreferenceManager.getCachedNewFriendNum() + 1;
                        SharePreferenceManager.setCachedNewFriendNum(num);
                        try {
                            entry.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }


    /**
     * Called by NewHomeFragment to open NewHomeServiceShopsActivity. When bean is "服务" it attaches
     * a "data" bean with the id and the service labels; when it is "商品" it attaches the goods
     * labels. Any other value starts the activity without a "data" extra.
     */
    @Override
    public void send(String bean , String serciverString) {
        Intent intent = new Intent(BaseApp.getAppContext(), NewHomeServiceShopsActivity.class);
        if(bean.equals("服务")){
            NewServiceGoodsEvenBusBean newServiceGoodsEvenBusBean = new NewServiceGoodsEvenBusBean();
            newServiceGoodsEvenBusBean.setSereviceIdString(serciverString);
            newServiceGoodsEvenBusBean.setOne_text("居家服务");
            newServiceGoodsEvenBusBean.setTwo_text("服务详情");
            intent.putExtra("data" ,  newServiceGoodsEvenBusBean);
        }
        if(bean.equals("商品")){
            NewServiceGoodsEvenBusBean newServiceGoodsEvenBusBean = new NewServiceGoodsEvenBusBean();
            newServiceGoodsEvenBusBean.setSereviceIdString(serciverString);
            newServiceGoodsEvenBusBean.setOne_text("居家商品");
            newServiceGoodsEvenBusBean.setTwo_text("商品详情");
            intent.putExtra("data" ,  newServiceGoodsEvenBusBean);
        }
        startActivity(intent);
    }

    /**
     * Event types 4 and 5 open HelpInstructionsActivity with "type" set to "1" or "2", type 6
     * closes this screen, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageEventYyq event) {
        switch (event.getmEventType()) {
            case 4:
                IntentUtils.ToIntent(this, HelpInstructionsActivity.class, "type", "1");
                break;
            case 5:
                IntentUtils.ToIntent(this, HelpInstructionsActivity.class, "type", "2");
                break;
            case 6:
                finish();
                break;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the launch bundle's push once.
        if (bundleMessage != null) {
            // The JPush alert text key decides whether the bundle carries a push. If it is null or
            // empty, nothing is opened, but the bundle is still cleared below.
            String mMessage = bundleMessage.getString("cn.jpush.android.ALERT");
            if (mMessage != null && !mMessage.equals("")) {
                // （1）服药提醒
                // （2）安防警报的布防时间范围
                switch (mMessageType) {
                    // Both targets receive the full launch extras plus the resolved "type". A type
                    // other than the two constants opens nothing.
                    case MEDICATION_MESSAGE_TYPE:
                        Intent mDialogIntent = new Intent(getContext(), AlarmMessageDialogActivity.class);
                        mDialogIntent.putExtras(bundleMessage);
                        mDialogIntent.putExtra("type", MEDICATION_MESSAGE_TYPE);
                        mDialogIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(mDialogIntent);
                        break;
                    case ALARM_MESSAGE_TYPE:
                        Intent mAlarmHistoryIntent = new Intent(getContext(), SecurityAlarmHistoryActivity.class);
                        mAlarmHistoryIntent.putExtras(bundleMessage);
                        mAlarmHistoryIntent.putExtra("type", ALARM_MESSAGE_TYPE);
                        mAlarmHistoryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(mAlarmHistoryIntent);
                        break;
                    default:
                        break;
                }

            }
            bundleMessage = null;
        }
    }

    /**
     * Request code 1001 with RESULT_OK starts installation through the UpdateManager. If no update
     * check has created manager, nothing happens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (manager != null) {
                        manager.installApk();
                    }
                    break;
            }
        }
    }


    /**
     * Runs InsertDataBase.getInstance on a new thread and keeps that thread in the field so
     * onDestroy can interrupt it. A second call replaces the reference to the first thread.
     */
    public void insertData(final Context context) {

        //子线程去添加数据库
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                InsertDataBase.getInstance(context);
            }
        });
        thread.start();
    }
}
