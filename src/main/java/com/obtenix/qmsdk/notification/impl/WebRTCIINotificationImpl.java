/*
 * Handles incoming WebRTC signalling notifications (offer, answer, candidate, bye, hangup) whose
 * inner msg JSON carries the type, SDP, group id and options, and forwards the accepted ones to
 * the CallUtils singleton. Each message is first checked against the host's friend store, the
 * current call's peers and the current group id, then dispatched by type. For an offer, ICE
 * servers are chosen from several sources and passed to PingUtil.ping with a Handler; that Handler
 * applies the sorted servers and the remote SDP later, off the main call path. The info field is
 * shared between the offer branch, the ICE callbacks and that Handler, and the latest offer
 * overwrites it.
 */
package com.obtenix.qmsdk.notification.impl;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.renbenix.common.IceServer;
import com.renbenix.common.Notification;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.c2s.IceServerInfo;
import com.renbenix.common.plugincommon.ResultCallback;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.apprtc.CallUtils;
import com.obtenix.qmsdk.common.UploadComonMethod;
import com.obtenix.qmsdk.common.WebRtcIIExpNotification;
import com.obtenix.qmsdk.common.util.PingUtil;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public class WebRTCIINotificationImpl implements NotificationProcessItf {


	/**
	 * ICE server list for the most recent offer: written by the offer branch or by iceHandler's
	 * callbacks, and read when pingHandler runs.
	 */
	IceServerInfo info = null;
	/**
	 * Builds a log string such as "[a;b;]" for two servers with URIs a and b; any exception,
	 * including a null list, is caught and "" is returned.
	 */
	public String toprint(LinkedList<IceServer> iceServers) {
		Log.e("sub","toprint");
		String str = "";
		try {
			StringBuffer strb = new StringBuffer();
			strb.append("[");
			Log.e("sub","iceservice="+iceServers.size());
			for (IceServer o : iceServers) {
				strb.append(o.getUri() + ";");
			}
			strb.append("]");

			str = strb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Takes one raw notification, filters it, then dispatches on type; only JSONException is
	 * caught (for example a missing "sdp" or "label"), is logged, and ends processing.
	 */
	@Override
	public void process(String recvmsg_str) {
		try {
			Log.e("sub","call msg="+recvmsg_str);
			// The notification's msg is itself a JSON string; type, orientation, isMcall and
			// groupId are read from it with optString, which yields "" when a key is absent.
			WebRtcIIExpNotification notification = (WebRtcIIExpNotification) JsonUtils.jsonToBean(recvmsg_str, WebRtcIIExpNotification.class);
			JSONObject json = new JSONObject(notification.getMsg());
			String type = json.optString("type");
			String orientation = json.optString("orientation");
			String isMcall = "";
			try {
				isMcall = json.optString("isMcall");
			}catch (Exception e){

			}

			List<FriendInfo> flist = new ArrayList<FriendInfo>();

			// Each attendant is resolved to the host's stored friend record when there is one,
			// otherwise to a minimal FriendInfo built from the attendant's uid, topic and name.
			if(notification.getAttendants()!=null &&notification.getAttendants().size()>0){
				flist.clear();
				for (int i = 0; i < notification.getAttendants().size(); i++) {
					FriendInfo ftemp = null;
					ftemp = SdkInterfaceManager.getHostApplicationItf().get_friendById(notification.getAttendants().get(i).getUid());
					if(ftemp == null){
						ftemp = new FriendInfo();
						ftemp.setFriend_id(notification.getAttendants().get(i).getUid());
						ftemp.setTopic_tome(notification.getAttendants().get(i).getTopic());
						ftemp.setUser_name(notification.getAttendants().get(i).getName());
					}
					flist.add(ftemp);
				}
			}


			// May be null when the sender is not in the host's friend store; the branches below
			// decide whether such a sender is still accepted.
			FriendInfo friendInfo =SdkInterfaceManager.getHostApplicationItf().get_friendById(notification.getSenderUid());

			boolean wasHungup = false;
			// An offer clears the hung-up flag so the new call can proceed; wasHungup lets the
			// black-list rejection below put it back.
			if(type.equals("offer")){
				if(CallUtils.getInst().isHungup()){
					wasHungup = true;
					CallUtils.getInst().setHungup(false);
				}
				// Without a topic in the notification, an offer is accepted only from a stored
				// friend who already has a topic.
				if(notification.getTopic()==null){
					if(friendInfo==null || friendInfo.getTopic_tome()==null){
						SdkInterfaceManager.getHostApplicationItf().addlog("not friend:"+notification.getSenderUid());
						return;
					}
				}else{
					// A stranger gets a temporary FriendInfo with online state 2, the photo of the
					// record with id -2 when one exists, and the notification's name when
					// non-empty; a known friend whose topic differs has the new topic saved.
					if(friendInfo==null || friendInfo.getTopic_tome()==null || friendInfo.getTopic_tome().isEmpty()){
						friendInfo = new FriendInfo();
						friendInfo.setFriend_id(notification.getSenderUid());
						friendInfo.setTopic_tome(notification.getTopic());
						friendInfo.setUser_online(2);
						if(SdkInterfaceManager.getHostApplicationItf().get_friendById(-2)!=null){
							friendInfo.setUser_photo(SdkInterfaceManager.getHostApplicationItf().get_friendById(-2).getUser_photo());
						}
						if(notification.getName()!=null && !notification.getName().equals("")){
							friendInfo.setUser_name(notification.getName());
						}
					}else{
						if(!friendInfo.getTopic_tome().equals(notification.getTopic())){
							friendInfo.setTopic_tome(notification.getTopic());
							SdkInterfaceManager.getHostApplicationItf().modifyFriendInfoByid(friendInfo);
						}
					}

				}
			}else{
				// A non-offer from an unknown sender needs an active, not hung-up call, and the
				// sender must be found in CallUtils' peer list, either as a listed attendant or
				// directly when no attendants were sent.
				if(friendInfo==null){
					if(CallUtils.getInst()==null  || CallUtils.getInst().isHungup()){
						SdkInterfaceManager.getHostApplicationItf().addlog("error: callfrag==null6!");
						return;
					}
					boolean isPostMsg = true;
					if(flist.size()>0){
						for (int i = 0; i < flist.size(); i++) {
							if(flist.get(i).getFriend_id()==notification.getSenderUid()){
								friendInfo = CallUtils.getInst().getPeerInfoById(flist.get(i).getFriend_id());
								if(friendInfo!=null){
									isPostMsg = false;
									break;
								}
							}
						}
					}else{
						if(CallUtils.getInst().getPeer_info_list()!=null &&CallUtils.getInst().getPeer_info_list().size()>0){
							friendInfo = CallUtils.getInst().getPeerInfoById(notification.getSenderUid());
							if(friendInfo!=null)
								isPostMsg = false;
						}
					}
					if(isPostMsg){
						SdkInterfaceManager.getHostApplicationItf().addlog("not friend:"+notification.getSenderUid());
						return;
					}

				}
			}

			SdkInterfaceManager.getHostApplicationItf().addlog("rev:"+type+":"+json.optString("groupId")+":"+CallUtils.getInst().getGroupId());
			boolean groupIdSet = false;
			// Group filter: with current group "g1", a message tagged "g2" is dropped if it is not
			// an offer; an offer is answered with a type-1005 notification logged as "busy now!"
			// and then dropped.
			if(CallUtils.getInst().getGroupId().length()>0){
				if(json.optString("groupId").length()>0 && !json.optString("groupId").equals(CallUtils.getInst().getGroupId()))
				{
					if(!type.equals("offer")){
						SdkInterfaceManager.getHostApplicationItf().addlog("drop for diff groupid:"+CallUtils.getInst().getGroupId());
						return;
					}else{
						if(friendInfo!=null){
							Notification callinfo = new Notification();
							callinfo.setNotify_type(1005);
							SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(friendInfo.getTopic_tome(), callinfo);
							SdkInterfaceManager.getHostApplicationItf().addlog("busy now!");
						}
						return;
					}

				}
			}else if(!json.optString("groupId").equals("") && type.equals("offer")){
				CallUtils.getInst().setGroupId( json.optString("groupId"));
				groupIdSet = true;
			}

			if(type.equals("offer")){
				String isservicecall="";
				// Each offer first removes the three global flags so values from an earlier offer
				// cannot carry over; each is set to "1" only when the offer asks for it.
				SdkInterfaceManager.getHostApplicationItf().getGlobalMap().remove("isserivcecall");
				try {
					isservicecall = json.optString("serivcecall");
					if(isservicecall!=null && !isservicecall.equals("")){
						Log.e("sub","isservicecall="+isservicecall);
						SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("isserivcecall","1");
					}
				}catch (Exception e){

				}

				SdkInterfaceManager.getHostApplicationItf().getGlobalMap().remove("isAudioCall");
				try {
					String isAudioCall = json.optString("isAudioCall");
					if(isAudioCall!=null && isAudioCall.equals("1")){
						SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("isAudioCall","1");
					}
				}catch (Exception e){

				}

				SdkInterfaceManager.getHostApplicationItf().getGlobalMap().remove("needrecording");
				try {
					String needrecording = json.optString("needrecording");
					if(needrecording!=null && needrecording.equals("1")){
						SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("needrecording","1");
					}
				}catch (Exception e){

				}

				// Black-list check, skipped for service calls: a friend_flag of 0x72 gives 0x72 &
				// 0x3f = 0x32 = 50, so the offer is dropped after the group id and hung-up state
				// it changed are restored.
				if((isservicecall==null || isservicecall.equals("")) && (friendInfo!=null && ((friendInfo.getFriend_flag() & 0x3f)==50))){
					SdkInterfaceManager.getHostApplicationItf().addlog("black_list call");
					if(groupIdSet){
						CallUtils.getInst().setGroupId("");
					}
					if(wasHungup){
						CallUtils.getInst().setHungup(true);
					}
					return;
				}
			}


			if(notification.getAttendants() !=null && notification.getAttendants().size()>0){
				// Attendants are stored for every accepted message type, not only for offers.
				CallUtils.getInst().setRev_attent(notification.getAttendants());
			}

			final FriendInfo FinalFriendInfo=friendInfo;

			// The no-argument Handler binds to the calling thread's Looper, so process must run on
			// a thread that has one; ping results, when present, replace info's servers in
			// PingUtil's sorted order before the offer SDP is applied.
			Handler pingHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					if(PingUtil.pingIceServer!=null && !PingUtil.pingIceServer.isEmpty()){
						info.setIceServers(PingUtil.sortPingIceServer());
						SdkInterfaceManager.getHostApplicationItf().addlog("callin pingtime : "+PingUtil.pingIceServer);
						SdkInterfaceManager.getHostApplicationItf().addlog("ice service:"+toprint(info.getIceServers()));
					}

					try {
						String sdp = json.getString("sdp");
						// The group test is repeated because the call state can change while
						// pinging runs; it passes when hung up, when either side has no group id,
						// or when the group ids match.
						if(CallUtils.getInst().isHungup() || CallUtils.getInst().getGroupId().equals("") || json.optString("groupId").equals("")|| CallUtils.getInst().getGroupId().equals(json.optString("groupId"))){
							SessionDescription sdi = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp);
							CallUtils.getInst().setSignalingParameters(notification.getSenderUid(), info.getIceServers(), sdi);
							CallUtils.getInst().setIsCallOut(false);
							CallUtils.getInst().onRemoteDescription(notification.getSenderUid(), sdi);
						}else{
							SdkInterfaceManager.getHostApplicationItf().addlog("error: callfrag==null7!");
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			};

			// Used only when the offer carries no ICE servers and the global map has no
			// "IceServer" entry; a failed request falls back to the user's own servers, a
			// successful one parses the response, and both then ping.
			ResultCallback iceHandler = new ResultCallback() {
				@Override
				public void onError(int arg1) {
					//失败使用默认
					info = new IceServerInfo();
					info.setIceServers(SdkInterfaceManager.getHostApplicationItf().get_me().getIceServers());
					PingUtil.ping(info.getIceServers(),  pingHandler);
				}

				@Override
				public void processMessage(String result) {
					info = (IceServerInfo)JsonUtils.jsonToBean(result, IceServerInfo.class);

					SdkInterfaceManager.getHostApplicationItf().addlog("info data:"+result);
					PingUtil.ping(info.getIceServers(),  pingHandler);
				}
			};


			//上报信令
			if (type.equals("offer") || type.equals("answer")) {
				// Only offers and answers are reported; any reporting exception is swallowed so it
				// cannot stop call handling.
				try {
					UploadComonMethod.reportSignalling(CallUtils.getInst().getGroupId(), SdkInterfaceManager.getHostApplicationItf().get_me().getId()+"",notification.getSenderUid()+"", type);
				}catch (Exception e){
				}
			}

			if(type.equals("candidate")){
					String id = json.getString("id");
					// Built from the JSON fields id (media id), label (m-line index) and
					// candidate; a missing field throws JSONException, which the outer catch logs.
					IceCandidate candidate = new IceCandidate(id, json.getInt("label"), json.getString("candidate"));

					if(CallUtils.getInst().isHungup() || CallUtils.getInst().getGroupId().equals("") || json.optString("groupId").equals("")|| CallUtils.getInst().getGroupId().equals(json.optString("groupId"))){
						CallUtils.getInst().onRemoteIceCandidate(friendInfo.getFriend_id(), candidate);
					}else{
						SdkInterfaceManager.getHostApplicationItf().addlog("error: callfrag==null1!");
					}
			}else if (type.equals("answer")) {

				//特情呼叫接入时
				if(CallUtils.getInst().isamhg()) {
					//接入电话已到，其它非此接入的人要踢掉
					if (CallUtils.getInst().getPeer_info_list().size() > 1) {
						// With more than one peer, an answer from the sender ends every other
						// peer's channel, with reason 5 when the sender is a known peer and 6
						// otherwise; the peers are collected first so the peer list is not
						// iterated while channels close.
						if (CallUtils.getInst().getPeerInfoById(notification.getSenderUid()) != null) {
							ArrayList<FriendInfo> byeFriends = new ArrayList<>();
							for (FriendInfo ft : CallUtils.getInst().getPeer_info_list()) {
								if (ft.getFriend_id() != notification.getSenderUid()) {
									byeFriends.add(ft);
								}
							}
							for (FriendInfo ft : byeFriends) {
								CallUtils.getInst().onChannelClose(ft.getFriend_id(), 5);
							}
						} else {
							ArrayList<FriendInfo> byeFriends = new ArrayList<>();
							for (FriendInfo ft : CallUtils.getInst().getPeer_info_list()) {
								Log.e("sub","ft="+ft.getFriend_id()+"notification.getSenderUid()="+notification.getSenderUid());
								if (ft.getFriend_id() != notification.getSenderUid()) {
									byeFriends.add(ft);
								}
							}
							for (FriendInfo ft : byeFriends) {
								CallUtils.getInst().onChannelClose(ft.getFriend_id(), 6);
							}
						}
					}
				}

				if(CallUtils.getInst().isHungup() || CallUtils.getInst().getGroupId().equals("")|| json.optString("groupId").equals("")|| CallUtils.getInst().getGroupId().equals(json.optString("groupId"))){
					if(orientation.equals("landscape")){
						CallUtils.getInst().setLanOrport("landscape");
					}
					// In a one-peer call with the sender as that peer, the answer is applied only
					// for calls placed from this side: audio is initialised first, then the SDP is
					// set and the app is brought forward. Other cases apply it whenever the sender
					// was resolved.
					if(CallUtils.getInst().getPeerInfoById(notification.getSenderUid())!=null && CallUtils.getInst().getPeer_info_list().size() <= 1){
						if(CallUtils.getInst().isCallOut()){
							String sdp = json.getString("sdp");
							CallUtils.getInst().initAudio();
							SessionDescription sdi = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp);
							CallUtils.getInst().onRemoteDescription(FinalFriendInfo.getFriend_id(), sdi);
							SdkInterfaceManager.getHostApplicationItf().toForegrand();
						}
					}else if( FinalFriendInfo !=null){
						String sdp = json.getString("sdp");
						SessionDescription sdi = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp);
						CallUtils.getInst().onRemoteDescription(FinalFriendInfo.getFriend_id(), sdi);
					}
				}else{
					SdkInterfaceManager.getHostApplicationItf().addlog("error: callfrag==null2!");
				}


			}else if (type.equals("offer")) {

				if(CallUtils.getInst().isHungup() || CallUtils.getInst().getGroupId().equals("")|| json.optString("groupId").equals("")|| CallUtils.getInst().getGroupId().equals(json.optString("groupId"))){
					if(orientation.equals("landscape")){
						CallUtils.getInst().setLanOrport("landscape");
					}
					SdkInterfaceManager.getHostApplicationItf().toForegrand();
					// The sender and every attendant become peers; attendants are added to flist a
					// second time here, and the getPeerInfoById check keeps an id from being added
					// twice.
					CallUtils.getInst().addPeerInfo(friendInfo);

					if(CallUtils.getInst()!=null && notification.getAttendants() !=null ){
						for (int i = 0; i < notification.getAttendants().size(); i++) {
							FriendInfo ftemp = new FriendInfo();
							ftemp.setFriend_id(notification.getAttendants().get(i).getUid());
							ftemp.setTopic_tome(notification.getAttendants().get(i).getTopic());
							ftemp.setUser_name(notification.getAttendants().get(i).getName());

							flist.add(ftemp);
						}
					}

					if(flist!=null && flist.size()>0){
						for (int i = 0; i < flist.size(); i++) {
							if(CallUtils.getInst().getPeerInfoById(flist.get(i).getFriend_id())==null){
								CallUtils.getInst().addPeerInfo(flist.get(i));
							}
						}
					}

					CallUtils.getInst().setRev_offer_uid(notification.getSenderUid());

					// Only an isMcall value of exactly "1" marks a monitoring call; any other
					// value, including absent, clears it.
					if(isMcall != null && isMcall.equals("1")){
						CallUtils.getInst().setMonitoringCall(true);
					}else{
						CallUtils.getInst().setMonitoringCall(false);
					}

					// ICE sources are tried in this order: servers in the notification, a single
					// "IceServer" global map entry, then the server request; every path ends in
					// PingUtil.ping, so the SDP is applied asynchronously.
					if(notification.getIceServers()!=null && notification.getIceServers().size()>0){
						info = new IceServerInfo();
						info.setIceServers(notification.getIceServers());
						PingUtil.ping(info.getIceServers(),  pingHandler);
					}else{
						//如果没有服务商
						iceHandler.setIsFaultTolerant(true);
						Object iceser = SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("IceServer");
						if(iceser!=null ) {
							info = new IceServerInfo();
							LinkedList<IceServer> iceServers = new LinkedList<>();
							iceServers.add((IceServer) iceser);
							info.setIceServers(iceServers);
							PingUtil.ping(info.getIceServers(), pingHandler);
						}else{
							SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/user/retrieveiceserver", null, null, iceHandler);
						}
					}

				}else{
					// An offer failing the group test is logged and answered with the same
					// type-1005 notification used for the busy reply.
					SdkInterfaceManager.getHostApplicationItf().addlog("error: callfrag==null3!");
					Notification callinfo = new Notification();
					callinfo.setNotify_type(1005);
					SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(friendInfo.getTopic_tome(), callinfo);
				}
			}else if (type.equals("bye")) {
				if(CallUtils.getInst().isHungup() || CallUtils.getInst().getGroupId().equals("")|| json.optString("groupId").equals("")|| CallUtils.getInst().getGroupId().equals(json.optString("groupId"))){

					// A bye counts only when the sender is a current peer.
					FriendInfo tempFriendInfo = null;
					for (FriendInfo f : CallUtils.getInst().getPeer_info_list()) {
						if(f.getFriend_id() == notification.getSenderUid()){
							tempFriendInfo = f;
							break;
						}
					}

					if(tempFriendInfo!=null){

						boolean flag = false;
						try {
							// The agency listener, then the emergent listener, may take over the
							// bye by returning true; any exception, such as a missing listener,
							// leaves the flag false.
							flag = CallUtils.getInst().getAgencyCallListener().perBye(notification.getSenderUid()+"");
						}catch (Exception e){
							e.printStackTrace();
						}

						if(!flag){
					boolean eflag =false;
					try {
						eflag = CallUtils.getInst().getEmergentCallListener().perBye(notification.getSenderUid()+"");
					}catch (Exception e){
						e.printStackTrace();
					}

					if(!eflag){

						// When no listener takes it, an already hung-up call only clears its group
						// id, and a live call closes the sender's channel with reason 4.
						if (CallUtils.getInst().isHungup()) {
							if(CallUtils.getInst().getGroupId() != null && !CallUtils.getInst().getGroupId().equals("")) {
								CallUtils.getInst().setGroupId("");
							}
						} else {
							CallUtils.getInst().onChannelClose(notification.getSenderUid(), 4);
						}
					}}
					}
				}else{
					SdkInterfaceManager.getHostApplicationItf().addlog("error: callfrag==null5!");
				}
			}else if (type.equals("hangup")) {
				if(CallUtils.getInst().isHungup() || CallUtils.getInst().getGroupId().equals("")|| json.optString("groupId").equals("")|| CallUtils.getInst().getGroupId().equals(json.optString("groupId"))){

					// A hangup passing the group test ends the whole call with reason 5.
					CallUtils.getInst().hangUp(5);
				}else{
					SdkInterfaceManager.getHostApplicationItf().addlog("error: callfrag==null6!");
				}
			}
			else{
				// Any other type, including an absent one (""), is only logged.
				SdkInterfaceManager.getHostApplicationItf().addlog("no type error");
			}
		} catch (JSONException e) {
			SdkInterfaceManager.getHostApplicationItf().addlog("WebSocket message JSON parsing error: " + e.toString());
		}
	}
}
