package com.example.tz_blutooth.ble;

/**
 * 耳温计 (ear thermometer, named "BF…").
 * Each notification is taken to start with the measured temperature in tenths of a degree
 * Celsius, two bytes big-endian: "0171" is 36.9 ℃.
 */
public class EWen {
    public static String eWen_BLE = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static String eWen_BLE_WRITE = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static String eWen_BLE_READ = "0000fff1-0000-1000-8000-00805f9b34fb";

    public static double temperature = 0;

    public static void EW_get(String data) {
        String s = data.trim();
        // A frame shorter than two bytes keeps the last temperature.
        if (s.length() < 4) {
            return;
        }
        // Only the first four characters are read; the rest of the frame is ignored. Non-hex text
        // throws NumberFormatException.
        temperature = Integer.parseInt(s.substring(0, 4), 16) / 10.0;
    }
}
