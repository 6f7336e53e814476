/*
 * Holds one vipcode string, null until setVipcode stores a value.
 */
package com.renbenix.common.c2s;

public class Vcode {
	String vipcode;

	public String getVipcode() {
		return vipcode;
	}

	public void setVipcode(String vipcode) {
		this.vipcode = vipcode;
	}
}
