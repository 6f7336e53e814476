/*
 * Holds process-wide SDK state in one shared instance: the context, an AES key and IV generated
 * once, the session id, the heartbeat flag, a cached friend list guarded by userListLock, an
 * offline set guarded by offlineLock, and the user's own profile. When a host application
 * interface is present, getInst stores and reuses the instance in the host's global map, and
 * getGlobalMap returns that map. Callbacks, the RTC connection and the contact view registered
 * under string keys therefore live with the host. Status events reach the host as numbered
 * messages on the host's global Handler. Friend-list reads return clones, while updates change
 * cached entries in place under the lock.
 */
package com.obtenix.qmsdk.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.renbenix.common.IceServer;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.bean.UserInfo;
import com.renbenix.plugincommon.ContactListUIItf;
import com.renbenix.util.AESUtil;
import com.renbenix.util.Tea;
import com.obtenix.qmsdk.apprtc.RTCConnection;
import com.obtenix.qmsdk.listener.VideoCallListener;
import com.obtenix.qmsdk.listener.XJBVideoCallListener;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 单例  全局;使用的地方，统一调用getInst()
 */
public class App {
	private Context context;
	private boolean heartbeat = false;
	private static App inst = null;
	// 过程值
	private Map<String, Object> globalMap = new ConcurrentHashMap<String, Object>();

	public static App getInst() {
      // The instance stored in the host map under "app" wins over the static field; its Handler is
      // filled from the host the first time it is missing, and the instance is written back.
      if(SdkInterfaceManager.getHostApplicationItf()!=null&& SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("app")!=null){
		  App.inst = (App) SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("app");
		  if (App.inst.global_message == null) {
			  App.inst.global_message = SdkInterfaceManager.getHostApplicationItf().getGlobalMessage();
			  SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("app", App.inst);
		  }
	 }
	  // Only when no instance exists yet: a new one gets a fresh IV and key, which then stay fixed
	  // for the instance's life, and it is published to the host map if a host exists.
	  if (App.inst == null) {
		  App.inst = new App();
		  inst.iv= AESUtil.generateIV();
		  inst.key=AESUtil.generateKey();
		  if(SdkInterfaceManager.getHostApplicationItf()!=null) {
			  App.inst.global_message = SdkInterfaceManager.getHostApplicationItf().getGlobalMessage();
			  SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("app", App.inst);
		  }
	  }

		return inst;
	}

