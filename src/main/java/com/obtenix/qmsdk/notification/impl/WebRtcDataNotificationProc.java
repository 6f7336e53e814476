/*
 * Forwards a data message to CallUtils.onDataMes only when its sender uid matches a peer of the
 * current call; otherwise it logs "peer not equal!".
 */
package com.obtenix.qmsdk.notification.impl;

import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.c2c.WebRtcNotification;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.apprtc.CallUtils;

public class WebRtcDataNotificationProc implements NotificationProcessItf {

	@Override
	public void process(String jsonstr) {
		{

			WebRtcNotification notification = (WebRtcNotification) JsonUtils.jsonToBean(jsonstr, WebRtcNotification.class);

				boolean flag = false;
				// A null CallUtils instance or an empty peer list leaves flag false; one matching
				// peer is enough.
				if(  CallUtils.getInst() != null ){
					//多方会议时，进消息要增加一个当前通话中是否存在这个用户等判断
					if(CallUtils.getInst().getPeer_info_list().size() > 0){
						for (FriendInfo f : CallUtils.getInst().getPeer_info_list()) {
							if(f.getFriend_id() == notification.getSenderUid()){
								flag = true;
							}
						}
					}
				}

				if(flag){
					CallUtils.getInst().onDataMes( notification.getMsg());
				}else{
					HostInterfaceManager.getHostApplicationItf().addlog("peer not equal!" );
				}


			}

	}

}
