/*
 * Stand-in for the JMessage IM SDK's ContactNotifyEvent (the IM SDK is not served by any registry):
 * a contact notice from another user, such as a friend invitation with its reason.
 */
package cn.jpush.im.android.api.event;

public class ContactNotifyEvent {

    public enum Type {
        invite_received
    }

    private final Type type;
    private final String fromUsername;
    private final String fromUserAppKey;
    private final String reason;

    public ContactNotifyEvent(Type type, String fromUsername, String fromUserAppKey, String reason) {
        this.type = type;
        this.fromUsername = fromUsername;
        this.fromUserAppKey = fromUserAppKey;
        this.reason = reason;
    }

    public Type getType() {
        return type;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public String getfromUserAppKey() {
        return fromUserAppKey;
    }

    public String getReason() {
        return reason;
    }
}
