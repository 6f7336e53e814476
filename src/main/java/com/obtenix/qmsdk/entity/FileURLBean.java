/*
 * Holds a single url string with a plain getter and setter.
 */
package com.obtenix.qmsdk.entity;

public class FileURLBean {
    String url;

    public String getUrl() {
	return url;
    }

    public void setUrl(String url) {
	this.url = url;
    }
}
