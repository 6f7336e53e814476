/*
 * Reports a busy reply from a peer. Outside a monitoring call, it calls onBusy with the topic of
 * each peer entry whose friend id equals the sender, then always passes the raw JSON to the second
 * callback's onBusy. In a monitoring call, it gives the JSON to the call found by sender uid, or
 * by the group id if none is found.
 */
package com.obtenix.qmsdk.notification.impl;

import com.renbenix.common.Notification;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.apprtc.CallUtils;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.monitoringcall.MonitoringCall;

public class CallBusyNotificationProc implements NotificationProcessItf {

	@Override
	public void process(String s) {
		Notification notification=(Notification) JsonUtils.jsonToBean(s, Notification.class);

		if (!CallUtils.getInst().isMonitoringCall()) {
			if (CallUtils.getInst().getPeer_info_list() != null) {
				for (FriendInfo f : CallUtils.getInst().getPeer_info_list()) {
					// Every matching peer gets its own onBusy call; if no peer matches, only the
					// raw-JSON callback fires.
					if (f.getFriend_id() == notification.getSenderUid()) {
						App.getInst().getCallBack().onBusy("" + f.getTopic_tome());
					}
				}
			}
			App.getInst().getXJBCallBack().onBusy(s);
		}else{
			MonitoringCall call = MonitoringCall.getInstance(Long.valueOf(notification.getSenderUid()));
			if (call == null)
				call = MonitoringCall.getInstance(CallUtils.getInst().getGroupId());
			if (call != null) {
				call.getBusy(s);
			}
		}

	}

}
