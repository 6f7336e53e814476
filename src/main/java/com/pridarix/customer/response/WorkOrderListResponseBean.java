package com.pridarix.customer.response;

import com.pridarix.customer.model.WorkOrderItemData;

import java.util.List;

/**
 * Reply listing work orders, parsed with Gson.
 */
public class WorkOrderListResponseBean {
    /**
     * Filled by Gson under the key results; null if the reply leaves it out.
     */
    public List<WorkOrderItemData> results;
}
