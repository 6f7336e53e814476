/*
 * Holds a single int service code, which reads 0 until set.
 */
package com.renbenix.common.c2s;

public class QRBindResult {
	int service_code;

	public int getService_code() {
		return service_code;
	}

	public void setService_code(int service_code) {
		this.service_code = service_code;
	}
	
}