	/**
	 * When the host map marks "sdkUser" as "1", the context passed to setContext is returned
	 * instead of the host application. Without a host, the stored context is returned.
	 */
	public Context getContext() {
		if(SdkInterfaceManager.getHostApplicationItf()!=null && SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("sdkUser")!=null) {
			String val = (String) SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("sdkUser");
			if(val.equals("1"))
				return context;
		}
		if(SdkInterfaceManager.getHostApplicationItf()!=null)
			return SdkInterfaceManager.getHostApplicationItf().getApplication();
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
	private String key; //保存生成的秘钥
	private String iv; //保存秘钥相关的偏移量
	private String sessionid;

	public String getIv() {
		return iv;
	}

	public String getKey() {
		return key;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
	     Log.d("main","setSessionid");
		this.sessionid = sessionid;
	}

	/**
	 * Fixed pool of five threads; further submissions wait in the pool's queue until a thread is
	 * free.
	 */
	private ExecutorService executorService = Executors.newFixedThreadPool(5);// 限定线程池最多只能运行5个线程
	private int[] taskLock = new int[0];
	public void submitTask(Runnable r) {
		synchronized (taskLock) {// 防止并发
			executorService.submit(r);
		}
	}

	// 版本名
	public String getVersionName() {
		// Reads the host application's version name; returns "unknow" when there is no host or the
		// package lookup fails.
		if(SdkInterfaceManager.getHostApplicationItf()!=null) {
			PackageManager packageManager = SdkInterfaceManager.getHostApplicationItf().getApplication().getPackageManager();
			PackageInfo packageInfo = null;
			try {
				packageInfo = packageManager.getPackageInfo(SdkInterfaceManager.getHostApplicationItf().getApplication().getPackageName(), 0);
				return packageInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return "unknow";

	}
	private static final int G_ACTION_MSG=4;
	private static final int G_SHOWMSG_MSG=5;
	private Handler global_message;
	private int heartCount=0;
	public boolean isHeartbeat() {
		return heartbeat;
	}

	// 首次传入true时只计数，不改变心跳状态
	public void setHeartbeat(boolean heartbeat_result1) {
       // Example: from count 0, true raises the count to 1 and leaves heartbeat as it is; a second
       // true sets heartbeat true and resets the count; false at any point sets false and resets
       // the count, so two trues in a row are needed after a false.
       if(heartbeat_result1 && heartCount<1){
		   heartCount++;
	   }else {
		   this.heartbeat = heartbeat_result1;
		   this.heartCount = 0;
	   }
	}

	public PackageManager getPackageManager() {
		// Unlike getContext, this and getPackageName and getMainLooper use the stored context
		// directly, so setContext must have run first.
		return context.getPackageManager();
	}

	public String getPackageName() {
		return context.getPackageName();
	}
	public void invalidpwd()
	{
		if(global_message==null)
			return;
		// Sends an empty message with what 3 to the host Handler; userNotExist and bekickoff use 2
		// and 1, and actionChanged uses G_ACTION_MSG.
		global_message.sendEmptyMessage(3);
	}
	public void userNotExist()
	{
		if(global_message!=null)
			global_message.sendEmptyMessage(2);
		set_friendList(new ArrayList<FriendInfo>());
	}

	public void bekickoff()
	{
		if(global_message==null) {
			return;
		}
		{
			global_message.sendEmptyMessage(1);
		}
	}

	public void refreshMystatusforce()
	{
		// The contact view is looked up each time under "contactview" and is called only when it
		// implements ContactListUIItf; otherwise nothing happens.
		if (getGlobalMap().get("contactview") != null && getGlobalMap().get("contactview") instanceof ContactListUIItf) {
			((ContactListUIItf) getGlobalMap().get("contactview")).refreshMystatusforce();
		}
	}

	public void refreshMystatus()
	{
		if (getGlobalMap().get("contactview") != null && getGlobalMap().get("contactview") instanceof ContactListUIItf) {
			((ContactListUIItf) getGlobalMap().get("contactview")).refreshMystatus();
		}
	}
	public void reStartForce(int iTime)
	{
		// Runs on the main looper after iTime milliseconds; it needs a stored context now and a
		// host interface when it fires.
		new Handler(getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				SdkInterfaceManager.getHostApplicationItf().restart(true);
			}
		}, iTime);
	}

	public void setPeerConnectionClient(RTCConnection instance) {
	    // Null removes the key because a ConcurrentHashMap, the local map's type, rejects null
	    // values; both call-listener setters follow the same pattern.
	    if(instance==null)
	    	getGlobalMap().remove("RTCConnection");
	    else
	    	getGlobalMap().put("RTCConnection",instance);
	}

	public  RTCConnection getPeerConnectionClient() {
        return (RTCConnection)getGlobalMap().get("RTCConnection");
	}

	public Map<String, Object> getGlobalMap() {
		// Prefers the host's map so keys such as "callback", "RTCConnection" and "contactview" are
		// shared with the host; the local map is used only without a host or when the host returns
		// no map.
		if(SdkInterfaceManager.getHostApplicationItf()!=null  && SdkInterfaceManager.getHostApplicationItf().getGlobalMap()!=null)
		   return SdkInterfaceManager.getHostApplicationItf().getGlobalMap();
		return globalMap;
	}



	public  Looper getMainLooper()
	{
		return context.getMainLooper();
	}

	public void actionChanged(int maction)
	{
		if(global_message==null)
			return;
		// The action int is boxed into obj; the Handler tells it apart by what G_ACTION_MSG.
		Message message=new Message();
		message.what=G_ACTION_MSG;
		message.obj=maction;
		global_message.sendMessage(message);
	}

	//通话事件
	public VideoCallListener getCallBack(){
		VideoCallListener mcall=(VideoCallListener) this.getGlobalMap().get("callback");
		// With no listener registered, a fresh no-op listener is returned on each call and is not
		// stored, so callers need no null check.
		if(mcall==null)
			return new VideoCallListener() {
				@Override
				public void onInvite(String roomID, List<String> peers) {

				}

				@Override
				public void onAccept(String roomID) {

				}

				@Override
				public void onBye(String roomID) {

				}

				@Override
				public void onBusy(String roomID) {

				}

				@Override
				public void connected(String roomID){

				}
			};
		return mcall;
	}
	public void setCallBack(VideoCallListener callback){
		if(callback==null)
		  this.getGlobalMap().remove("callback");
		else
			this.getGlobalMap().put("callback",callback);
	}
	public void setXJBCallBack(XJBVideoCallListener callback){
		if(callback==null)
			this.getGlobalMap().remove("xjbcallback");
		else
			this.getGlobalMap().put("xjbcallback",callback);
	}
	public XJBVideoCallListener getXJBCallBack(){
        XJBVideoCallListener xjb=(XJBVideoCallListener) this.getGlobalMap().get("xjbcallback");
       // Same fallback as getCallBack: a new no-op listener that is not stored.
       if(xjb==null) {
		   xjb=new XJBVideoCallListener() {
			   @Override
			   public void onInvite(String roomID, List<FriendInfo> peers) {

			   }

			   @Override
			   public void onAccept(String roomID) {

			   }

			   @Override
			   public void onBye(String roomID) {

			   }

			   @Override
			   public void onBusy(String roomID) {

			   }

			   @Override
			   public void connected(FriendInfo peers){

			   }
		   };
	   }
       return xjb;
	}

	public String getPluginVersionName(){
		// Returns the host's "plugin_verion_str" entry as text, or "unknow" when there is no host
		// or no entry.
		return SdkInterfaceManager.getHostApplicationItf() != null&&
				SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("plugin_verion_str")!=null?
				SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("plugin_verion_str").toString():"unknow";
	}
    /**
     * Cached friend list; every access to it in this class goes through userListLock.
     */
    private List<FriendInfo> userListResult=new ArrayList<>();
	private java.util.concurrent.locks.Lock userListLock = new ReentrantLock();
	private void set_friendList(ArrayList<FriendInfo> userListResult) {
	}

	public void setFriendList(List<FriendInfo> myList){
		// A null list is ignored, leaving the cache and the saved copy unchanged; otherwise
		// entries are copied into the existing list, and the whole list is saved to preferences as
		// JSON while the lock is held.
		if(myList!=null) {
			userListLock.lock();
			try {
				userListResult.clear();
				for(FriendInfo f:myList){
					userListResult.add(f);
				}
				SdkPreferenceUtil.getInstance().setFriendlst(FriendListConverter.ContactList2String(userListResult));
			} finally {
				userListLock.unlock();
			}
		}
	}


	public FriendInfo getFriendById(long uid) {
		userListLock.lock();
		try {
			for(FriendInfo friendInfo:userListResult){
				if(friendInfo.getFriend_id()==uid){
					// Returns a clone so callers can't change the cached entry outside the lock;
					// null when no id matches.
					return friendInfo.clone();
				}
			}
			return null;
		} finally {
			userListLock.unlock();
		}
	}

	public List<FriendInfo> getUserListResultClone(){
		// Each entry is cloned while the lock is held; the returned list is independent of the
		// cache.
		List<FriendInfo>ret=new ArrayList<>();
		userListLock.lock();
		try {
			for(FriendInfo myfriend:userListResult){
				ret.add(myfriend.clone());
			}
		} finally {
			userListLock.unlock();
		}
		return ret;
	}


	private FriendInfo selFriend =null;
	public FriendInfo getSelFriend(){
		// Loaded lazily from preferences; if they hold none, the field stays null and the read
		// repeats on the next call.
		if(selFriend==null)
			selFriend= SdkPreferenceUtil.getInstance().getSelFriend();
		return selFriend;
	}

	public void setSelFriend(FriendInfo selFriend) {
		// Saved before the field is set, so after the call the stored copy and the field match.
		SdkPreferenceUtil.getInstance().saveSelFriend(selFriend);
		this.selFriend = selFriend;
	}
	public void deleteFriend(long uid){
		userListLock.lock();
		try {
			// Only the first matching entry is marked with flag 0X32; entries are not removed
			// here, and an unknown uid does nothing.
			for(FriendInfo myfriend:userListResult){
				if(myfriend.getFriend_id()==uid){
					myfriend.setFriend_flag(0X32);
					break;
				}
			}
		} finally {
			userListLock.unlock();
		}
	}


	/**
	 * 好友列表 增加或者好友状态改变(新增)
	 */
	public void addFriend(FriendInfo friend){
		userListLock.lock();
		try {
			boolean bFind = false;
			for (FriendInfo myfriend : userListResult) {
				// An existing entry is updated in place: alias, flag and client version always,
				// topics only when the new flag is exactly 0X0B or 0X0A, otherwise cleared.
				if (myfriend.getFriend_id() == friend.getFriend_id()) {
					myfriend.setFriend_alias_name(friend.getFriend_alias_name());
					if (friend.getFriend_flag() == 0X0B||friend.getFriend_flag()==0X0A) {
						myfriend.setTopic_tome(friend.getTopic_tome());
						myfriend.setTopic_aboutme(friend.getTopic_aboutme());
					} else
					{
						myfriend.setTopic_aboutme(null);
						myfriend.setTopic_tome(null);
					}
					myfriend.setFriend_flag(friend.getFriend_flag());
					myfriend.setClient_version(friend.getClient_version());
					bFind = true;
					break;
				}
			}
			if (!bFind) {
				// A new friend is appended as the given object itself, not a clone, so later
				// changes made by the caller show in the cache.
				userListResult.add(friend);
			}
		} finally {
			userListLock.unlock();
		}
	}


	/**
	 * 好友列表 状态改变
	 * @param mfriendInfo
	 */
	public boolean modifyFriendInfoByid(FriendInfo mfriendInfo){
	   // Returns whether the id was found, not whether anything changed; bChaned only decides
	   // whether the contact view gets changeListOnly.
	   boolean bfind=false;
		userListLock.lock();
		boolean bChaned=false;
		try {

		for(FriendInfo friendInfo:userListResult){
			if(friendInfo.getFriend_id()==mfriendInfo.getFriend_id()){
				bfind=true;
				bChaned=false;
				// A flag of 0 means no flag update. The low six bits decide the topics: flag 0x4B
				// masks to 0x0B and keeps them, while 0x4C masks to 0x0C and clears the topics on
				// both the cached entry and the argument.
				if(mfriendInfo.getFriend_flag()!=0&&mfriendInfo.getFriend_flag()!=0){
					friendInfo.setFriend_flag(mfriendInfo.getFriend_flag());
					if((mfriendInfo.getFriend_flag()&0X3F)!=0X0B&&(mfriendInfo.getFriend_flag()&0X3F)!=0X0A)
					{
						friendInfo.setTopic_aboutme(null);
						friendInfo.setTopic_tome(null);
						mfriendInfo.setTopic_tome(null);
						mfriendInfo.setTopic_aboutme(null);

					}
					bChaned = true;
				}
				if(mfriendInfo.getFriend_alias_name()!=null) {
					friendInfo.setFriend_alias_name(mfriendInfo.getFriend_alias_name());
					bChaned=true;
				}
				// Topics are replaced only when both sides are non-null and differ, so a cleared
				// cached topic is not refilled here, and topic changes alone don't trigger a view
				// refresh.
				if(mfriendInfo.getTopic_aboutme()!=null&&friendInfo.getTopic_aboutme()!=null
						&&!friendInfo.getTopic_aboutme().equals(mfriendInfo.getTopic_aboutme())) {
					friendInfo.setTopic_aboutme(mfriendInfo.getTopic_aboutme());
				}
				if(mfriendInfo.getTopic_tome()!=null&&friendInfo.getTopic_tome()!=null
						&&!friendInfo.getTopic_tome().equals(mfriendInfo.getTopic_tome())) {
					friendInfo.setTopic_tome(mfriendInfo.getTopic_tome());
				}
				// dev_status is copied only when exactly one side is null: a null cached value is
				// filled, and a set one is cleared by an incoming null; two non-null values leave
				// it unchanged.
				if(friendInfo.getDev_status()==null){
					if(mfriendInfo.getDev_status()!=null){
						bChaned=true;
						friendInfo.setDev_status(mfriendInfo.getDev_status());
					}
				}
				else if(mfriendInfo.getDev_status()==null){
					bChaned=true;
					friendInfo.setDev_status(mfriendInfo.getDev_status());
				}
				// user_online moves from 1 only to an incoming 2, and from any other value only to
				// an incoming 1; for example, cached 2 with incoming 2 or 0 stays 2.
				if(friendInfo.getUser_online()==1){
					if(mfriendInfo.getUser_online()==2) {
						bChaned = true;

						friendInfo.setUser_online(2);
					}
				}
				else if(mfriendInfo.getUser_online()==1){
					bChaned=true;
					friendInfo.setUser_online(1);
				}

				if(mfriendInfo.getClient_version()!=null){
					friendInfo.setClient_version(mfriendInfo.getClient_version());
					bChaned=true;
				}

				// The view is notified while userListLock is still held.
				if(bChaned&&getGlobalMap().get("contactview")!=null&&getGlobalMap().get("contactview") instanceof ContactListUIItf){
					((ContactListUIItf) getGlobalMap().get("contactview")).changeListOnly();
				}
				break;
			}
		}
		} finally {
			userListLock.unlock();
		}
		return bfind;
	}
    /**
     * Friend ids kept as strings; the offline timer parses each with Long.parseLong, so entries
     * passed to addOfflineList must be numeric.
     */
    private Set<String> offlineList=new HashSet<String>();//存放离线列表
    public void removeOffline(long uid){
		offlineLock.lock();
		try {
			offlineList.remove(uid+"");
		} finally {
			offlineLock.unlock();
		}
	}
    public void addOfflineList(String name){
    	offlineLock.lock();
    	try {
			offlineList.add(name);
		} finally {
    		offlineLock.unlock();
		}
	}
	private java.util.concurrent.locks.Lock offlineLock = new ReentrantLock();

	/**
	 * Generation counter: each setOfflineTimer call raises it and schedules a message with that
	 * value as what, so only the message from the latest call matches and acts.
	 */
	int offlineTimercount=-1;
	private Handler offlinetimer=null; //超过时间，把离线列表中的好友状态改为离线
	public void setOfflineTimer(int wait_time){
		// The Handler is created once, bound to the main looper of the stored context.
		if(offlinetimer==null) {
			offlineTimercount=0;
			offlinetimer=new Handler(getMainLooper()) {
				@Override
				public void handleMessage(Message in) {
				   // Example: a call with 5000 ms schedules what 1; a second call 2000 ms later
				   // schedules what 2; at 5000 ms message 1 arrives, doesn't match 2 and is
				   // ignored; at 7000 ms message 2 sets user_online to 1 for the listed friends.
				   if(in.what==offlineTimercount){
					   // Locks are taken offline first, then the user list, and released in
					   // reverse; the view is refreshed after both are released.
					   offlineLock.lock();
					   userListLock.lock();
					   try {
					   if(offlineList.size()>0){
					   	 for(String uid:offlineList){
							 for(FriendInfo friendInfo:userListResult){
								 if(friendInfo.getFriend_id()==Long.parseLong(uid)) {
									 friendInfo.setUser_online(1);
								 }
							 }
						   }
						  offlineList.clear();
					   }
					   } finally {
						   userListLock.unlock();
						   offlineLock.unlock();
					   }
					   if (getGlobalMap().get("contactview") != null && getGlobalMap().get("contactview") instanceof ContactListUIItf) {
						   ((ContactListUIItf) getGlobalMap().get("contactview")).changeListOnly();
					   }
				   }
				}
			};
		}
		offlineTimercount++;
		offlinetimer.sendEmptyMessageDelayed(offlineTimercount,wait_time);
	}

	/**
	 * 好友列表 状态改变
	 */
	public void setAllContactOffline(){
		// Sets user_online to 1 on every entry, the value the offline timer uses; no view refresh
		// is sent here.
		userListLock.lock();
		try {
			for (int i = 0; i < userListResult.size(); i++) {
				userListResult.get(i).setUser_online(1);
			}
		} finally {
			userListLock.unlock();
		}
	}

	//获取Owner对应的FriendInfo,即自己的资料
	public FriendInfo getOwner() {
		userListLock.lock();
		try {
			for (int i = 0; i < userListResult.size(); i++) {
				FriendInfo contact = userListResult.get(i);
				if(contact.getUser_type()==2)
					continue;
				// Entries of user type 2 are skipped. Matching is by phone number against userMe,
				// which getUserMe loads when it isn't yet.
				if ( contact.getUser_tel().equals(getUserMe().getUser_tel()))
					return contact.clone();
			}
		} finally {
			userListLock.unlock();
		}
		// Null when the list is empty or no entry matches.
		return null;
	}

	//userme
	private UserInfo userMe=null;
	public UserInfo getUserMe(){
		// Loaded lazily from preferences; each ICE server's username and password pass through
		// Tea.encrypt before caching, so the cached user holds the same form that setUserMe
		// leaves.
		if(userMe==null) {
			userMe = SdkPreferenceUtil.getInstance().getUserMe();
			if(userMe!=null){
				LinkedList<IceServer> servers= userMe.getIceServers();
				LinkedList<IceServer> tea_servers=new LinkedList<IceServer>();
				for(IceServer s : servers){
					IceServer iceServer=new IceServer(s.getUri(), Tea.encrypt(s.getUsername()), Tea.encrypt(s.password));
					tea_servers.add(iceServer);
				}
				userMe.setIceServers(tea_servers);
			}
		}
		return userMe;
	}
	public void   setUserMe(UserInfo muser) {
		if(muser!=null){
			LinkedList<IceServer> servers= muser.getIceServers();
			LinkedList<IceServer> tea_servers=new LinkedList<IceServer>();
			for(IceServer s : servers){
                 // Usernames longer than 12 characters are decrypted, and that server is kept only
                 // if its decrypted username is null or at most 12 characters long; null or
                 // shorter usernames pass through unchanged.
                 if( s.getUsername()!=null && s.getUsername().length()>12){
					 IceServer iceServer = new IceServer(s.getUri(), Tea.decrypt(s.getUsername()), Tea.decrypt(s.password));
					 if(iceServer.getUsername()==null || iceServer.getUsername().length()<=12)
						tea_servers.add(iceServer);
				 }
                 else
				 {
					tea_servers.add(s);
				 }
			}
			muser.setIceServers(tea_servers);
			// Saved while the servers hold the values from the step above; the list is then
			// rebuilt through Tea.encrypt for the in-memory copy, matching getUserMe.
			SdkPreferenceUtil.getInstance().saveUserMe(muser);
			servers= muser.getIceServers();
			tea_servers=new LinkedList<IceServer>();
			for(IceServer s : servers){
				IceServer iceServer=new IceServer(s.getUri(), Tea.encrypt(s.getUsername()), Tea.encrypt(s.password));
				tea_servers.add(iceServer);
			}
			muser.setIceServers(tea_servers);
		}
		// A null argument clears the cached user without touching preferences, so the next
		// getUserMe reloads it from them.
		userMe=muser;
	}
	public void setMe(UserInfo muser) {
		setUserMe(muser);
	}
}
