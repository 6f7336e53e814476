/*
 * Holds a callback interface that reports only whether adding a friend succeeded or failed.
 */
package com.obtenix.qmsdk.listener;

public class FriendListener {

    public interface addFriendListener {
        void addFriendSuc();
        void addFriendFail();
    }
}
