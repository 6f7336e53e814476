package com.pridarix.customer.model;

/**
 * One article of the health education list.
 */
public class ArticleData {
    /**
     * All fields hold the text as sent. None is parsed or checked here, so any may be null.
     */
    private String articleId;
    private String title;
    /**
     * establishDate stays unparsed text; format it where it is shown.
     */
    private String establishDate;
    private String author;
    private String source;
    private String preface;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPreface() {
        return preface;
    }

    public void setPreface(String preface) {
        this.preface = preface;
    }
}
