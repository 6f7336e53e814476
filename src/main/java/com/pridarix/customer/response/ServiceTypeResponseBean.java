/*
 * ResponseBean subtype carrying ServiceTypeItem entries in a field named list rather than data.
 * The field is null until setList runs.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.ServiceTypeItem;

import java.util.List;

public class ServiceTypeResponseBean extends ResponseBean {

    private List<ServiceTypeItem> list;

    public List<ServiceTypeItem> getList() {
        return list;
    }

    public void setList(List<ServiceTypeItem> list) {
        this.list = list;
    }
}
