/*
 * Holds an aps object carrying one string, app_platform_type, through plain getters and setters.
 */
package com.renbenix.common.bean;

public class IosMsgType {

	Type aps;
	
	public Type getAps() {
		return aps;
	}
	public void setAps(Type aps) {
		this.aps = aps;
	}
	/**
	 * Non-static inner class, so each new instance needs an enclosing IosMsgType.
	 */
	public class Type {
		String app_platform_type;

		public String getApp_platform_type() {
			return app_platform_type;
		}
		public void setApp_platform_type(String app_platform_type) {
			this.app_platform_type = app_platform_type;
		}
	}
}
