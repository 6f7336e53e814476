package com.pridarix.customer.response;

import com.pridarix.customer.model.AlbumData;

import java.util.List;

/**
 * Reply listing the pictures of a community event album.
 */
public class AlbumResponseBean extends ResponseBean {
    /**
     * Null until setData is called, so readers must allow for no list.
     */
    private List<AlbumData> data;

    public List<AlbumData> getData() {
        return data;
    }

    public void setData(List<AlbumData> data) {
        this.data = data;
    }
}
