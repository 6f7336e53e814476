package com.pridarix.customer.response;

/**
 * Reply with the number of unread messages.
 */
public class MessageSizeResponseBean extends ResponseBean {
    /**
     * An int, so it reads 0 when never set, which is the same as no unread messages.
     */
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
