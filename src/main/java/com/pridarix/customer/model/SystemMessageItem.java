package com.pridarix.customer.model;

/**
 * One system message of the message centre.
 */
public class SystemMessageItem {
    /**
     * Every field stays null if the reply lacks it.
     */
    private String id;
    private String name;
    /**
     * The creation time is text as received, and nothing here parses or orders it.
     */
    private String createTime;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
