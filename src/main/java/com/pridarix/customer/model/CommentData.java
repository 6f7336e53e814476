package com.pridarix.customer.model;

/**
 * One goods comment: score label, score, text and time.
 */
public class CommentData {
    private String scoreName;
    /**
     * score is text kept apart from its label scoreName; parse it before using it as a number.
     */
    private String score;
    private String content;
    /**
     * createdTime stays unparsed text.
     */
    private String createdTime;

    public String getScoreName() {
        return scoreName;
    }

    public void setScoreName(String scoreName) {
        this.scoreName = scoreName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
