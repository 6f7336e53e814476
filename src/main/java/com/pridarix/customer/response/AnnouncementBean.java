package com.pridarix.customer.response;

/**
 * One announcement of the home page news list, filled field by field from the reply; rootPath
 * is the image host the attachment path is relative to.
 */
public class AnnouncementBean {
    /**
     * There is no getId, so the id is stored but never read through this class.
     */
    private String id;
    private String title;
    private String content;
    private String publishTime;
    /**
     * Kept as the raw text of the reply, not split into separate items.
     */
    private String attachmentList;
    private String rootPath;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(String attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }
}
