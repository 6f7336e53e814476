package com.pridarix.customer.model;

/**
 * A choice of a drop-down that is shown by its name.
 */
public interface NamedItem {

    /**
     * The drop-down shows exactly this text for the choice.
     */
    String getName();
}
