/*
 * Stand-in for the JMessage IM SDK's Conversation model (the IM SDK is not served by any registry):
 * a one-to-one conversation of the signed-in user, kept in memory by the stand-in JMessageClient.
 */
package cn.jpush.im.android.api.model;

public class Conversation {

    private final UserInfo targetInfo;
    private final long lastMsgDate;

    public Conversation(UserInfo targetInfo, long lastMsgDate) {
        this.targetInfo = targetInfo;
        this.lastMsgDate = lastMsgDate;
    }

    /** Note name, else nickname, else user name of the other side. */
    public String getTitle() {
        if (targetInfo.getNotename() != null && targetInfo.getNotename().length() > 0) {
            return targetInfo.getNotename();
        }
        if (targetInfo.getNickname() != null && targetInfo.getNickname().length() > 0) {
            return targetInfo.getNickname();
        }
        return targetInfo.getUserName();
    }

    /** Time in milliseconds of the latest activity in this conversation. */
    public long getLastMsgDate() {
        return lastMsgDate;
    }
}
