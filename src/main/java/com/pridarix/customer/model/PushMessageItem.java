package com.pridarix.customer.model;

/**
 * One push message of the message centre.
 */
public class PushMessageItem {
    /**
     * Two identifiers are kept, id and messageId, and nothing here ties one to the other, so keep
     * both.
     */
    private String id;
    private String messageId;
    private String title;
    /**
     * The time is plain text as received and is never parsed here.
     */
    private String time;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
