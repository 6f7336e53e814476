/*
 * Holds a list of CommunityEventsData on a ResponseBean. getData returns null, not an empty list,
 * until setData is called.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.CommunityEventsData;

import java.util.List;

public class CommunityEventsListResponseBean extends ResponseBean {

    private List<CommunityEventsData> data;

    public List<CommunityEventsData> getData() {
        return data;
    }

    public void setData(List<CommunityEventsData> data) {
        this.data = data;
    }
}
