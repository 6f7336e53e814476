package com.obtenix.qmsdk.entity;

import android.graphics.Bitmap;
import java.io.File;

/**
 * A message to send with QMCoreApi.sendMessage: msg_type 1 text (msg_content), 2 voice (voice_file,
 * voice_time in seconds), 3 picture (share_pic), to the user uid whose topic is token.
 */
public class MessageBean {
    /**
     * Decides which content field is read; the fields for the other types may stay null.
     */
    int msg_type;
    long uid;
    /**
     * The recipient's topic, not a login token.
     */
    String token;
    String msg_content;
    File voice_file;
    /**
     * Seconds, for example 7 for a seven-second clip. Read only when msg_type is 2.
     */
    int voice_time;
    Bitmap share_pic;

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public File getVoice_file() {
        return voice_file;
    }

    public void setVoice_file(File voice_file) {
        this.voice_file = voice_file;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }

    public Bitmap getShare_pic() {
        return share_pic;
    }

    public void setShare_pic(Bitmap share_pic) {
        this.share_pic = share_pic;
    }
}
