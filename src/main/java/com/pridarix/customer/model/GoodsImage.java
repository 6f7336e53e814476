package com.pridarix.customer.model;

/**
 * One image of a goods item.
 */
public class GoodsImage {
    /**
     * Both fields are text. id is never parsed here.
     */
    private String path;
    private String id;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
