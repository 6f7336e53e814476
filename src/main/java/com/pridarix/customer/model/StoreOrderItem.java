package com.pridarix.customer.model;

/**
 * One row of a sort/filter pop-up of the shop and event lists: the label shown, and the one
 * value the row sets (sort direction, sort field, or distance in metres / days; the others are
 * null). A null distance stands for "no limit".
 */
public class StoreOrderItem implements NamedItem {
    private String name;
    private String sort;
    private String query;
    /**
     * This is boxed so that null can mean no limit. Unboxing to int without a null check throws.
     */
    private Integer distance;

    public StoreOrderItem(String name, String sort, String query, Integer distance) {
        this.name = name;
        this.sort = sort;
        this.query = query;
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public String getQuery() {
        return query;
    }

    /**
     * This may return null, so compare with null before any arithmetic.
     */
    public Integer getDistance() {
        return distance;
    }
}
