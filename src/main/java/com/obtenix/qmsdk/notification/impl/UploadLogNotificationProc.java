/*
 * Handles a log-upload request. It asks the host to upload its log, then sends a report with
 * device model, API level, OS release, app version code and plugin version through C2CMessageUtil
 * to a fixed topic. A request that arrives within three seconds of the last accepted one is only
 * logged.
 */
package com.obtenix.qmsdk.notification.impl;

import android.content.pm.PackageManager;
import android.os.Build;

import com.renbenix.common.c2c.ReportLogNotification;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.net.C2CMessageUtil;

public class UploadLogNotificationProc implements NotificationProcessItf{
    /**
     * Time of the last accepted request. It is static, so all instances share it, and its start
     * value of 0 lets the first request through.
     */
    private static long tick=0;
    @Override
    public void process(String s) {
        long cur=System.currentTimeMillis();
        // Example: a request accepted at 10000 ms followed by one at 12500 gives 2500 < 3000, so
        // the second is skipped; a request at 13000 passes.
        if(cur-tick<1000*3){
            HostInterfaceManager.getHostApplicationItf().addlog("upload log too fast!");
        }else{
            tick=cur;

            //输出日志
            HostInterfaceManager.getHostApplicationItf().uploadLog();

            //上报设备及版本信息
            ReportLogNotification report=new ReportLogNotification();
            report.setNotify_type(3001);
            report.setPhone_type(Build.MODEL);
            report.setSdk_ver(""+Build.VERSION.SDK_INT);
            report.setSystem_ver(Build.VERSION.RELEASE);
            try {
                // If the package lookup fails, the version stays unset and the report is still
                // sent.
                report.setVersion(App.getInst().getPackageManager().getPackageInfo(App.getInst().getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
            report.setError("plugin version:"+App.getInst().getGlobalMap().get("plugin_verion"));
            C2CMessageUtil.sendmsgbytopic("performance_log_topic_obtenix",report);
        }

    }
}
