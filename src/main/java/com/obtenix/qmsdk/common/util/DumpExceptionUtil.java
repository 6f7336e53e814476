/*
 * Writes a throwable into the host's log through HostInterfaceManager: its message, then one entry
 * per stack frame, then the frames of its direct cause, while also printing to the Android log and
 * standard error. A null throwable produces a single log line and an early return.
 */
package com.obtenix.qmsdk.common.util;

import android.util.Log;

import com.renbenix.plugincommon.HostInterfaceManager;

public class DumpExceptionUtil {
    /**
     * 将异常信息写入宿主日志
     */
    public static void DumpToLog(Throwable ex)
    {
           if(ex==null){
               HostInterfaceManager.getHostApplicationItf().addlog("uncaughtException ex:"+ex);
               return;
           }
            {
            Log.w("uncaughtException", "详细信息：");
               HostInterfaceManager.getHostApplicationItf().addlog("handleException:" + ex.getMessage());
                ex.printStackTrace();
            StackTraceElement[] stackArray = ex.getStackTrace();
            for (int i = 0,size=stackArray.length; i < size; i++) {
                StackTraceElement ele = stackArray[i];
                HostInterfaceManager.getHostApplicationItf().addlog(ele.toString());
            }
                 // Only the direct cause is logged; deeper causes in the chain are not followed.
                 Throwable mthrow = ex.getCause();
                 if (mthrow != null) {
                     stackArray = mthrow.getStackTrace();
                     for (int i = 0, size = stackArray.length; i < size; i++) {
                         StackTraceElement ele = stackArray[i];
                         HostInterfaceManager.getHostApplicationItf().addlog(ele.toString());
                     }
                 }else{
                     HostInterfaceManager.getHostApplicationItf().addlog(ex.getStackTrace().toString());
                 }
        }
    }
}
