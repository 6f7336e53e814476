/*
 * Carries a list of CertificationData on top of ResponseBean. getData hands back the stored list
 * itself, so edits to it change this bean.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.CertificationData;

import java.util.List;

public class CertificationResponseBean extends ResponseBean {
    private List<CertificationData> data;

    public List<CertificationData> getData() {
        return data;
    }

    public void setData(List<CertificationData> data) {
        this.data = data;
    }
}
