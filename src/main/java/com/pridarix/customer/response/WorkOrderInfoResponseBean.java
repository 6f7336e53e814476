package com.pridarix.customer.response;

import com.pridarix.customer.model.WorkOrderInfoData;

/**
 * Reply with the detail of one work order, parsed with Gson.
 */
public class WorkOrderInfoResponseBean {
    /**
     * A public field filled by Gson; it stays null if the reply has no item.
     */
    public WorkOrderInfoData item;
}
