/*
 * Static holder for one host application interface, one host network interface and one RTC
 * interface. Each setter replaces the stored reference, and each getter returns it, or null until
 * the matching setter has run.
 */
package com.obtenix.qmsdk.plugin;

import com.renbenix.common.plugincommon.HostApplicationItf;
import com.renbenix.common.plugincommon.HostNetItf;
import com.renbenix.common.plugincommon.QMRtcItf;

public class SdkInterfaceManager {

    /**
     * Shared by every caller in the process, since all three fields are static.
     */
    private static HostApplicationItf hostApplicationItf;

    private static HostNetItf hostNetItf;

    private static QMRtcItf qmRtcItf;


    public static HostApplicationItf getHostApplicationItf() {
        return hostApplicationItf;
    }

    public static void setHostApplicationItf(HostApplicationItf hostApplicationItf) {
        SdkInterfaceManager.hostApplicationItf = hostApplicationItf;
    }

    public static HostNetItf getHostNetItf() {
        return hostNetItf;
    }

    public static void setHostNetItf(HostNetItf hostNetItf) {
        SdkInterfaceManager.hostNetItf = hostNetItf;
    }

    public static QMRtcItf getQMRtcItf() {
        return qmRtcItf;
    }

    public static void setQMRtcItf(QMRtcItf qmRtcItf) {
        SdkInterfaceManager.qmRtcItf = qmRtcItf;
    }
}
