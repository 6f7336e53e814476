package com.pridarix.customer.model;

import java.util.List;

/**
 * One dish category of a restaurant and its dishes.
 */
public class FoodCategoryData {
    private String type;
    /**
     * list is null until set, not empty; check it before counting dishes.
     */
    private List<FoodCategoryItem> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<FoodCategoryItem> getList() {
        return list;
    }

    public void setList(List<FoodCategoryItem> list) {
        this.list = list;
    }
}
