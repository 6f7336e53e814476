/*
 * ResponseBean subtype carrying a FoodCategoryData list. The getter returns the stored list
 * directly rather than a copy.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.FoodCategoryData;

import java.util.List;

public class FoodCategoryResponseBean extends ResponseBean {
    private List<FoodCategoryData> data;

    public List<FoodCategoryData> getData() {
        return data;
    }

    public void setData(List<FoodCategoryData> data) {
        this.data = data;
    }
}
