package com.renbenix.plugincommon;

/**
 * Start-up settings shared by host and plug-in.
 */
public class PluginCommon {
    /**
     * How the SDK runs: "obtenix.phone" on a phone app, "obtenix.device" on a terminal. The host
     * sets it before it starts the SDK.
     */
    public static String start_mode = "";
}
