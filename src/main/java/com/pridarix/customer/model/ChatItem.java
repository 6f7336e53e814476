package com.pridarix.customer.model;

/**
 * One line of a chat list: type 0 is the user's own message (shown on the right), others the
 * peer's.
 */
public class ChatItem {
    /**
     * An int that defaults to 0, so an item whose type is never set counts as the user's own
     * message.
     */
    private int type;
    private String message;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
