package com.obtenix.qmsdk.common;

/**
 * A party of a multi-party call, listed in the offer so the callee knows who else takes part.
 * flag tells who opens the leg to that party: "wait" means the party will send its own offer;
 * empty (or "SENDOFFER") means the callee sends it.
 */
public class Attendant {
    long uid;
    String topic;
    /**
     * "wait" means the party sends its own offer. Empty or "SENDOFFER" means the callee sends it.
     */
    String flag;
    /**
     * Not set by the constructor; it is filled in later with setName.
     */
    String name;

    public Attendant(long uid, String topic, String flag) {
        this.uid = uid;
        this.topic = topic;
        this.flag = flag;
    }

    public long getUid() {
        return uid;
    }

    public String getTopic() {
        return topic;
    }

    public String getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
