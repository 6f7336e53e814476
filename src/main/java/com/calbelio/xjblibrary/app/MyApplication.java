/*
 * Application singleton holding process-wide client state: a contact cache guarded by
 * userListLock, a queue of friend ids awaiting an online-status flip, the logged-in user and
 * selected friend backed by SDK preferences, one shared ringing MediaPlayer, and a daily log file.
 * onCreate sets the static application field first, then opens the log writer, installs the host
 * and SDK interface implementations and registers notification processors. heartBeat starts a
 * 15-second loop that resets a watchdog thread, probes the server over HTTP and MQTT, and calls
 * reStart once probes stay unanswered for about 300 seconds. Contact reads hand out clones, so the
 * cached objects change only under the lock.
 */
package com.calbelio.xjblibrary.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.activeandroid.app.Application;
import com.renbenix.common.IceServer;
import com.renbenix.common.Notification;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.bean.UserInfo;
import com.renbenix.common.c2c.VideoCallNotification;
import com.renbenix.plugincommon.ContactListUIItf;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.PluginCommon;
import com.renbenix.util.PreferenceUtil;
import com.renbenix.util.Tea;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.common.util.FriendListConverter;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.handler.ResultHandler;
import com.obtenix.qmsdk.mqtt.Connection;
import com.obtenix.qmsdk.mqtt.MqttUtil;
import com.obtenix.qmsdk.net.C2CMessageUtil;
import com.obtenix.qmsdk.net.Utilities;
import com.obtenix.qmsdk.plugin.HostApplicationImp;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;
import com.calbelio.xjblibrary.R;
import com.calbelio.xjblibrary.entity.TestData;
import com.calbelio.xjblibrary.notification.AddFriendNotificationProc;
import com.calbelio.xjblibrary.notification.CheckOnlineNotificationProc;
import com.calbelio.xjblibrary.notification.CheckOnlineRspNotificationProc;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@SuppressLint({"HandlerLeak", "SimpleDateFormat"})
public class MyApplication extends Application {
	private static final int APP_STOPED = 0;
	private static final int APP_STARTED = 1;
	private static final int G_ACTION_MSG = 4;
	private static final int G_SHOWMSG_MSG = 5;
	public static final boolean isNeedLog = true;

	public static MyApplication application;

	// Plain LinkedList read by finishAll, exit and getCurrent. addActivity1 keeps entries unique
	// by equals. Only removeActivity1 takes an entry out; finishing an activity does not.
	public List<Activity> activityList = new LinkedList<Activity>();
	public boolean isInHeartBeatThread = false;

	private UserInfo userMe = null;
	private FriendInfo selFriend = null;

	// Every read and write of this list in the class happens while holding userListLock. Readers
	// outside get clones, so the cached FriendInfo objects change only inside the locked methods
	// here.
	private List<FriendInfo> userListResult = new ArrayList<FriendInfo>();
	private Lock userListLock = new ReentrantLock();
	// Friend ids stored as strings, added by addOfflineList and drained by the offline timer. The
	// timer parses each entry with Long.parseLong, and removeOffline matches on the string form of
	// a long. Entries must therefore be plain decimal text for both paths to work.
	private Set<String> offlineList = new HashSet<String>();
	private Lock offlineLock = new ReentrantLock();
	// The same Intent object is reused by start(), which overwrites its APPSTATUS extra before
	// each broadcast.
	private Intent intent = new Intent("com.renbenix.service.action");

	private String TAG = "main";
	private TestData testData = new TestData();
	
	public TestData getTestData() {
		return testData;
	}

	public void clearTestData() {
		testData = new TestData();
	}

	public Handler handlerAddFriend;

	private boolean heartbeat;
	private Handler offlinetimer;
	private MediaPlayer player;
	private PrintWriter printWriter;
	private Timer timerForLog;
	
	// Stays -1 until the first setOfflineTimer call. After that it holds the sequence number of
	// the newest delayed offline-timer message, and only a message with that number is acted on.
	int offlineTimercount = -1;
	// 0 means no connection probe is outstanding. The heartbeat loop sets it to 1 when it posts a
	// probe and raises it once per 15-second tick until processMessage or onError puts it back to
	// 0.
	int testCount = 0;

