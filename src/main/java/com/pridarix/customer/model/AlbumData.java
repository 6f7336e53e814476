package com.pridarix.customer.model;

/**
 * One picture of a community event album; picturePath is relative to the shop host.
 */
public class AlbumData {
    /**
     * This is a relative path; join it to the shop host before loading the picture.
     */
    private String picturePath;

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
