/*
 * ResponseBean subtype that exposes its item list as a public field with no accessors.
 */
package com.pridarix.customer.response;

import java.util.List;

public class ActivityHealthData extends ResponseBean {

    public List<HealthItemData> itemDetailList;
}
