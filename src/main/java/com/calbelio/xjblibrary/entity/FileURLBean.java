/*
 * Holds one URL string behind a getter and setter.
 */
package com.calbelio.xjblibrary.entity;

public class FileURLBean {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
