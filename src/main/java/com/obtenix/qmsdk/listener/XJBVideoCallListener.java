/*
 * Callback interface for video-call events; an invite carries a call id and a FriendInfo list,
 * connected carries one FriendInfo, and the others carry a friend id.
 */
package com.obtenix.qmsdk.listener;

import com.renbenix.common.bean.FriendInfo;

import java.util.List;

public interface XJBVideoCallListener {

    void onInvite(String callId, List<FriendInfo> friendInfos);

    void onAccept(String friendId);

    void onBusy(String friendId);

    void connected(FriendInfo friendInfo);

    void onBye(String friendId);

}
