/*
 * An empty event class with no fields or methods.
 */
package com.pridarix.customer;

public class EventBusMessageEvent {
}
