/*
 * Handles a call heartbeat notification by parsing the JSON into a CallHeartNotification, then,
 * when a CallUtils instance exists, resetting the sender's heartbeat count and recording any
 * device status and rotation it carries.
 */
package com.obtenix.qmsdk.notification.impl;

import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.apprtc.CallUtils;
import com.obtenix.qmsdk.common.CallHeartNotification;

/*
 * 通话心跳
 */
public class StuckHeartBeat implements NotificationProcessItf {

	@Override
	public void process(String s) {
		CallHeartNotification notification = (CallHeartNotification) JsonUtils.jsonToBean(s,
				CallHeartNotification.class);
		// Without a CallUtils instance, the notification is parsed and then dropped.
		if (CallUtils.getInst() != null) {
			// The count is keyed by sender uid and set to zero.
			CallUtils.getInst().setiHeartNum(notification.getSenderUid(), 0);
			if (notification.getDev_status() != null) {
				CallUtils.getInst().setDev_state(notification.getSenderUid(), notification.getDev_status());
			}
			if (notification.getDev_rotation() != null) {
				CallUtils.getInst().setDev_rotation(notification.getSenderUid(), notification.getDev_rotation());
			}

		}

	}
}