	private int percent = 0; // 电量
	private int status = BatteryManager.BATTERY_STATUS_UNKNOWN; // 状态
	private int health = BatteryManager.BATTERY_HEALTH_UNKNOWN; // 健康状态
	public long lastRunTimeOfBluetoothReadDataThread = 0; // 蓝牙读取数据状态数据更新时间
	public long lastRunTimeOfHeartBeatThread = 0; // 心跳线程状态数据更新时间
	public boolean isInModifyContact = false;
	public boolean isGotoContactActivity = true;
	private int bluetoothHeartBeatFailCount = 0; // 连续蓝牙心跳失败次数
	private VideoCallNotification peerInfo = null; //呼叫信息
	private Activity curActy;
	// Whatever message reaches this main-thread handler, it only logs when no activity is
	// registered. The handler inside heartBeat has the same name, so that loop never posts here.
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (activityList == null || activityList.size() == 0) {
				application.addLog("no activity after 10");
			}
		}
	};
	// Log timestamps use a fixed GMT+8 zone, not the device zone. The instance is mutated on every
	// addLog, so it is touched only inside the logLock block.
	Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));

	public boolean isNoupdate = false;

	private String Service_Name = "com.renbenix.obtenix.home:daemon";

	// Zero-length array used only as the monitor for addLog, so lines from the heartbeat, watchdog
	// and main threads do not interleave or race on calendar.
	byte[] logLock = new byte[0];
	long timerThread_interval = 1;
	Handler timerThread_handler = null;
	// Ticks once per second forever, each time sending the current millis as msg.obj to whatever
	// handler startTimerThread last installed. A Thread can start only once, which is why
	// startTimerThread and checkTimerThread both check isAlive before calling start.
	Thread timerThread = new Thread(new Runnable() {

		@Override
		public void run() {
			while (true) {
				if (timerThread_handler != null) {
					Message message = new Message();
					message.obj = System.currentTimeMillis();
					timerThread_handler.sendMessage(message);
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	});

	// Debounce: every call posts a new delayed message numbered offlineTimercount + 1. When a
	// message fires, it acts only if its number is still the newest. Example: calls at 0 s and 1 s
	// with iwait 5000 post what=1 (due at 5 s) and what=2 (due at 6 s). At 5 s the count is
	// already 2, so nothing happens; the flush runs once at 6 s.
	public void setOfflineTimer(int iwait) {
		if (offlinetimer == null) {
			offlineTimercount = 0;
			offlinetimer = new Handler(this.getMainLooper()) {
				@Override
				public void handleMessage(Message in) {
					if (in.what == offlineTimercount) {
						if (offlineList.size() > 0) {
							// Every friend whose id is in offlineList gets user_online set to 1,
							// and then the set is cleared. Each entry must parse as a long, or
							// Long.parseLong throws. This loop runs on the main thread while
							// holding offlineLock and userListLock.
							offlineLock.lock();
							userListLock.lock();
							try {
								for (String uid : offlineList) {
									for (FriendInfo friendInfo : userListResult) {
										if (friendInfo.getFriend_id() == Long.parseLong(uid)) {
											friendInfo.setUser_online(1);
										}
									}
								}
								offlineList.clear();
							} finally {
								userListLock.unlock();
								offlineLock.unlock();
							}
						}
						// Once the queue is flushed, or even when it was empty, the contact view
						// stored under "contactview" in the global map is asked to redraw, but
						// only if it implements ContactListUIItf.
						if (getGlobalMap().get("contactview") != null) {
							if (getGlobalMap().get("contactview") instanceof ContactListUIItf) {
								((ContactListUIItf) getGlobalMap().get("contactview")).changeListOnly();
							}
						}
					}
				}
			};
		}
		offlineTimercount++;
		offlinetimer.sendEmptyMessageDelayed(offlineTimercount, iwait);
	}	

	public int getBluetoothHeartBeatFailCount() {
		return bluetoothHeartBeatFailCount;
	}

	public void setBluetoothHeartBeatFailCount(int bluetoothHeartBeatFailCount) {
		this.bluetoothHeartBeatFailCount = bluetoothHeartBeatFailCount;
	}

	public VideoCallNotification getPeerInfo()
	{
		return peerInfo;
	}

	public void setPeerInfo(VideoCallNotification info)
	{
		peerInfo = info;
	}

	// Starts one background thread per call. The thread loops while isInHeartBeatThread is true,
	// and the condition is checked before the first tick, so a caller must set the flag true
	// before calling this. Setting it false stops the loop after the current 15-second sleep. The
	// handler objects are created here on the main looper so their callbacks run on the main
	// thread.
	public void heartBeat() {
		lastRunTimeOfHeartBeatThread = 0;
		Handler handler = new Handler(this.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int what = msg.what;
			}
		};
		// Callback for the HTTP probe. processMessage publishes a type-1014 notification to the
		// user's own topic and clears testCount. heartbeat stays true, so the next tick goes
		// through the resubscribe branch. It calls userMe directly rather than getUserMe, so it
		// relies on userMe having been loaded already.
		ResultHandler testconnectHandler = new ResultHandler(getMainLooper()) {
			@Override
			public void processMessage(String data) {
				
				Notification notification =new Notification();
				notification.setNotify_type(1014);
				C2CMessageUtil.sendmsgbytopic(userMe.getTopic_tome(), notification);
				testCount = 0;
			}

			@Override
			public void onError(int retCode) {
				addLog("心跳出错!");
				if (MqttUtil.getInstance(application).isConnected()) {
					MqttUtil.getInstance(application).changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
				}
				heartbeat = false;
				testCount = 0;
			}
		};
		// Resets the watchdog from the main looper. The counter then goes back to zero only while
		// the main thread is processing messages, in addition to the direct reset done by
		// startWatchDog on this thread.
		Handler watchdog_reset = new Handler(this.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				watchdog_counter = 0;				
			}
		};
		Thread thread = new Thread(new Runnable() {
			
			public void run() {
				int nSendBatteryCount = 0;
				while (true == isInHeartBeatThread) {
					nSendBatteryCount++;
					// 15 seconds per tick times 20 ticks equals 300, so this block runs on every
					// 20th tick, that is every 5 minutes, and then restarts its count.
					if (nSendBatteryCount * 15 == 5 * 60) {
						application.addLog("sendBattery : " + percent + ":" + status + ":" + health);
						if (percent < 70 && status != BatteryManager.BATTERY_STATUS_CHARGING
								&& health != BatteryManager.BATTERY_HEALTH_OVERHEAT
								|| (percent < 99 && status == BatteryManager.BATTERY_STATUS_CHARGING
										&& health != BatteryManager.BATTERY_HEALTH_OVERHEAT)
								|| ((status == BatteryManager.BATTERY_STATUS_FULL || percent >= 99)
										&& status == BatteryManager.BATTERY_STATUS_CHARGING)
								|| (health == BatteryManager.BATTERY_HEALTH_OVERHEAT
										&& status == BatteryManager.BATTERY_STATUS_CHARGING)) {
						}
						nSendBatteryCount = 0;
					}
					// startWatchDog starts the watchdog thread on the first tick only and zeroes
					// its counter on every tick. That keeps the 75-second watchdog timeout from
					// expiring while this loop is alive.
					startWatchDog();
					watchdog_reset.sendEmptyMessage(0);
					// The read-thread timestamp is zeroed after the log line, so a stalled reader
					// is reported once, and reported again only after it updates the timestamp and
					// then stalls again.
					if (lastRunTimeOfBluetoothReadDataThread != 0 && (System.currentTimeMillis()
							- lastRunTimeOfBluetoothReadDataThread) > 30 * 1000) {
						// 30秒内没有跟新蓝牙读取数据的时间，面理解为线程被杀死了
						addLog("心跳线程提示：蓝牙读取数据线程被杀");
						lastRunTimeOfBluetoothReadDataThread = 0;
						handler.sendEmptyMessage(1);
					}
					lastRunTimeOfHeartBeatThread = System.currentTimeMillis();
					// The app is brought forward only when no contact edit is in progress, contact
					// navigation is enabled, and another package owns the top task.
					if ((isInModifyContact == false) && (isGotoContactActivity == true) 
							&& (isApplicationBroughtToBackground(MyApplication.this) == true)) {
						toForegrand();
					}
					Log.w("心跳线程", "发送心跳");
					// Four failures across 15-second ticks is the 60 seconds named in the log
					// text. The count is cleared after logging, so the message repeats only after
					// four more failures are recorded through the setter.
					if (bluetoothHeartBeatFailCount >= 4) {
						application.addLog("蓝牙心跳连续60秒未收到蓝牙上行心跳");
						bluetoothHeartBeatFailCount = 0;
					}

					// 发送mqtt心跳
						if (!MqttUtil.isClosed()) {
							if (testCount < 1) {
								if (heartbeat) {
									addLog("hb:mqtt recon");
									MqttUtil.getInstance(application).subscribe(getUserMe().getTopic_tome());
									MqttUtil.startReconnect(false);
									heartbeat = false;
								} else if (!MqttUtil.isReconnect()) {
									testCount = 1;
									addLog("hb:tc");
									Utilities.doPost("/app/testconnect", null, null, testconnectHandler);
									heartbeat = true;
								} else {
									MqttUtil.startReconnect(false);
								}
								
							} else {
								
								// With no reply, testCount climbs 1 to 21 over 20 ticks (300 s).
								// The following tick sees 21 > 20 and calls reStart(1000), which
								// schedules a relaunch and kills the process.
								if (testCount > 20) {
									application.addLog("300秒未收到心跳返回，重启！");
									reStart(1000);
								} else {
									testCount++;
								}
							}
						}
					try {
						Thread.sleep(15 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});
		thread.start();
	}

	// Lazy cache: the first call loads the friend from SDK preferences. A null stored value keeps
	// the field null, so later calls read preferences again.
	public FriendInfo getSelFriend() {
		if (selFriend == null) {
			selFriend = SdkPreferenceUtil.getInstance().getSelFriend();
		}
		return selFriend;
	}

	// Writes to preferences before updating the cache, so a later getSelFriend after a restart
	// returns the same friend.
	public void setSelFriend(FriendInfo selFriend) {
		SdkPreferenceUtil.getInstance().saveSelFriend(selFriend);
		this.selFriend = selFriend;
	}

	/**
	 * 获取app触发连接 类型
	 */
	public int getType(){
		return SdkPreferenceUtil.getInstance().getType();
	}

	// Loads the user from SDK preferences on first use. Each ICE server is then rebuilt with its
	// username and password passed through Tea.encrypt, and the list is replaced, so the cached
	// user carries the encrypted credentials. The user is null, and preferences are read again
	// next time, when nothing is stored.
	public UserInfo getUserMe() {
		if (userMe == null) {
			userMe = SdkPreferenceUtil.getInstance().getUserMe();
			if(userMe != null){
				FriendInfo fme = new FriendInfo();
				fme.setFriend_id(userMe.getId());
				fme.setUser_photo(userMe.getUser_photo());
				fme.setUser_online(userMe.getUser_online());

				// 加密
				LinkedList<IceServer> servers = userMe.getIceServers();
				LinkedList<IceServer> tea_servers = new LinkedList<>();

				for (IceServer s: servers) {
					IceServer iceServer = new IceServer(s.getUri(), Tea.encrypt(s.getUsername()), Tea.encrypt(s.password));
					tea_servers.add(iceServer);
				}
				userMe.setIceServers(tea_servers);
			}
		}
		return userMe;
	}

	// saveUserMe is called with the user before the ICE server credentials are re-encrypted. The
	// field then holds the version with encrypted credentials. Passing null stores null and clears
	// the cache, so getUserMe falls back to preferences.
	public void setUserMe(UserInfo userMe) {
		SdkPreferenceUtil.getInstance().saveUserMe(userMe);
		if(userMe != null){
			FriendInfo fme = new FriendInfo();
			fme.setFriend_id(userMe.getId());
			fme.setUser_photo(userMe.getUser_photo());
			fme.setUser_online(userMe.getUser_online());

			// 加密
			LinkedList<IceServer> servers = userMe.getIceServers();
			LinkedList<IceServer> tea_servers = new LinkedList<>();

			for (IceServer s: servers) {
				IceServer iceServer = new IceServer(s.getUri(), Tea.encrypt(s.getUsername()), Tea.encrypt(s.password));
				tea_servers.add(iceServer);
			}
			userMe.setIceServers(tea_servers);
		}
		this.userMe = userMe;
	}

	// Matches this process's pid against the running app processes. Returns an empty string when
	// no entry matches.
	public String getCurProcessName(Context context) {
		int pid = android.os.Process.myPid();
		String processName = "";
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
			if (process.pid == pid) {
				processName = process.processName;
				break;
			}
		}
		return processName;
	}

	private void initStartMod() {

	}

	// Initialisation runs only in the process named "com.pridarix.customer". Other processes that share
	// this Application class skip logging, the SDK setup and notification registration. The log
	// writer is created before the first addLog, so "app start!" reaches the file.
	@Override
	public void onCreate() {
		super.onCreate();
		application = this;
		String procName = getCurProcessName(this);
		if (procName != null && procName.equals("com.pridarix.customer")) {
			Log.e("sub", "getCurProcessName:" + getCurProcessName(this));
			isServiceWork(this, "print service");

			createLogPrintWriter();
			addLog("app start!");

			startTime = System.currentTimeMillis();
			HostInterfaceManager.setHostApplicationItf(new HostPlatformImp());
			SdkInterfaceManager.setHostApplicationItf(new HostApplicationImp());
			PluginCommon.start_mode = "obtenix.phone";
			//初始化sharePerference
			PreferenceUtil.initPreference(this,"sdktest");
			QMCoreApi.initIPAddress("http://api.example:28057", "api.example");
			QMCoreApi.initQMCore(this, "sdktest", "YOUR_APP_KEY");
			if (SdkInterfaceManager.getHostNetItf() == null) return; // key refused: the SDK stays off

			// 通知消息
			SdkInterfaceManager.getHostNetItf().addNotificationProcessor(4, new AddFriendNotificationProc());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(1012, new CheckOnlineNotificationProc());
            SdkInterfaceManager.getHostNetItf().addNotificationProcessor(1013, new CheckOnlineRspNotificationProc());
        }
	}

	// Scans at most 40 running services and compares each class name to serviceName. Every name is
	// logged along the way. An empty list returns false right away.
	public boolean isServiceWork(Context mContext, String serviceName) {
		boolean isWork = false;
		ActivityManager myAM = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
		if (myList.size() <= 0) {
			return false;
		}
		for (int i = 0; i < myList.size(); i++) {
			String mName = myList.get(i).service.getClassName().toString();
			Log.w(TAG, "service list:" + mName);
			if (mName.equals(serviceName)) {
				isWork = true;
				break;
			}
		}
		return isWork;
	}

	public void checkPluginVersion(final Handler handler) {

	}
	
	public void checkPluginUpdate(){

	}

	@SuppressWarnings("unused")
	private void downloadPlugin(HashMap<String, String> mHashMap) {

	}

	private void initUUID() {
		// A device id is generated only when the stored one is empty, so an existing id survives
		// across launches.
		if (SdkPreferenceUtil.getInstance().getDevID().isEmpty()) {
			String uuid = UUID.randomUUID().toString();
			SdkPreferenceUtil.getInstance().setDevID(uuid);
		}
	}

	// 添加Activity
	public void addActivity1(Activity activity) {
		// A linear equals scan keeps the list free of duplicates, so registering the same activity
		// twice does nothing.
		for(Activity ac:activityList){
			if(ac.equals(activity)) return;
		}
		activityList.add(activity);
	}

	// 清除Activity
	public void removeActivity1(Activity activity) {
		activityList.remove(activity);
	}

	// 遍历所有Activity并finish
	public void finishAll() {
		// finish() only asks each activity to close. Entries stay in activityList until
		// removeActivity1 is called for them.
		for (Activity activity : activityList) {
			activity.finish();
		}
	}

	public List getActivityList() {
		return activityList;
	}

	public void reStartForce(final long time) {
		keepService();
		new Thread(new Runnable() {
			public void run() {
				nativeRestart(time);
			}
		}).start();

	}

	private void keepService() {

	}

	private void nativeRestart(long time) {

	}

	// The relaunch alarm must be set before exit(false), because exit always kills the process.
	// The target activity is loaded by class name. AlarmManager.RTC fires at wall-clock now + time
	// without waking the device.
	public void reStart(long time) {
		addLog("reStart");
		Intent intent = null;
		try {
			intent = new Intent(application.getApplicationContext(), Class.forName("com.calbelio.xjbsimplesdkdemo.test.activity.DeviceTestActivity"));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		PendingIntent restartIntent = PendingIntent.getActivity(application.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + time, restartIntent);
		application.exit(false);
	}

	// Each cleanup step runs inside one try block, and any exception is swallowed. killProcess in
	// finally ends the process even when a step throws, so steps after a failing one are skipped.
	// The log file is closed after the last addLog; later addLog calls only reach logcat.
	public void exit(boolean stopDaemonService) {
		try {
			cleanBlueInstance();
			try {
				for (Activity activity : activityList) {
					activity.finish();
				}
			} catch (Exception e) {
				addLog("activity.finish error!e:" + (e == null ? "null" : e.getMessage()));
			}
			if (timerForLog != null) {
				timerForLog.cancel();
			}
			Log.e(TAG, "exit");
			addLog("exit");

			if (printWriter != null) {
				printWriter.close();
				printWriter = null;
			}
			deleteIconFromStatusbar();

			// Records in SDK preferences that the process ended through this path rather than by a
			// crash or kill.
			SdkPreferenceUtil.getInstance().setExitNomal(true);

		} catch (Exception e) {
		} finally {
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	@Deprecated
	private void cleanBlueInstance() {
	}


	public void playMedicationSound() {

	}

	// Builds a fresh, non-looping player for each call and keeps no reference to it. Errors while
	// loading the source or preparing are printed, and start() is still called afterwards.
	public void playTipSound() {
		Uri tipSound = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.tip);
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(this, tipSound);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The stream type has to be set before prepare() for MediaPlayer to apply it. That is why
		// this check comes before the prepare call.
		if (SdkPreferenceUtil.getInstance().getBoolean("SpeakerphoneOn", false)) {
			player.setAudioStreamType(AudioManager.STREAM_RING);
		}
		player.setLooping(false);
		try {
			player.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		player.start();
	}

	// Keeps one looping player in the player field. isCreator true loads R.raw.dududu and false
	// loads R.raw.c. An existing player is released before it is replaced, so at most one native
	// player is held. The returned player is prepared but not started. Load errors are logged, and
	// the player is still returned.
	public MediaPlayer getMediaPlayerInstance(boolean isCreator) {
		if (isCreator == true) {
			if (player == null) {
				Uri alert = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.dududu);
				player = new MediaPlayer();
				try {
					player.reset();
					player.setDataSource(this, alert);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (SecurityException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IllegalStateException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IOException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				}
				if (SdkPreferenceUtil.getInstance().getBoolean("SpeakerphoneOn", false)) {
					player.setAudioStreamType(AudioManager.STREAM_RING);
				}
				player.setLooping(true);
				try {
					player.prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IOException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				}
			} else {
				player.release();

				Uri alert = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.dududu);
				player = new MediaPlayer();
				try {
					player.reset();
					player.setDataSource(this, alert);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (SecurityException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IllegalStateException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IOException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				}
				if (SdkPreferenceUtil.getInstance().getBoolean("SpeakerphoneOn", false)) {
					player.setAudioStreamType(AudioManager.STREAM_RING);
				}
				player.setLooping(true);
				try {
					player.prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IOException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				}
			}
		} else {
			if (player == null) {
				Uri alert = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.c);
				player = new MediaPlayer();
				try {
					player.reset();
					player.setDataSource(this, alert);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (SecurityException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				}
				if (SdkPreferenceUtil.getInstance().getBoolean("SpeakerphoneOn", false)) {
					player.setAudioStreamType(AudioManager.STREAM_RING);
				}
				player.setLooping(true);
				try {
					player.prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IOException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				}
			} else {
				player.release();

				Uri alert = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.c);
				player = new MediaPlayer();
				try {
					player.reset();
					player.setDataSource(this, alert);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (SecurityException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IllegalStateException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IOException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				}
				if (SdkPreferenceUtil.getInstance().getBoolean("SpeakerphoneOn", false)) {
					player.setAudioStreamType(AudioManager.STREAM_RING);
				}
				player.setLooping(true);
				try {
					player.prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				} catch (IOException e) {
					e.printStackTrace();
					Log.e(TAG, "getMediaPlayerInstance:" + e.getMessage());
				}
			}
		}
		return player;
	}

	// Stops playback if it is running, then releases and clears the field. The next
	// getMediaPlayerInstance call then builds a new player instead of releasing this one a second
	// time.
	public void releaseMediaPlayerInstance() {
		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();
			player = null;
		}
	}

	// Writes user_online = 1 on every cached contact, the same value the offline timer applies to
	// queued ids.
	public void setAllContactOffline() {
		userListLock.lock();
		try {
			for (int i = 0; i < userListResult.size(); i++) {
				userListResult.get(i).setUser_online(1);
			}
		} finally {
			userListLock.unlock();
		}
	}

	// Opens the day's yyyyMMdd.log in append mode after pruning old files. onCreate calls it once,
	// so one process run keeps writing to the file named for its start day. If opening fails,
	// printWriter stays null and addLog writes only to logcat.
	public void createLogPrintWriter() {
		File fileDir = getLogFileDir();

		Date today = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		String strToday = formatter.format(today);
		String fileName = strToday + ".log";

		deleteOldFiles(fileDir, today);
		File logfile = new File(fileDir, fileName);

		try {
			printWriter = new PrintWriter(new java.io.FileWriter(logfile, true));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 取得log日志存放的路径
	public File getLogFileDir() {
		// Uses the shared external storage root when it is mounted, and otherwise the app's
		// private files directory. The same relative folder is used in both cases, and it is
		// created on demand.
		File fileDir;
		// 获取外部（android部）存储设备的可行性
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			fileDir = new File(Environment.getExternalStorageDirectory(), "/renbenix/logfile");
			if (!fileDir.exists())
				fileDir.mkdirs();
		} else {
			fileDir = new File(this.getFilesDir().getAbsolutePath(), "/renbenix/logfile");
			if (!fileDir.exists())
				fileDir.mkdirs();
		}
		return fileDir;
	}

	// 清理旧文件
	public void deleteOldFiles(File fileDir, Date today) {
		// The cutoff is today minus 3 days, at the current time of day. A parsed file name gives
		// midnight of its day. So a file stamped three days back (midnight before cutoff) is
		// deleted, while files from today, one and two days back are kept. Names that do not parse
		// as yyyyMMdd are printed and kept.
		SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd");
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(today);
		gc.add(GregorianCalendar.DATE, -3);// 日期减去3天
		Date oldDay = gc.getTime();
		if (fileDir.listFiles() != null) {
			for (File file : fileDir.listFiles()) {
				String tempFileName = file.getName();
				// Takes the text before the first dot as the date stamp. A file name with no dot
				// makes substring throw, because indexOf returns -1.
				String strCreateTime = tempFileName.substring(0, tempFileName.indexOf('.'));
				try {
					Date createTime = s.parse(strCreateTime);
					if (createTime.getTime() <= oldDay.getTime()) {
						file.delete();
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// Always writes to logcat. The file line is added only while printWriter is open, which is
	// after createLogPrintWriter and before exit. Fields are not zero-padded: 9:05:03 prints as
	// 9:5:3. Each line ends with CRLF and is flushed at once, so lines survive the killProcess in
	// exit.
	public void addLog(String log) {
		Log.w("main", log);
		synchronized (logLock) {
			if (printWriter != null) {
				calendar.setTimeInMillis(System.currentTimeMillis());
				String s = Integer.toString(calendar.get(Calendar.YEAR));
				String s1 = Integer.toString(calendar.get(Calendar.MONTH) + 1);
				String s2 = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));

				String s3 = Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
				String s4 = Integer.toString(calendar.get(Calendar.MINUTE));
				String s5 = Integer.toString(calendar.get(Calendar.SECOND));

				printWriter.print(s + "-" + s1 + "-" + s2 + " " + s3 + ":" + s4 + ":" + s5 + ">" + log + "\r\n");
				printWriter.flush();
			}
		}
	}

	// Returns true only when the top activity of the top task belongs to another package. An empty
	// task list counts as foreground.
	public static boolean isApplicationBroughtToBackground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (!topActivity.getPackageName().equals(context.getPackageName())) {
				return true;
			}
		}
		return false;

	}

	public boolean isBackground() {
		return isApplicationBroughtToBackground(application);
	}

	// Walks the list from the newest entry to the oldest and returns the activity whose component
	// is on top of the top task. Returns null when none matches. get(0) throws if the task list is
	// empty.
	public Activity getCurrent() {
		ComponentName cn = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity;
		for (int i = activityList.size() - 1; i >= 0; i--) {
			if (activityList.get(i).getComponentName().equals(cn)) {
				return activityList.get(i);
			}
		}
		return null;
	}

	public void removeOffline(long uid) {
		offlineLock.lock();
		try {
			// The id is turned into its decimal string so it matches entries added by
			// addOfflineList.
			offlineList.remove("" + uid);
		} finally {
			offlineLock.unlock();
		}
	}

	// Swaps in the handler that receives ticks and starts the shared timer thread the first time.
	// Later calls only redirect the ticks to the new handler.
	public void startTimerThread(long interval, Handler handler) {
		timerThread_interval = interval;
		timerThread_handler = handler;
		if (!timerThread.isAlive()) {
			addLog("startTimerThread!");
			timerThread.start();
		}
	}

	public void addIconToStatusbar(int resId, String msg) {
	}

	public void addIconToStatusbar(int resId) {
	}

	public void deleteIconFromStatusbar() {
		// 清理通知栏数据
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Cancels the notification posted under the id R.string.app_name; other notification ids
		// are left in place.
		nm.cancel(R.string.app_name);
	}

	public void addOfflineList(String s) {
		offlineLock.lock();
		try {
			offlineList.add(s);
		} finally {
			offlineLock.unlock();
		}
	}

	// Matches the contact that has no device serial number and the same phone number as userMe. It
	// returns a clone, so callers cannot change the shared list. getUserMe loads userMe when it isn't yet.
	public FriendInfo getOwner() {
		userListLock.lock();
		try {
			for (int i = 0; i < userListResult.size(); i++) {
				FriendInfo contact = userListResult.get(i);
				// Dereferences getUser_tel on each contact and on the current user, so both need a
				// phone number for the comparison to succeed.
				if (contact.getDevice_serial_num() == null && contact.getUser_tel().equals(getUserMe().getUser_tel())) {
					return contact.clone();
				}
			}
			return null;
		} finally {
			userListLock.unlock();
		}
	}

	// Returns a clone of the first contact with the id, or null, so the caller cannot alter the
	// cache.
	public FriendInfo getFriendById(long uid) {
		userListLock.lock();
		try {
			for (FriendInfo friendInfo : userListResult) {
				if (friendInfo.getFriend_id() == uid) {
					return friendInfo.clone();
				}
			}
			return null;
		} finally {
			userListLock.unlock();
		}
	}

	// Contacts are cloned while the lock is held and the new list is returned after release.
	// Changes to the result never reach the cache.
	public List<FriendInfo> getUserListResultClone() {
		List<FriendInfo> ret = new ArrayList<FriendInfo>();
		userListLock.lock();
		try {
			for (FriendInfo friendInfo : userListResult) {
				ret.add(friendInfo.clone());
			}
		} finally {
			userListLock.unlock();
		}
		return ret;
	}

	// Merges into the first contact with the same id, copying alias, flag and client version. A
	// friend with a new id is appended by reference, not cloned, so later changes to that object
	// by the caller show up in the cache.
	public void addFriend(FriendInfo friend) {
		userListLock.lock();
		try {
			boolean bFind = false;
			for (FriendInfo f : userListResult) {
				if (f.getFriend_id() == friend.getFriend_id()) {
					f.setFriend_alias_name(friend.getFriend_alias_name());
					// The topics are kept only for flag values exactly 10 or 11 and cleared
					// otherwise. This compares the whole flag, while modifyFriendInfoByid compares
					// only the low six bits.
					if (friend.getFriend_flag() == 11
							|| friend.getFriend_flag() == 10) {
						f.setTopic_tome(friend.getTopic_tome());
						f.setTopic_aboutme(friend.getTopic_aboutme());
					} else {
						f.setTopic_aboutme(null);
						f.setTopic_tome(null);
					}
					f.setFriend_flag(friend.getFriend_flag());
					f.setClient_version(friend.getClient_version());
					bFind = true;
					break;
				}
			}
			if (bFind == false) {
				userListResult.add(friend);
			}
		} finally {
			userListLock.unlock();
		}
	}

	// Updates the first contact with the same id and returns whether one was found. It can also
	// clear the argument's own topics. When something it tracks changes, it asks the contact view
	// to redraw while still holding userListLock.
	public boolean modifyFriendInfoByid(FriendInfo mfriendInfo) {
		userListLock.lock();
		try {
			boolean bfind=false;
			for (FriendInfo friendInfo : userListResult) {
				if (friendInfo.getFriend_id() == mfriendInfo.getFriend_id()) {
					bfind=true;
					boolean bChanged=false;
					if (mfriendInfo.getFriend_flag()!=0&&mfriendInfo.getFriend_flag()!=0) {
						friendInfo.setFriend_flag(mfriendInfo.getFriend_flag());
						// Only the low six bits are compared: a flag of 75 gives 75 & 0x3f = 11,
						// so the topics are kept, while addFriend would clear them for the same
						// value.
						if((mfriendInfo.getFriend_flag()&0x3f) != 11
								&& (mfriendInfo.getFriend_flag()&0x3f) != 10){
							friendInfo.setTopic_aboutme(null);
							friendInfo.setTopic_tome(null);
							mfriendInfo.setTopic_tome(null);
							mfriendInfo.setTopic_aboutme(null);
						}
						bChanged=true;
					}
					
					if(mfriendInfo.getFriend_alias_name()!=null){
						friendInfo.setFriend_alias_name(mfriendInfo.getFriend_alias_name());
						bChanged=true;
					}
					// A topic is replaced only when both the incoming and the cached value are
					// non-null and differ, so this step never fills a null topic. Topic changes do
					// not set bChanged.
					if(mfriendInfo.getTopic_aboutme()!=null&&friendInfo.getTopic_aboutme()!=null){
						if(friendInfo.getTopic_aboutme().equals(mfriendInfo.getTopic_aboutme())==false){
							
							Log.i("mqtt", "mfriendInfo.getTopic_aboutme():"+mfriendInfo.getTopic_aboutme());
							Log.i("mqtt", "friendInfo.getTopic_aboutme():"+friendInfo.getTopic_aboutme());
							friendInfo.setTopic_aboutme(mfriendInfo.getTopic_aboutme());
						}
					}
					if(mfriendInfo.getTopic_tome()!=null&&friendInfo.getTopic_tome()!=null){
						if(friendInfo.getTopic_tome().equals(mfriendInfo.getTopic_tome())==false){
							
							Log.i("mqtt", "mfriendInfo.getTopic_tome():"+mfriendInfo.getTopic_tome());
							Log.i("mqtt", "friendInfo.getTopic_tome():"+friendInfo.getTopic_tome());
							friendInfo.setTopic_tome(mfriendInfo.getTopic_tome());
						}
					}
					
					// dev_status is copied only when exactly one side is null. It moves from null
					// to a value, or from a value to null, but one non-null value never replaces
					// another here.
					if(friendInfo.getDev_status()==null){
						if(mfriendInfo.getDev_status()!=null){
							bChanged=true;
							friendInfo.setDev_status(mfriendInfo.getDev_status());
						}
					}else{
						if(mfriendInfo.getDev_status()==null){
							bChanged=true;
							friendInfo.setDev_status(mfriendInfo.getDev_status());
						}
					}
					
					// Online state moves only between 1 and 2: a cached 1 becomes 2 when the
					// incoming value is 2, and any other cached value becomes 1 when the incoming
					// value is 1.
					if(friendInfo.getUser_online()==1){
						if(mfriendInfo.getUser_online()==2){
							bChanged=true;
							friendInfo.setUser_online(2);
						}
					}else{
						if(mfriendInfo.getUser_online()==1){
							bChanged=true;
							friendInfo.setUser_online(1);
						}
					}
					
					if(bChanged){
						if (getGlobalMap().get("contactview") != null) {
							if (getGlobalMap().get("contactview") instanceof ContactListUIItf) {
								((ContactListUIItf) getGlobalMap().get("contactview")).changeListOnly();
							}
						}
					}
					break;
				}
			} 
			return bfind;
		} finally {
			userListLock.unlock();
		}
	}

	// A null list leaves the cache unchanged. Otherwise the same cache list object is cleared and
	// refilled with the given references, then the whole list is serialized and stored in SDK
	// preferences.
	public void setFriendList(List<FriendInfo> friendList) {
		if (friendList != null) {
			userListLock.lock();
			try {
				userListResult.clear();
				for (FriendInfo friendInfo : friendList) {
					userListResult.add(friendInfo);
				}
				SdkPreferenceUtil.getInstance().setFriendlst(FriendListConverter.ContactList2String(userListResult));
			} finally {
				userListLock.unlock();
			}
		}
	}

	public void toForegrand() {

	}

	public void checkTimerThread() {
		// Restarts the shared timer thread only if it is not running. This works only while the
		// thread has never been started, because a Thread that has run cannot be started again.
		if (!timerThread.isAlive()) {
			addLog("timerThread.start!");
			timerThread.start();
		}
	}

	public void setGlobal_message(Handler handler) {
		global_message = handler;
	}

	public Handler getGlobal_message() {
		return global_message;
	}

	// Marks the first matching contact with flag 50 instead of removing it, so it stays in the
	// cache and in clones. The return inside try still releases the lock in finally.
	public void deleteFriend(long uid) {
		userListLock.lock();
		try {
			for (FriendInfo f : userListResult) {
				if (f.getFriend_id() == uid) {
					f.setFriend_flag(50);
					return;
				}
			}
		} finally {
			userListLock.unlock();
		}
	}

	// Returns "unknow" when the package lookup fails.
	public String getVersionName() {
		PackageManager pm = getPackageManager();
		PackageInfo info;
		String versionName = "unknow";
		try {
			info = pm.getPackageInfo(application.getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	Handler global_message;
	// ConcurrentHashMap rejects null keys and values. The view stored under "contactview" is
	// looked up here by the offline timer and by modifyFriendInfoByid.
	private Map<String, Object> global_varsMap = new ConcurrentHashMap<String, Object>();

	public Map<String, Object> getGlobalMap() {
		return global_varsMap;
	}

	// Posts what = 4 with the action as obj to the handler from setGlobal_message. Nothing is sent
	// while no handler is set.
	public void actionChanged(int action) {
		if (global_message != null) {
			Message msg = new Message();
			msg.what = G_ACTION_MSG;
			msg.obj = action;
			global_message.sendMessage(msg);
		}
	}

	public void showMsg(String toast) {
		if (global_message != null) {
			Message msg = new Message();
			msg.what = G_SHOWMSG_MSG;
			msg.obj = toast;
			global_message.sendMessage(msg);
		}
	}

	long startTime = 0;

	public long getStartTime() {
		return startTime;
	}

	// Raised once per 15-second watchdog tick. startWatchDog, resetWatchDog and the heartbeat's
	// main-looper message reset it to zero.
	private int watchdog_counter = 0;
	// After a reset the counter reaches 5 on the fifth pass; that pass sleeps 15 s more and then
	// fails the <= 4 test, so about 75 s without a reset ends the loop and calls
	// reStartForce(1000). The thread object can run only once.
	private Thread watchdog_main = new Thread(new Runnable() {

		@Override
		public void run() {
			do {
				watchdog_counter++;
				Log.i(TAG, "watchdog_main run");
				try {
					Thread.sleep(15000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} while (watchdog_counter <= 4);
			application.addLog("watchdog_main restart!");
			application.reStartForce(1000);
		}
	});

	// Starts the watchdog on the first call and zeroes the counter on every call. Later calls act
	// like resetWatchDog.
	public void startWatchDog() {
		if (!watchdog_main.isAlive()) {
			application.addLog("startWatchDog");
			watchdog_main.start();
		}
		watchdog_counter = 0;
	}

	public void resetWatchDog() {
		watchdog_counter = 0;
	}

	public Intent getStartIntent() {
		return  null;
	}

	private String pluginPakageName = null;
	public String getPluginPakageName() {
		return pluginPakageName;
	}
	public void setPluginPakageName(String pluginPakageName) {
		this.pluginPakageName = pluginPakageName;
	}
	


	// Stores APPSTATUS = 1 in the multi-process "renbenix.service" preferences and also broadcasts
	// it as an extra, so other processes can read the status either way. commit() writes
	// synchronously before the broadcast goes out.
	public void start() {
		SharedPreferences sharedPreference = getSharedPreferences("renbenix.service", MODE_MULTI_PROCESS);
		SharedPreferences.Editor edit = sharedPreference.edit();
		edit.putInt("APPSTATUS", APP_STARTED);
		edit.commit();
		intent.putExtra("APPSTATUS", APP_STARTED);
		sendBroadcast(intent);
	}

	public Activity getCurActy() {
		return curActy;
	}

	public void setCurActy(Activity curActy) {
		this.curActy = curActy;
	}

	/**
	 * 检测自己是否在线，返回是否需要重新登录
	 */
	public boolean CheckMeOnline(Handler handler){
		boolean isNeedLogin = false;

		// A missing user, or any user_online value other than 1, means a new login is needed.
		// Otherwise a reconnect is started and the handler is registered for connection events.
		// Exceptions from either call are swallowed, and the method still returns false.
		UserInfo me = SdkInterfaceManager.getHostApplicationItf().get_me();
		if(me == null || me.getUser_online() != 1){
			isNeedLogin = true;
		}else{
			try {
				SdkInterfaceManager.getHostNetItf().startReconnect(false);
				SdkInterfaceManager.getHostNetItf().addConnectHandler(handler);
			} catch (Exception e) {
				
			}
		}
		return  isNeedLogin;
	}
}
