/*
 * Holds callback interfaces for receiving a message or an error code, and for a send's start,
 * MsgInfo result or failure.
 */
package com.obtenix.qmsdk.listener;

import com.renbenix.common.bean.MsgInfo;

public class Conversation {
    public interface getMsgListener {
        void getMessage(String message);
        void getMessageError(int code);
    }

    public interface sendMsgListener {
        void uploadStart();
        void uploadComplete(MsgInfo MsgInfo);
        void uploadFailure(int code);
    }
}
