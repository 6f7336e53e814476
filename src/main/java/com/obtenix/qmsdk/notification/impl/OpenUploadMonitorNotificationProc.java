/*
 * Stores the open/close value of a remote-view switch message in the SDK preferences under
 * "UploadMonitor", replacing any earlier value. The setting takes effect only where that
 * preference is read.
 */
package com.obtenix.qmsdk.notification.impl;

import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.entity.OpenUploadMonitorNotification;

/**
 * 远程查看开关状态
 *
 */
    public class OpenUploadMonitorNotificationProc implements NotificationProcessItf {

    @Override
    public void process(String s) {
        OpenUploadMonitorNotification notification=(OpenUploadMonitorNotification) JsonUtils.jsonToBean(s, OpenUploadMonitorNotification.class);
        SdkPreferenceUtil.getInstance().setString("UploadMonitor",notification.getOpenOrclose());
    }
}
