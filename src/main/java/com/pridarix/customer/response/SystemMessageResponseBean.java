package com.pridarix.customer.response;

import com.pridarix.customer.model.SystemMessageItem;

import java.util.List;

/**
 * Reply listing system messages.
 */
public class SystemMessageResponseBean extends ResponseBean {
    /**
     * Kept under data, while push messages come under list; null until set.
     */
    private List<SystemMessageItem> data;

    public List<SystemMessageItem> getData() {
        return data;
    }

    public void setData(List<SystemMessageItem> data) {
        this.data = data;
    }
}
