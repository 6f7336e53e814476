package com.obtenix.qmsdk.common;

import java.util.Comparator;

/**
 * Orders ICE servers by their measured connect time, fastest first.
 */
public class IceServerComparator implements Comparator<PingIceServerBean> {
    @Override
    public int compare(PingIceServerBean o1, PingIceServerBean o2) {
        // Ascending, so 12 ms comes before 40 ms. Integer.compare cannot overflow the way a
        // subtraction can.
        return Integer.compare(o1.getTime(), o2.getTime());
    }
}
