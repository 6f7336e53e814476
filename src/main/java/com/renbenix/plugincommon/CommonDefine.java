package com.renbenix.plugincommon;

/**
 * Values shared by the host and the plug-in at run time.
 */
public class CommonDefine {
    /**
     * Host name of the master server; set by Utilities.init from the address the host passes to
     * QMCoreApi.initIPAddress.
     */
    public static String MASTERSERVER_IP = "";
}
