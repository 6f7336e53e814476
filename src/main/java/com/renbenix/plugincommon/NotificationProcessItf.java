package com.renbenix.plugincommon;

/**
 * Handles one peer notification type. NotificationService hands it the raw JSON of each message
 * of the type it was registered for, on the main thread.
 */
public interface NotificationProcessItf {
    void process(String msg);
}
