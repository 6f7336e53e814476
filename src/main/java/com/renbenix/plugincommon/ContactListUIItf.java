package com.renbenix.plugincommon;

/**
 * A contact list screen that the SDK refreshes when friend states change. It is registered in the
 * global map under "contactview".
 */
public interface ContactListUIItf {

    /** Redraws the list from the cached friends, without reloading them. */
    void changeListOnly();

    /** Refreshes the signed-in user's own status display. */
    void refreshMystatus();

    /** Refreshes the user's own status display even when nothing seems to have changed. */
    void refreshMystatusforce();
}
