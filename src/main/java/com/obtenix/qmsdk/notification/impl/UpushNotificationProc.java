/*
 * Handles a push notification. It brings the host to the foreground, parses the payload, and posts
 * the message text to the host's global handler with what set to 6. Nothing is posted if parsing
 * gives null or the host has no global handler, and each step is logged.
 */
package com.obtenix.qmsdk.notification.impl;

import android.util.Log;

import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.common.UpushNotification;

public class UpushNotificationProc implements NotificationProcessItf {

    @Override
    public void process(String s) {
        HostInterfaceManager.getHostApplicationItf().toForegrand();
        Log.e("sub","UpushNotificationProc="+s);
        UpushNotification notification=(UpushNotification) JsonUtils.jsonToBean(s, UpushNotification.class);
        Log.e("sub","Upushnotification="+notification);
        if(null != HostInterfaceManager.getHostApplicationItf().getGlobalMessage() &&
                null != notification) {
            Log.e("sub","Upushsendmsg");
            // obtainMessage binds the message to that same handler with the text as obj, so
            // sendMessage delivers it there.
            HostInterfaceManager.getHostApplicationItf().getGlobalMessage().sendMessage(HostInterfaceManager.getHostApplicationItf().getGlobalMessage().obtainMessage(6,notification.getsMsg()));
        }
    }
}
