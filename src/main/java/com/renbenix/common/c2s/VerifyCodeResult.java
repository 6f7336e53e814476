/*
 * Holds a single code string, null until setCode stores a value.
 */
package com.renbenix.common.c2s;

public class VerifyCodeResult {
	String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
}
