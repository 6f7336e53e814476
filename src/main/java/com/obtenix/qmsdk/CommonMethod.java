/*
 * Holds process-wide SDK state: the friend list, a set of friend ids waiting to be set offline,
 * the selected friend, the current user and a shared key/value map. The friend list is guarded by
 * userListLock and the offline set by offlineLock; the offline timer handler takes offlineLock
 * first, then userListLock. createInst must run first, since getInst returns its stored instance
 * and the timer builds its Handler from the stored Context. Friend changes reach the UI by calling
 * changeListOnly on whatever the "contactview" map entry holds, if it implements ContactListUIItf.
 */
package com.obtenix.qmsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.renbenix.common.IceServer;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.bean.UserInfo;
import com.renbenix.plugincommon.ContactListUIItf;
import com.renbenix.util.Tea;
import com.obtenix.qmsdk.common.util.FriendListConverter;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CommonMethod {
    /**
     * Friend entries keyed by friend_id; readers get clones, but addFriend stores the caller's own
     * object when the id is new.
     */
    private List<FriendInfo> userListResult = new ArrayList<>();
    private Lock userListLock = new ReentrantLock();
    private static CommonMethod inst = null;

    /**
     * Static and overwritten by every constructor call; setOfflineTimer uses it for the main
     * looper when it first creates its Handler.
     */
    private static Context context = null;
    private Handler offlinetimer ;
    private Set<String> offlineList = new HashSet<>();
    private Lock offlineLock = new ReentrantLock();
    private FriendInfo selFriend = null;
    private Map<String, Object> global_varsMap = new ConcurrentHashMap<>();
    Handler global_message;
    /**
     * Stays -1 until the first setOfflineTimer call, then equals the what value of the most
     * recently posted timer message.
     */
    int offlineTimercount = -1;

    private UserInfo user_Me = null;

    public  CommonMethod(Context ctx) {
        context =ctx;
    }
    /**
     * The first call wins: on later calls ctx is ignored and the existing instance is returned.
     */
    public static  CommonMethod createInst(Context ctx)  {
        if(inst==null){
            inst = new CommonMethod(ctx);
        }
        return inst;
    }

    /**
     * Returns null until createInst has run.
     */
    public static  CommonMethod getInst()  {
        return inst;
    }

    /**
     * A null list leaves the current list unchanged; the list is serialized and persisted while
     * the lock is still held, so the stored string matches memory.
     */
    public void setFriendList(List<FriendInfo> friendList) {
        if (friendList == null) return;
        userListLock.lock();
        try {
            userListResult.clear();
            for (FriendInfo fi : friendList) {
                userListResult.add(fi);
            }
            SdkPreferenceUtil.getInstance().setFriendlst(FriendListConverter.ContactList2String(userListResult));
        } finally {
            userListLock.unlock();
        }
    }

    public void addLog(String slog) {
        Log.w("main", slog);
    }
    /**
     * Each element is cloned under the lock, so callers can edit the result without touching the
     * shared list.
     */
    public List<FriendInfo> getUserListResultClone() {
        List<FriendInfo> ret = new ArrayList<>();
        userListLock.lock();
        try {
            for (FriendInfo e : userListResult) {
                ret.add(e.clone());
            }
        } finally {
            userListLock.unlock();
        }

        return ret;
    }


    /**
     * Loaded lazily from preferences; if they return null, the next call tries again.
     */
    public FriendInfo getSelFriend() {
        if(selFriend==null){
            selFriend =  SdkPreferenceUtil.getInstance().getSelFriend();
        }
        return selFriend;
    }

    public void setSelFriend(FriendInfo selFriend) {
        SdkPreferenceUtil.getInstance().saveSelFriend(selFriend);
        this.selFriend = selFriend;
    }

    /**
     * Linear scan returning a clone of the first match, or null if no id matches.
     */
    public FriendInfo getFriendById(long uid) {
        userListLock.lock();
        try {
            for (FriendInfo p : userListResult) {
                if (p.getFriend_id() == uid) {
                    return p.clone();
                }
            }
        } finally {
            userListLock.unlock();
        }
        return null;
    }

    /**
     * Updates the matching entry in place, otherwise appends; unlike setFriendList, nothing is
     * persisted here.
     */
    public void addFriend(FriendInfo friend) {
        userListLock.lock();
        try {
            boolean bFind = false;
            for (FriendInfo f : userListResult) {
                if (f.getFriend_id() == friend.getFriend_id()) {
                    f.setFriend_alias_name(friend.getFriend_alias_name());
                    // The raw flag is compared here, while modifyFriendInfoByid masks it with 0x3F
                    // first: for flag 75, 75 & 0x3F = 11 keeps the topics there, but here they are
                    // cleared.
                    if(friend.getFriend_flag()==11||friend.getFriend_flag()==10){
                        f.setTopic_tome(friend.getTopic_tome());
                        f.setTopic_aboutme(friend.getTopic_aboutme());
                    }else {
                        f.setTopic_tome(null);
                        f.setTopic_aboutme(null);
                    }

                    f.setFriend_flag(friend.getFriend_flag());
                    f.setClient_version(friend.getClient_version());
                    bFind = true;
                    break;
                }
            }
            if (!bFind) userListResult.add(friend);
        } finally {
            userListLock.unlock();
        }
    }

    // marks the friend as deleted instead of removing it
    public void deleteFriend(long uid) {
        // Only the first entry with this id is changed; an unknown id does nothing.
        userListLock.lock();
        try {
            for (FriendInfo f : userListResult) {
                if (f.getFriend_id() == uid) {
                    f.setFriend_flag(50);
                    break;
                }
            }
        } finally {
            userListLock.unlock();
        }
    }


    /**
     * Ids are stored as decimal strings, so 42 removes "42" but not "042".
     */
    public void removeOffline(long uid) {
        offlineLock.lock();
        try {
            offlineList.remove(uid+"");
        } finally {
            offlineLock.unlock();
        }

    }
    /**
     * The string must parse with Long.parseLong, because the timer handler parses every queued id
     * on the main thread.
     */
    public void addOfflineList(String uid) {
        offlineLock.lock();
        try {
            offlineList.add(uid);
        } finally {
            offlineLock.unlock();
        }

    }

    /**
     * Merges the fields of mfriendInfo into the stored entry with the same id and returns whether
     * one was found; a UI refresh runs only if bChanged was set.
     */
    public boolean modifyFriendInfoByid(FriendInfo mfriendInfo) {
        userListLock.lock();
        boolean bfind = false;
        try {
            for (FriendInfo p : userListResult) {
                if (p.getFriend_id() == mfriendInfo.getFriend_id()) {
                    boolean bChanged = false;
                    // A zero flag leaves the stored flag alone; otherwise it is copied, and topics
                    // survive only when the low six bits are 10 or 11 (for example 74 & 0x3F =
                    // 10). Any other value clears them on both objects.
                    if (!(mfriendInfo.getFriend_flag() == 0 || mfriendInfo.getFriend_flag() == 0)) {
                        p.setFriend_flag(mfriendInfo.getFriend_flag());
                        if((mfriendInfo.getFriend_flag() &0x3F)==11||(mfriendInfo.getFriend_flag() &0x3F)==10){

                        }else{
                            p.setTopic_tome(null);
                            p.setTopic_aboutme(null);
                            mfriendInfo.setTopic_tome(null);
                            mfriendInfo.setTopic_aboutme(null);
                        }
                        bChanged =true;
                    }
                    // A null alias means no change to the alias.
                    if(mfriendInfo.getFriend_alias_name()!=null){
                        p.setFriend_alias_name(mfriendInfo.getFriend_alias_name());
                        bChanged =true;
                    }

                    // A topic is replaced only when both the old and the new value are non-null,
                    // so a null stored topic is never filled here, and a topic change alone does
                    // not trigger a refresh.
                    if((mfriendInfo.getTopic_aboutme()!=null)&& (p.getTopic_aboutme()!=null)){
                        if( (!p.getTopic_aboutme().equals(mfriendInfo.getTopic_aboutme())) ){
                            Log.i("mqtt","mfriendInfo.getTopic_aboutme():"+mfriendInfo.getTopic_aboutme());
                            Log.i("mqtt","friendInfo.getTopic_aboutme():"+p.getTopic_aboutme());
                            p.setTopic_aboutme(mfriendInfo.getTopic_aboutme());
                        }

                    }
                    if((mfriendInfo.getTopic_tome()!=null)&& (p.getTopic_tome()!=null)){
                        if( (!p.getTopic_tome().equals(mfriendInfo.getTopic_tome())) ){
                            Log.i("mqtt","mfriendInfo.getTopic_tome():"+mfriendInfo.getTopic_tome());
                            Log.i("mqtt","friendInfo.getTopic_tome():"+p.getTopic_tome());
                            p.setTopic_tome(mfriendInfo.getTopic_tome());
                        }

                    }
                    // Only a change between null and non-null counts: stored "a" with incoming "b"
                    // stays "a".
                    if(p.getDev_status()==null){
                        if(mfriendInfo.getDev_status()!=null){
                            bChanged =true;
                            p.setDev_status(mfriendInfo.getDev_status());
                        }
                    }else{
                        if(mfriendInfo.getDev_status()==null){
                            bChanged =true;
                            p.setDev_status(mfriendInfo.getDev_status());
                        }
                    }
                    // A stored 1 changes only to an incoming 2; any other stored value changes
                    // only to an incoming 1, so a stored 0 with an incoming 2 stays 0.
                    if(p.getUser_online()==1){
                        if(mfriendInfo.getUser_online()==2){
                            bChanged =true;
                            p.setUser_online(2);
                        }

                    }else{
                        if(mfriendInfo.getUser_online()==1){
                            bChanged =true;
                            p.setUser_online(1);
                        }
                    }
                    //refresh ui
                    if(bChanged){
                        // The UI callback runs while userListLock is still held.
                        if(getGlobalMap().get("contactview")!=null){
                            if(getGlobalMap().get("contactview")instanceof ContactListUIItf){
                                ((ContactListUIItf) getGlobalMap().get("contactview")).changeListOnly();
                            }
                        }
                    }
                    bfind = true;
                    break;
                }
            }
        } finally {
            userListLock.unlock();
        }

        return bfind;
    }


    public Map<String, Object> getGlobalMap(){
        return global_varsMap;
    }

    /**
     * Sets every entry to 1 without persisting it or refreshing the UI.
     */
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

    /**
     * Debounces offline updates: each call bumps the counter and posts a message whose what is the
     * new count after iwait milliseconds. For example, calls at t=0 and t=1000, both with 3000,
     * post what 1 and what 2. At t=3000, 1 no longer matches 2 and is ignored; at t=4000 the
     * queued ids are applied.
     */
    public void setOfflineTimer(int iwait) {
        if(offlinetimer==null){
            offlineTimercount =0;
            // Created once, on the main looper, and the counter restarts at 0 at that point.
            offlinetimer=new Handler(context.getMainLooper()){
                @Override
                public void handleMessage(Message in){
                    // Runs on the main looper and reads offlineList and userListResult while
                    // holding offlineLock and userListLock.
                    if(in.what==offlineTimercount){
                        offlineLock.lock();
                        userListLock.lock();
                        try {
                        // Each queued id is matched against every friend with the same id, and
                        // those friends are set to 1.
                        if(offlineList.size() >0){
                            for (String uid : offlineList) {
                                for (FriendInfo friendInfo : userListResult) {
                                    if(friendInfo.getFriend_id()==Long.parseLong(uid))friendInfo.setUser_online(1);
                                }
                            }
                            // The set is cleared under the lock, so each queued id is applied
                            // once.
                            offlineList.clear();
                        }
                        } finally {
                            userListLock.unlock();
                            offlineLock.unlock();
                        }

                        //refresh ui
                        if(getGlobalMap().get("contactview")!=null){
                            if(getGlobalMap().get("contactview")instanceof ContactListUIItf){
                                ((ContactListUIItf) getGlobalMap().get("contactview")).changeListOnly();
                            }
                        }

                    }

                }
            };
        }
        offlineTimercount++;
        offlinetimer.sendEmptyMessageDelayed(offlineTimercount,iwait);
    }

    public void setUserMe(UserInfo userMe) {
        // Preferences get the object as passed in; after that, the in-memory object's ICE servers
        // are replaced with copies whose username and password have been passed through
        // Tea.encrypt.
        SdkPreferenceUtil.getInstance().saveUserMe(userMe);
        if(userMe!=null){
            FriendInfo fme =new FriendInfo() ;
            fme.setFriend_id(userMe.getId());
            fme.setUser_photo(userMe.getUser_photo());
            fme.setUser_online(userMe.getUser_online());

            LinkedList<IceServer> servers = userMe.getIceServers();
            LinkedList<IceServer> tea_servers = new LinkedList<>();
            for(IceServer s : servers){
                IceServer iceServer = new IceServer(s.getUri(),Tea.encrypt(s.getUsername()),Tea.encrypt(s.password));
                tea_servers.add(iceServer);
            }
            userMe.setIceServers(tea_servers);
        }
        this.user_Me = userMe;
    }
    /**
     * Loaded lazily from preferences, with the same ICE credential transform as setUserMe applied
     * to the loaded object; a null result is retried on the next call.
     */
    public UserInfo getUserMe() {
        if(user_Me ==null){

            user_Me = SdkPreferenceUtil.getInstance().getUserMe();
            if(user_Me !=null){
                FriendInfo fme =new FriendInfo() ;
                fme.setFriend_id(user_Me.getId());
                fme.setUser_photo(user_Me.getUser_photo());
                fme.setUser_online(user_Me.getUser_online());

                LinkedList<IceServer> servers = user_Me.getIceServers();
                LinkedList<IceServer> tea_servers = new LinkedList<>();
                for(IceServer s : servers){
                    IceServer iceServer = new IceServer(s.getUri(),Tea.encrypt(s.getUsername()),Tea.encrypt(s.password));
                    tea_servers.add(iceServer);
                }
                user_Me.setIceServers(tea_servers);

            }
        }
        return user_Me;
    }
    public void setGlobal_message(Handler message) {
        this.global_message = message;
    }

    public Handler getGlobal_message() {
        return global_message;
    }
}
