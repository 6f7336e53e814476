package com.pridarix.customer.model;

import java.util.List;

/**
 * Rating summary of a shop or goods item and one page of its comments; all counts come as text.
 */
public class ShopScroeData {
    private String averageLevel;
    /**
     * The counts are strings, and Integer.parseInt throws on null or empty text, so guard before
     * any arithmetic.
     */
    private String total;
    private String high;
    private String mid;
    private String low;
    /**
     * This holds one page only, so its size says nothing about the total count. It may be null.
     */
    private List<CommentsItem> list;

    public String getAverageLevel() {
        return averageLevel;
    }

    public void setAverageLevel(String averageLevel) {
        this.averageLevel = averageLevel;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public List<CommentsItem> getList() {
        return list;
    }

    public void setList(List<CommentsItem> list) {
        this.list = list;
    }
}
