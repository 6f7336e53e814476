/*
 * Adds one ActivityDetailData payload to ResponseBean. The data field is null until setData runs,
 * and getData returns that stored reference.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.ActivityDetailData;

public class ActivityDetailResponseBean extends ResponseBean {
    private ActivityDetailData data;

    public ActivityDetailData getData() {
        return data;
    }

    public void setData(ActivityDetailData data) {
        this.data = data;
    }
}
