/*
 * Holds QR code content as a string plus an int info type that reads 0 until set; neither value is
 * checked.
 */
package com.renbenix.common.c2s;

/**
 * 二维码输入
 */
public class QRSubmitInfo {
	String QRCodeContent;
	int infoType;
	public String getQRCodeContent() {
		return QRCodeContent;
	}
	public void setQRCodeContent(String qRCodeContent) {
		QRCodeContent = qRCodeContent;
	}
	public int getInfoType() {
		return infoType;
	}
	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}
}
