/*
 * Carries a list of MallOrderListBean on a ResponseBean. setData stores the caller's list itself,
 * so both sides share one list.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.MallOrderListBean;

import java.util.List;

public class NewOrderListResponseBean extends ResponseBean {
    private List<MallOrderListBean> data;

    public List<MallOrderListBean> getData() {
        return data;
    }

    public void setData(List<MallOrderListBean> data) {
        this.data = data;
    }
}
