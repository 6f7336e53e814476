package com.pridarix.customer.model;

/**
 * One contact; sortLetter is the index letter the list is grouped by.
 */
public class ContactsItem {
    private String name;
    /**
     * sortLetter is set from outside; this class never derives it from name, so the two can
     * disagree.
     */
    private String sortLetter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }
}
