package com.calbelio.xjblibrary.utils;

/**
 * Intent extras of the call screen.
 */
public class Contants {
    /** The peer's token (its topic), a String. */
    public static final String FRIEND_INFO = "friend_info";
    /** CALL_IN or CALL_OUT. */
    public static final String CALL_TYPE = "call_type";
    /**
     * The two values of the CALL_TYPE extra.
     */
    public static final String CALL_IN = "call_in";
    public static final String CALL_OUT = "call_out";
}
