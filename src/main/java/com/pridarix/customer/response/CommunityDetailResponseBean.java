/*
 * Wraps a single CommunityDetailData in a ResponseBean subtype. An unset data field reads as null.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.CommunityDetailData;

public class CommunityDetailResponseBean extends ResponseBean {
    private CommunityDetailData data;

    public CommunityDetailData getData() {
        return data;
    }

    public void setData(CommunityDetailData data) {
        this.data = data;
    }
}
