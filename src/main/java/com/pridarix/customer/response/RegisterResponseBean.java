package com.pridarix.customer.response;

/**
 * Reply to a registration; only the common code and message are read.
 */
public class RegisterResponseBean extends ResponseBean {
}
