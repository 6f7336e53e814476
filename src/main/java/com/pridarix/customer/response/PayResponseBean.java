package com.pridarix.customer.response;

/**
 * Reply to a pay request; only the common code and message are read.
 */
public class PayResponseBean extends ResponseBean {
}
