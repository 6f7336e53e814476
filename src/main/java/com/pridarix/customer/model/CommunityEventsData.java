package com.pridarix.customer.model;

/**
 * One community event of the event lists.
 */
public class CommunityEventsData {
    private String eventId;
    private String shopName;
    private String eventName;
    /**
     * eventCost is text as sent; parse it before any arithmetic.
     */
    private String eventCost;
    private String eventAddress;
    /**
     * Start and end times stay unparsed text, so ordering by them compares strings.
     */
    private String startTime;
    private String endTime;
    /**
     * Both counts are Strings here but ints in ActivityDetailData; parse them before comparing the
     * joined count with the limit.
     */
    private String limitNumber;
    private String eventNumber;
    /**
     * cover is one String here but an array in ActivityDetailData.
     */
    private String cover;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventCost() {
        return eventCost;
    }

    public void setEventCost(String eventCost) {
        this.eventCost = eventCost;
    }

    public String getEventAddress() {
        return eventAddress;
    }

    public void setEventAddress(String eventAddress) {
        this.eventAddress = eventAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(String limitNumber) {
        this.limitNumber = limitNumber;
    }

    public String getEventNumber() {
        return eventNumber;
    }

    public void setEventNumber(String eventNumber) {
        this.eventNumber = eventNumber;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
