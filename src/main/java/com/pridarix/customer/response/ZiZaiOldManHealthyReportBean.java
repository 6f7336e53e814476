package com.pridarix.customer.response;

import com.pridarix.customer.model.ZiZaiOldManHealthyReportModel;

/**
 * Reply with an elder's health readings grouped by kind.
 */
public class ZiZaiOldManHealthyReportBean extends ResponseBean {
    /**
     * The grouped readings come as one object, not a list; null until setData is called.
     */
    private ZiZaiOldManHealthyReportModel data;

    public ZiZaiOldManHealthyReportModel getData() {
        return data;
    }

    public void setData(ZiZaiOldManHealthyReportModel data) {
        this.data = data;
    }
}
