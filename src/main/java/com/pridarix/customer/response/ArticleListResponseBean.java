package com.pridarix.customer.response;

import com.pridarix.customer.model.ArticleData;

import java.util.List;

/**
 * Reply listing health education articles.
 */
public class ArticleListResponseBean extends ResponseBean {
    /**
     * Null until setData is called, so readers must allow for a missing list.
     */
    private List<ArticleData> data;

    public List<ArticleData> getData() {
        return data;
    }

    public void setData(List<ArticleData> data) {
        this.data = data;
    }
}
