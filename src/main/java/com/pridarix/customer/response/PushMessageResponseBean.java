package com.pridarix.customer.response;

import com.pridarix.customer.model.PushMessageItem;

import java.util.List;

/**
 * Reply listing push messages.
 */
public class PushMessageResponseBean extends ResponseBean {
    /**
     * Kept under list, unlike the data field of other replies; null until set.
     */
    private List<PushMessageItem> list;

    public List<PushMessageItem> getList() {
        return list;
    }

    public void setList(List<PushMessageItem> list) {
        this.list = list;
    }
}
