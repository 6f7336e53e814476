/*
 * Stand-in for the JMessage IM SDK's IntegerCallback (the IM SDK is not served by any registry):
 * the answer of a call that returns one number, such as the global no-disturb flag.
 */
package cn.jpush.im.android.api.callback;

public abstract class IntegerCallback {

    public abstract void gotResult(int responseCode, String responseMessage, Integer value);
}
