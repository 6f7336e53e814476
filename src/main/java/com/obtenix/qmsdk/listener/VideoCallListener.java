/*
 * Callback interface for video-call events; an invite carries the sender and a recipient list, and
 * the others carry only the sender.
 */
package com.obtenix.qmsdk.listener;

import java.util.List;

public interface VideoCallListener {

    void onInvite(String from_usr, List<String> to_usr);

    void onAccept(String from_usr);

    void onBusy(String from_usr);

    void connected(String from_usr);

    void onBye(String from_usr);

}
