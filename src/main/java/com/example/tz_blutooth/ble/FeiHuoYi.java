package com.example.tz_blutooth.ble;

/**
 * 肺活仪 (spirometer, named "TZ_FHY" or "CC…").
 * The device's frames are taken to be 4 bytes of hex text, "TT NN VVVV": TT the frame type, NN the
 * number of the blow (1 to 3) and VVVV the volume in mL, big-endian.
 * TT 21: running volume while blowing; 22: result of blow NN (blow 1 starts a new set of three);
 * 23: the set is finished, VVVV is its best blow. BlutoothClass reports the three stored results
 * when a 23 frame comes in, and the running value after every frame.
 */
public class FeiHuoYi {
    public static String FHY_BLE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static String FHY_BLE_WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb";
    /**
     * Write and read use the same characteristic.
     */
    public static String FHY_BLE_READ = "0000ffe1-0000-1000-8000-00805f9b34fb";

    public static int feihuoliang = 0;//肺活量临时值
    public static int feihuoliang_first = 0;
    public static int feihuoliang_second = 0;
    public static int feihuoliang_third = 0;

    public static void FHY_get(String data) {
        String s = data.trim();
        // Shorter frames carry no volume and leave the values as they are.
        if (s.length() < 8) {
            return;
        }
        String type = s.substring(0, 2);
        // "220105DC": type 22, blow 1, volume 0x05DC = 1500 mL.
        int no = Integer.parseInt(s.substring(2, 4), 16);
        int liang = Integer.parseInt(s.substring(4, 8), 16);
        // Frames of any other type are still parsed, so non-hex text throws, but they change
        // nothing.
        if (type.equals("21") || type.equals("22") || type.equals("23")) {
            feihuoliang = liang;
        }
        if (type.equals("22")) {
            // Blow 1 clears the second and third results, so a new set never shows the old ones.
            if (no == 1) {
                feihuoliang_first = liang;
                feihuoliang_second = 0;
                feihuoliang_third = 0;
            }
            if (no == 2) {
                feihuoliang_second = liang;
            }
            if (no == 3) {
                feihuoliang_third = liang;
            }
        }
    }
}
