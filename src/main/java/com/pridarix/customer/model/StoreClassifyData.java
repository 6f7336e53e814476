package com.pridarix.customer.model;

/**
 * One goods or event category; a null id stands for "all".
 */
public class StoreClassifyData implements NamedItem {
    /**
     * A null id added to HttpParameters is dropped from the form fields, which fits the "all"
     * meaning.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
