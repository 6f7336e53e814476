/*
 * Integer codes: one encryption type and a set of response status values.
 */
package com.renbenix.common.c2s;

public class C2SConstDef {
	/**
	 * ENCRYPT_TYPE_RSA_AES and RESPONSE_SUCCESS both equal 1, so a check must use the constant
	 * from the right group.
	 */
	public static final int ENCRYPT_TYPE_RSA_AES = 1;
	/**
	 * RESPONSE_FAIL is 0, the default of an unset int, so a result whose code was never filled in
	 * reads as failure.
	 */
	public static final int RESPONSE_FAIL = 0;
    public static final int RESPONSE_SUCCESS = 1;
    public static final int RESPONSE_USER_DOUBLE = 2;
    public static final int RESPONSE_NOT_LOGIN = 3;
    public static final int RESPONSE_USER_NOT_EXIST = 4;
    public static final int RESPONSE_VERIFYCODE_EXPIRE = 5;
    public static final int RESPONSE_DATA_ERROR = 6;
    public static final int RESPONSE_DB_ERROR = 7;
    public static final int RESPONSE_PERMISSION_DENY = 8;
    public static final int RESPONSE_BE_KICKED_OFF = 9;
    public static final int RESPONSE_SESSION_INVALID = 10;
    public static final int RESPONSE_SERIALNUM_INVALID = 11;
    public static final int RESPONSE_PASSWORD_INVALID = 12;
    public static final int RESPONSE_VCODE_INVALID = 13;
    /**
     * Value 14 has no name in this list, so a switch over these constants sends 14 to its default
     * branch.
     */
    public static final int RESPONSE_APIKEY_INVALID = 15;
    public static final int UPLOAD_ANY_FILE_FAIL = 33;
    
    public static final int RESPONSE_COMMONNETWORK_ERROR = 1000;//wifi信号差和断网
}
