package com.pridarix.customer.response;

/**
 * EventBus event between screens: 1 a device or service card changed, 2 a recharge succeeded,
 * 4 and 5 open the help or recharge instructions, 6 closes the main screen. The text is a short
 * description for the log.
 */
public class MessageEventYyq {
    /**
     * Both fields are fixed at construction and there is no setter, so a receiver cannot change a
     * posted event.
     */
    private int mEventType;
    private String mEventText;

    public MessageEventYyq(int eventType, String eventText) {
        this.mEventType = eventType;
        this.mEventText = eventText;
    }

    public int getmEventType() {
        return mEventType;
    }
}
