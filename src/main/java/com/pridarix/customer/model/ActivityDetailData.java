package com.pridarix.customer.model;

/**
 * Detail of one community event: cost, place, time, member counts, cover images and the
 * current user's status (memberStatus "0" not joined, "1" joined, "2" refused; cancel 1 = may cancel).
 */
public class ActivityDetailData {
    private String eventCost;
    /**
     * memberStatus is text; compare it with equals against "0", "1" or "2", not as a number.
     */
    private String memberStatus;
    private String eventName;
    /**
     * The two counts are ints here, while CommunityEventsData holds them as Strings; an absent
     * value stays 0.
     */
    private int limitNumber;
    private int eventNumber;
    private String eventAddress;
    private String startTime;
    private String endTime;
    private String remark;
    /**
     * cover is an array here but a single String in CommunityEventsData; it is null when absent.
     */
    private String[] cover;
    /**
     * cancel is an int flag, unlike memberStatus; an absent value stays 0, which does not mean
     * "may cancel".
     */
    private int cancel;

    public String getEventCost() {
        return eventCost;
    }

    public void setEventCost(String eventCost) {
        this.eventCost = eventCost;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public int getEventNumber() {
        return eventNumber;
    }

    public void setEventNumber(int eventNumber) {
        this.eventNumber = eventNumber;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String[] getCover() {
        return cover;
    }

    public void setCover(String[] cover) {
        this.cover = cover;
    }

    public int getCancel() {
        return cancel;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }
}
