/*
 * Serializable holder for three strings, two text values and an id string, with plain accessors
 * and no ResponseBean parent.
 */
package com.pridarix.customer.response;

import java.io.Serializable;

public class NewServiceGoodsEvenBusBean implements Serializable {
    private String one_text;
    private String two_text;

    public String getOne_text() {
        return one_text;
    }

    public void setOne_text(String one_text) {
        this.one_text = one_text;
    }

    public String getTwo_text() {
        return two_text;
    }

    public void setTwo_text(String two_text) {
        this.two_text = two_text;
    }

    public String getSereviceIdString() {
        return SereviceIdString;
    }

    public void setSereviceIdString(String sereviceIdString) {
        // No this qualifier is needed, because the parameter differs from the field
        // SereviceIdString only in the case of its first letter.
        SereviceIdString = sereviceIdString;
    }

    private String SereviceIdString;


}
