package com.pridarix.customer.response;

import com.pridarix.customer.model.WorkCommodityData;

import java.util.List;

/**
 * Reply listing the service items of a work order. It keeps its own public code field (read as
 * String.valueOf(code)), so it does not extend ResponseBean, whose code accessors would take
 * the value instead.
 */
public class WorkOrderCommodityResponseBean {
    /**
     * An int that reads 0 when absent; String.valueOf turns it into text for the usual code check.
     */
    public int code;
    public List<WorkCommodityData> results;
}
