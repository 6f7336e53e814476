package com.pridarix.customer.model;

/**
 * The same device reference ranges as {@link HealthyDeviceData}, under the name the health data
 * screen uses.
 */
public class HealthDeviceData extends HealthyDeviceData {
}
