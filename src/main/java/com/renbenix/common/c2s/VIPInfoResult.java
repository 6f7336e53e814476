/*
 * Holds a single long remaining-time value, which reads 0 until setVipRemainTime runs.
 */
package com.renbenix.common.c2s;

public class VIPInfoResult {
	long vipRemainTime;

	public long getVipRemainTime() {
		return vipRemainTime;
	}

	public void setVipRemainTime(long vipRemainTime) {
		this.vipRemainTime = vipRemainTime;
	}
}
