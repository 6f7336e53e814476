package com.example.tz_blutooth.ble;

/**
 * GATT UUIDs used by BlutoothClass before a device is chosen: the standard heart rate measurement
 * characteristic, the client characteristic configuration descriptor (written to turn
 * notifications on), and the default service / read / write UUIDs. connect() replaces the
 * defaults with those of the device found.
 */
public class SampleGattAttributes {
    /**
     * Standard UUIDs in the 0000xxxx-0000-1000-8000-00805f9b34fb base form.
     */
    public static String HEART_RATE_MEASUREMENT = "00002a37-0000-1000-8000-00805f9b34fb";
    public static String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    public static String MYCJ_BLE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    /**
     * Read and write share one characteristic here, as with the spirometer.
     */
    public static String MYCJ_BLE_READ = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static String MYCJ_BLE_WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb";
}
