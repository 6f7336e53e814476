/*
 * Holds permission name strings as constants, grouped in a nested permission class.
 */
package com.pridarix.customer;

public final class Manifest {
    public final static class permission {
        public static final String JPUSH_MESSAGE = "com.pridarix.customer.permission.JPUSH_MESSAGE";
        public static final String customer = "getui.permission.GetuiService.com.yyq.customer";
    }
}
