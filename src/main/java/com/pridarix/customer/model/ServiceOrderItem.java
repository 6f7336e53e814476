package com.pridarix.customer.model;

/**
 * One row of the sort/filter pop-up of the home-care service list. The screen picks the
 * provider, category, sort field and direction by the row's position and name, so the rows are
 * built with only a name and empty filter values.
 */
public class ServiceOrderItem implements NamedItem {
    private String name;
    private String serviceProviderId;
    private String serviceTypeId;
    private String seqParam;
    private String seqType;

    /**
     * The constructor takes no defaults, so any argument passed as null stays null.
     */
    public ServiceOrderItem(String name, String serviceProviderId, String serviceTypeId, String seqParam, String seqType) {
        this.name = name;
        this.serviceProviderId = serviceProviderId;
        this.serviceTypeId = serviceTypeId;
        this.seqParam = seqParam;
        this.seqType = seqType;
    }

    /**
     * This is required by NamedItem and returns the name given to the constructor, which may be
     * null.
     */
    public String getName() {
        return name;
    }
}
