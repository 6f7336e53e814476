/*
 * Holder for a verification code, a new and an old password, and a user type, all strings.
 * userType is a String here, whereas LoginInfo and RegistInfo hold user type as an int, so copying
 * between them needs a conversion.
 */
package com.renbenix.common.c2s;

public class PwdInfo {
	private String vericode;
	private String newUserPwd;
	private String oldUserPwd;
	private String userType;
	
	
	public String getNewUserPwd() {
		return newUserPwd;
	}
	public void setNewUserPwd(String newUserPwd) {
		this.newUserPwd = newUserPwd;
	}
	public String getOldUserPwd() {
		return oldUserPwd;
	}
	public void setOldUserPwd(String oldUserPwd) {
		this.oldUserPwd = oldUserPwd;
	}
	public String getVericode() {
		return vericode;
	}
	public void setVericode(String vericode) {
		this.vericode = vericode;
	}
	public String getUserType() {
		return userType;
	}
	public void setUserType(String userType) {
		this.userType = userType;
	}
	
}
