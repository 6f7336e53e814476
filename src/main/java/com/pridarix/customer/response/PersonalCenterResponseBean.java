/*
 * Wraps one PersonalCenterData on a ResponseBean. getData returns the stored reference, which is
 * null until set.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.PersonalCenterData;

public class PersonalCenterResponseBean extends ResponseBean {

    private PersonalCenterData data;

    public PersonalCenterData getData() {
        return data;
    }

    public void setData(PersonalCenterData data) {
        this.data = data;
    }
}
