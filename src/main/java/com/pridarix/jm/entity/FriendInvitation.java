package com.pridarix.jm.entity;

/**
 * State of a friend invitation, kept in FriendRecommendEntry.state as its value.
 */
public enum FriendInvitation {
    //收到邀请
    INVITED("invited"),
    //已同意
    ACCEPTED("accepted"),
    //已拒绝
    REFUSED("refused");

    /**
     * Rows store this string, so a constant can be renamed, but changing its value leaves saved
     * rows unmatched.
     */
    private final String value;

    FriendInvitation(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
