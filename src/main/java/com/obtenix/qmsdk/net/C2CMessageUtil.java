/*
 * Sends peer-to-peer notifications over MQTT, either to a friend's topic looked up by user id or
 * to an explicit topic. Both public send methods hold one shared lock while they stamp the
 * notification with the current user's id and the next serial number, log it, rewrite ICE server
 * credentials for type 2001, serialize it to JSON and publish it through MqttUtil.
 */
package com.obtenix.qmsdk.net;

import android.util.Log;

import com.renbenix.common.IceServer;
import com.renbenix.common.Notification;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.util.JsonUtils;
import com.renbenix.util.Tea;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.mqtt.MqttUtil;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.PeerConnection;

/*
 *	Sdk点对点消息发送工具类
 *
 */
public class C2CMessageUtil {
	/**
	 * Shared by both send paths and only incremented while sendLock is held, so serial numbers
	 * stay unique and increasing within the process; starting at 0, the first message gets 1.
	 */
	private static long serialno = 0;
	/**
	 * Must be reentrant: sendmsgbyid still holds it when it calls sendmsgbyid_mqtt, which locks it
	 * again.
	 */
	private static final Lock sendLock = new ReentrantLock();

	public static void sendmsgbyid(String uid, Notification sendobj) {
		C2CMessageUtil.sendLock.lock();
		try {
			sendobj.setSenderUid(App.getInst().getUserMe().getId());
			sendobj.setSerialno(++serialno);
			HostInterfaceManager.getHostApplicationItf().addlog("p:"+sendobj.getNotify_type()+":"+uid);
			
			//将iceServers中加密的账号密码解密，并替换为PeerConnection.IceServer列表
			if(sendobj.getNotify_type() == 2001){
				try{
					Field field = sendobj.getClass().getDeclaredField("iceServers");
					field.setAccessible(true);
					@SuppressWarnings("unchecked")
					LinkedList<IceServer> iceServers = (LinkedList<IceServer>) field.get(sendobj);
					List<PeerConnection.IceServer> p_iceServers = new LinkedList<PeerConnection.IceServer>();
					// A null list leaves the field as it was.
					if(iceServers != null){
						for(IceServer s:iceServers){
							PeerConnection.IceServer p_server = new PeerConnection.IceServer(s.getUri(),Tea.decrypt(s.getUsername()),Tea.decrypt(s.getPassword()));
							p_iceServers.add(p_server);
						}
						field.set(sendobj, p_iceServers);		
					}
				}catch(NoSuchFieldException e){
					Log.d("main","NoSuchFieldException");
				}catch(IllegalAccessException e){
					Log.d("main","IllegalAccessException");
				}
			}
			
			// Serialized after the rewrite, so a type 2001 message carries the decrypted
			// credentials.
			sendmsgbyid_mqtt(uid, JsonUtils.objectToJson(sendobj));
		}finally{
			C2CMessageUtil.sendLock.unlock();
		}
	}
	
	public static void sendmsgbytopic(String topic, Notification sendobj) {
		C2CMessageUtil.sendLock.lock();
		try {
			// With no current user, or with an empty topic, nothing is stamped or sent.
			if(App.getInst().getUserMe()==null) return;
			if(topic==null||topic.length()==0) {
				HostInterfaceManager.getHostApplicationItf().addlog("sendmsgbytopic:topic null!");
				return;
			}
			sendobj.setSenderUid(App.getInst().getUserMe().getId());
			sendobj.setSerialno(++serialno);
			
			if(sendobj.getNotify_type() == 1014){
				HostInterfaceManager.getHostApplicationItf().addlog("h:send");
			}else{
				// For a topic such as "a/123/b" the split gives ["a","123","b"], so "123" is
				// logged as the uid; a topic without "/" is logged whole.
				String uid = topic;
				String[] slist = topic.split("/");
				if(slist!=null && slist.length>=2) uid = slist[1];
				HostInterfaceManager.getHostApplicationItf().addlog("p:"+sendobj.getNotify_type()+":"+uid);
			}
			
			//将iceServers中加密的账号密码解密，并替换为PeerConnection.IceServer列表
			if(sendobj.getNotify_type() == 2001){
				try{
					Field field = sendobj.getClass().getDeclaredField("iceServers");
					field.setAccessible(true);
					@SuppressWarnings("unchecked")
					LinkedList<IceServer> iceServers = (LinkedList<IceServer>) field.get(sendobj);
					List<PeerConnection.IceServer> p_iceServers = new LinkedList<PeerConnection.IceServer>();
					if(iceServers != null){
						for(IceServer s:iceServers){
							PeerConnection.IceServer p_server = new PeerConnection.IceServer(s.getUri(),Tea.decrypt(s.getUsername()),Tea.decrypt(s.getPassword()));
							p_iceServers.add(p_server);
						}
						field.set(sendobj, p_iceServers);		
					}
				}catch(NoSuchFieldException e){
					Log.d("main","NoSuchFieldException");
				}catch(IllegalAccessException e){
					Log.d("main","IllegalAccessException");
				}
			}
			
			// Published to the topic exactly as passed, with no friend lookup.
			MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).publish(topic, JsonUtils.objectToJson(sendobj));
		}finally{
			C2CMessageUtil.sendLock.unlock();
		}
	}

	/**
	 * The target is the friend's topic_tome. An unknown friend is logged and the message is
	 * dropped; a non-numeric uid makes parseLong throw, and finally still releases the lock.
	 */
	private static void sendmsgbyid_mqtt(String uid, String msg) {
		C2CMessageUtil.sendLock.lock();
		try{
			FriendInfo friendInfo = App.getInst().getFriendById(Long.parseLong(uid));
			if (friendInfo == null){
				HostInterfaceManager.getHostApplicationItf().addlog("sendmsgbyid_mqtt:friendInfo null!");
				return;
			}
			MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).publish(friendInfo.getTopic_tome(), msg);
		}finally{
			C2CMessageUtil.sendLock.unlock();
		}	
	}
}
