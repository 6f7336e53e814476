/*
 * Routes call signalling events from the SDK to whichever activity MyApplication reports as
 * current. Each event is logged and then handed to the matching CallActivity method only when that
 * activity is the current one; otherwise it is dropped. The one exception is an invite from the
 * first entry in the CallUtils peer list, which also starts CallActivity as an incoming call.
 */
package com.pridarix.video.listener;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.renbenix.common.bean.FriendInfo;
import com.obtenix.qmsdk.apprtc.CallUtils;
import com.obtenix.qmsdk.listener.VideoCallListener;
import com.calbelio.xjblibrary.app.MyApplication;
import com.calbelio.xjblibrary.utils.Contants;
import com.pridarix.video.CallActivity;

import java.util.List;

public class VideoCallBackListener implements VideoCallListener {
    @Override
    public void onInvite(String from,List<String> tokenlst) {
        Log.e("sub","接到来电"+from);
        Activity mContext=MyApplication.application.getCurActy();
        // Compares the caller with the first peer's topic_tome; reading element 0 requires the
        // peer list to be non-empty.
        if(from.equals(CallUtils.getInst().getPeer_info_list().get(0).getTopic_tome())){
            Intent intent = new Intent(mContext, CallActivity.class);
            intent.putExtra(Contants.FRIEND_INFO, from);
            intent.putExtra(Contants.CALL_TYPE, Contants.CALL_IN);
            mContext.startActivity(intent);
        }
        // mContext is the activity captured before startActivity, so the newly started
        // CallActivity does not get this invite; only a CallActivity that was already in front
        // does.
        if (mContext instanceof CallActivity) {
            ((CallActivity) mContext).getInvite(from,tokenlst);
        }
    }

    @Override
    public void onAccept(String from) {
        Log.e("sub","对方接听"+from);
        Activity mContext=MyApplication.application.getCurActy();
        if (mContext instanceof CallActivity){
            // An accept from anyone other than the first peer is ignored.
            if(from.equals(CallUtils.getInst().getPeer_info_list().get(0).getTopic_tome())){
                ((CallActivity) mContext).getAccept();
            }
        }

    }

    @Override
    public void onBye(String from) {
        Log.e("sub","收到挂断"+from);
        Activity mContext=MyApplication.application.getCurActy();
        if (mContext instanceof CallActivity){
            ((CallActivity) mContext).getBye(from);
        }
    }

    @Override
    public void onBusy(String from) {
        Log.e("sub","对方正忙"+from);

        Activity mContext=MyApplication.application.getCurActy();
        if (mContext instanceof CallActivity){
            ((CallActivity) mContext).getBusy(from);
        }
    }

    @Override
    public void connected(String from) {
        Log.e("sub","视频连接成功"+from);
        Activity mContext=MyApplication.application.getCurActy();
        if (mContext instanceof CallActivity){
            ((CallActivity) mContext).getConnected(from);
        }
    }
}
