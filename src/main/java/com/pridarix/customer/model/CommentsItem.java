package com.pridarix.customer.model;

/**
 * One shop or goods comment as listed on the comment pages.
 */
public class CommentsItem {
    private String username;
    /**
     * level is text, not a number; parse it before drawing a rating from it.
     */
    private String level;
    private String discription;
    /**
     * time is shown as sent; nothing here parses or orders by it.
     */
    private String time;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
