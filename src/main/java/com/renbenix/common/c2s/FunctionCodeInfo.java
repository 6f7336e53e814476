/*
 * Holder for a function code string, an int code type that defaults to 0, and an option string,
 * each read and written without checks.
 */
package com.renbenix.common.c2s;

public class FunctionCodeInfo {
	private String functionCode;
	private int codeType;
	private String option;
	public String getFunctionCode() {
		return functionCode;
	}
	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}
	public int getCodeType() {
		return codeType;
	}
	public void setCodeType(int codeType) {
		this.codeType = codeType;
	}
	public String getOption() {
		return option;
	}
	public void setOption(String option) {
		this.option = option;
	}
	
}
