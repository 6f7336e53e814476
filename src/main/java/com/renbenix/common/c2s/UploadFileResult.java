/*
 * Holds a single url string, null until setUrl is called.
 */
package com.renbenix.common.c2s;

public class UploadFileResult {
	String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
}
