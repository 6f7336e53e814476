package com.pridarix.customer.response;

import com.pridarix.customer.model.AddressData;

import java.util.List;

/**
 * Reply listing the user's delivery addresses.
 */
public class AddressResponseBean extends ResponseBean {
    /**
     * This is null if the reply has no data key, so check it before looping.
     */
    private List<AddressData> data;

    public List<AddressData> getData() {
        return data;
    }

    public void setData(List<AddressData> data) {
        this.data = data;
    }
}
