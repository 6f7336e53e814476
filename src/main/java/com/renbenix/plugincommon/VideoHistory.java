package com.renbenix.plugincommon;

/**
 * One call or message history entry, stored in the history table and as JSON in preferences.
 * msg_type tells the kind (for calls: 0 in, 1 out, 3 missed in, 4 missed out, 13/14 group out/in).
 */
public class VideoHistory {
    String contactid;
    /**
     * Held as text, not as a number.
     */
    String time;
    int duration;
    String videomessagefile;
    /**
     * Types outside the listed call values mark other kinds of entry. Keep the call codes
     * unchanged, because stored entries use them.
     */
    int msg_type;
    String msg_content;
    /**
     * isownerfirst, isvideomessage and readflag stay numbers so the table and the JSON keep the
     * same shape.
     */
    int isownerfirst;
    int isvideomessage;
    int readflag;

    public String getContactid() {
        return contactid;
    }

    public void setContactid(String contactid) {
        this.contactid = contactid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getVideomessagefile() {
        return videomessagefile;
    }

    public void setVideomessagefile(String videomessagefile) {
        this.videomessagefile = videomessagefile;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public int getIsownerfirst() {
        return isownerfirst;
    }

    public void setIsownerfirst(int isownerfirst) {
        this.isownerfirst = isownerfirst;
    }

    public int getIsvideomessage() {
        return isvideomessage;
    }

    public void setIsvideomessage(int isvideomessage) {
        this.isvideomessage = isvideomessage;
    }

    public int getReadflag() {
        return readflag;
    }

    public void setReadflag(int readflag) {
        this.readflag = readflag;
    }
}
