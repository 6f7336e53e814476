/*
 * Stand-in for the Baidu location SDK's BDLocationListener (com.baidu.location), which no registry
 * serves: receives each fix (or failure) from LocationClient on the main thread.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    /** Wi-Fi hotspot news; this stand-in never has any to give. */
    void onConnectHotSpotMessage(String message, int hotSpotState);
}
