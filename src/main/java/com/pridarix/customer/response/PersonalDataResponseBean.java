/*
 * Adds a single PersonalData payload to ResponseBean. The field reads null until setData assigns
 * it.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.PersonalData;

public class PersonalDataResponseBean extends ResponseBean {
    private PersonalData data;

    public PersonalData getData() {
        return data;
    }

    public void setData(PersonalData data) {
        this.data = data;
    }
}
