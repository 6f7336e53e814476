package com.pridarix.customer.model;

/**
 * One row of the local search history table.
 */
public class SearchHistoryModel {
    /**
     * Every column is held as text, id and time included, and nothing here parses them.
     */
    private String id;
    private String searchWord;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
