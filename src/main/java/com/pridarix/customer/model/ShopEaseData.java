package com.pridarix.customer.model;

/**
 * A shop's chat account as returned by the shop chat-id request. The chat page it was meant
 * for is not part of the app, so no field of it is read.
 */
public class ShopEaseData {
}
