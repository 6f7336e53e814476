/*
 * Groups one friend's FriendInfo with the TextView and WebRTC SurfaceViewRenderer shown for that
 * friend, so a caller can keep the data and its two views together and swap any of them through
 * setters. It holds references only and does no rendering or view updates itself.
 */
package com.obtenix.qmsdk.entity;

import android.widget.TextView;

import com.renbenix.common.bean.FriendInfo;

import org.webrtc.SurfaceViewRenderer;

public class FriendVideoBean {
    private FriendInfo friendInfo;
    private TextView textView;
    private SurfaceViewRenderer renderer;

    public FriendVideoBean(FriendInfo friendInfo, TextView textView, SurfaceViewRenderer renderer) {
        this.friendInfo = friendInfo;
        this.textView = textView;
        this.renderer = renderer;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public FriendInfo getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(FriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }

    public SurfaceViewRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(SurfaceViewRenderer renderer) {
        this.renderer = renderer;
    }
}
