/*
 * Carries a list of FreightItem and a separate freight value on a ResponseBean.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.FreightItem;

import java.util.List;

public class FreightResposeBean extends ResponseBean {

    private List<FreightItem> freightList;
    /**
     * Kept as a String and set on its own, so it is not computed from freightList.
     */
    private String freight;

    public List<FreightItem> getFreightList() {
        return freightList;
    }

    public void setFreightList(List<FreightItem> freightList) {
        this.freightList = freightList;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }
}
