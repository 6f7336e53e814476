/*
 * Reacts to a new-message notice by fetching messages instead of reading them from the notice. On
 * hosts whose package name ends in .device, .home or .sub, it first wakes the screen, unless the
 * notice was sent by the current user. It then sends the /app/user/pullmsg command and passes the
 * result or the error code to the conversation listener when one is set.
 */
package com.obtenix.qmsdk.notification.impl;

import com.renbenix.common.Notification;
import com.renbenix.common.plugincommon.ResultCallback;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;
import com.renbenix.util.WakeLockMgr;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

public class NewMessageNotificationProc implements NotificationProcessItf{

	@Override
	public void process(String s) {
		Notification notification=(Notification) JsonUtils.jsonToBean(s, Notification.class);
		if(SdkInterfaceManager.getHostApplicationItf().getApplication().getPackageName().endsWith(".device")||SdkInterfaceManager.getHostApplicationItf().getApplication().getPackageName().endsWith(".home")||SdkInterfaceManager.getHostApplicationItf().getApplication().getPackageName().endsWith(".sub")) {
			if (null != notification && notification.getSenderUid() != SdkInterfaceManager.getHostApplicationItf().get_me().getId())
				WakeLockMgr.getInst(HostInterfaceManager.getHostApplicationItf().getApplication()).showScreen(0);
		}

		ResultCallback getNewMsg=new ResultCallback() {
			@Override
			public void processMessage(String s) {
				if(QMCoreApi.getConversationListener()!=null)
					QMCoreApi.getConversationListener().getMessage(s);
			}

			@Override
			public void onError(int erro) {
				if(QMCoreApi.getConversationListener()!=null)
					QMCoreApi.getConversationListener().getMessageError(erro);
				HostInterfaceManager.getHostApplicationItf().addlog("pull msg error:"+erro);
			}
		};
		// The listener receives what the pull command delivers, not this notice, and errors are
		// also written to the host log.
		SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/user/pullmsg", null, null, getNewMsg);

	}

}
