/*
 * Distinct int codes for the location states, compared by value.
 */
package com.pridarix.customer.model;

/**
 * 用来标识GPS定位的结果状态
 */
public class LocateState {
    public static final int LOCATING = 111;
    public static final int SUCCESS = 888;
    public static final int FAILED = 666;
}
