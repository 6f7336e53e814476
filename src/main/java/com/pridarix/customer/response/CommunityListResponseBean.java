package com.pridarix.customer.response;

import com.pridarix.customer.model.CommunityListData;

import java.util.List;

/**
 * Reply listing communities.
 */
public class CommunityListResponseBean extends ResponseBean {
    /**
     * Null until setData is called, so readers must allow for a missing list.
     */
    private List<CommunityListData> data;

    public List<CommunityListData> getData() {
        return data;
    }

    public void setData(List<CommunityListData> data) {
        this.data = data;
    }
}
