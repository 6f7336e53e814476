/*
 * Stand-in for the JMessage IM SDK's cn.jpush.im.api.BasicCallback (the IM SDK is not served by any
 * registry): the answer of an IM call that returns only a status code (0 = success) and a message.
 */
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
