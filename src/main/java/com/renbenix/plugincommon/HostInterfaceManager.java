package com.renbenix.plugincommon;

/**
 * Static holder for the host platform interface. The getter returns null until the host has set
 * it, and a later set replaces it for every caller.
 */
public class HostInterfaceManager {

    private static HostApplicationItf hostApplicationItf;

    public static HostApplicationItf getHostApplicationItf() {
        return hostApplicationItf;
    }

    /**
     * Set this before the SDK starts. LocalFilePreference.decrept calls through it.
     */
    public static void setHostApplicationItf(HostApplicationItf hostApplicationItf) {
        HostInterfaceManager.hostApplicationItf = hostApplicationItf;
    }
}
