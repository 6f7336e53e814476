/*
 * Sends chat messages to the user uid through the host network interface. For photos and voice,
 * the file is uploaded first, and the upload callback then builds a MsgInfo around the returned
 * URL and posts it to "/app/user/pushmsg"; text is posted directly. When the post succeeds, a
 * notification of type 1024 is published on the token topic and the listener receives the same
 * MsgInfo through uploadComplete, while any failure goes to uploadFailure. Photo and voice call
 * uploadStart before uploading; text does not.
 */
package com.obtenix.qmsdk.conversation;

import android.graphics.Bitmap;

import com.renbenix.common.Notification;
import com.renbenix.common.bean.MsgInfo;
import com.renbenix.common.bean.VoiceInfo;
import com.renbenix.common.c2s.UploadFileResult;
import com.renbenix.common.plugincommon.ResultCallback;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.entity.FileURLBean;
import com.obtenix.qmsdk.listener.Conversation;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConversationMethod {


    /**
     * Static, so each successful voice upload overwrites both fields for all callers; sendVoice
     * reads them only inside the same callback that writes them.
     */
    private static VoiceInfo voiceInfo;
    private static FileURLBean fileURLBean;

    public static void sendPhoto(long uid, final String token, Bitmap bmp, final Conversation.sendMsgListener listener) {
        // Filled in by the upload callback and later passed to uploadComplete, which is why it is
        // final and created before either callback.
        final MsgInfo msg = new MsgInfo();

        ResultCallback send_pic_msg = new ResultCallback() {
            @Override
            public void processMessage(String s) {
                //推送消息通知(01)
                Notification notification = new Notification();
                // Sent only after the push to "/app/user/pushmsg" has succeeded.
                notification.setNotify_type(1024);
                SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(token, notification);
                HostInterfaceManager.getHostApplicationItf().addlog("send photo suc");
                listener.uploadComplete(msg);
            }

            @Override
            public void onError(int i) {
                HostInterfaceManager.getHostApplicationItf().addlog("send photo fail");
                // Passes the push's own error code through to the listener.
                listener.uploadFailure(i);
            }
        };

        ResultCallback filehandlerForShare = new ResultCallback() {
            @Override
            public void processMessage(String data) {
                // The upload reply is parsed for the file URL, which becomes the message content
                // with message type 3.
                UploadFileResult result = (UploadFileResult) JsonUtils.jsonToBean(data, UploadFileResult.class);
                msg.setMsg_content(result.getUrl());
                msg.setMsg_type(3);
                // The timestamp is the local clock formatted as "yyyy-MM-dd HH:mm:ss".
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                msg.setTime(formatter.format(new Date()));
                msg.setSender_uid(SdkInterfaceManager.getHostApplicationItf().get_me().getId());
                // An exception here is only printed, and the message is still pushed.
                try {
                    msg.setReceiver_uid(uid);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Chains into send_pic_msg, so uploadComplete is reached only after both the
                // upload and the push succeed.
                SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/user/pushmsg", "pushinfo", msg, send_pic_msg);
            }

            @Override
            public void onError(int i) {
                HostInterfaceManager.getHostApplicationItf().addlog("send photo fail");
                // Reports the fixed code 33 rather than the upload's code i.
                listener.uploadFailure(33);
            }
        };
        // Called before the upload begins, so the listener sees uploadStart ahead of any
        // completion or failure call.
        listener.uploadStart();

        // The bitmap goes to "/app/user/uploadportrait"; sendVoice uses the upload overload that
        // takes no endpoint.
        SdkInterfaceManager.getHostNetItf().c2s_uploadFile(bmp, filehandlerForShare, "/app/user/uploadportrait");
        HostInterfaceManager.getHostApplicationItf().addlog("send photo");
    }


    public static void sendVoice(long uid, final String token, File file, final int time, final Conversation.sendMsgListener listener) {
        final MsgInfo msg = new MsgInfo();
        final ResultCallback send_voice = new ResultCallback() {
            @Override
            public void processMessage(String s) {
                Notification noti = new Notification();
                noti.setNotify_type(1024);
                SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(token, noti);
                listener.uploadComplete(msg);
                HostInterfaceManager.getHostApplicationItf().addlog("send voice suc");

            }

            @Override
            public void onError(int i) {
                listener.uploadFailure(i);
                HostInterfaceManager.getHostApplicationItf().addlog("send voice fail");

            }
        };
        ResultCallback resultHandler = new ResultCallback() {
            @Override
            public void processMessage(String data) {
                fileURLBean = (FileURLBean) JsonUtils.jsonToBean(data, FileURLBean.class);
                voiceInfo = new VoiceInfo();
                voiceInfo.setPath(fileURLBean.getUrl());
                voiceInfo.setTime(time);
                // The content is the JSON of a VoiceInfo holding the uploaded URL and the caller's
                // time value, sent with message type 2.
                msg.setMsg_content(JsonUtils.objectToJson(voiceInfo));
                msg.setMsg_type(2);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                msg.setTime(formatter.format(new Date()));
                msg.setSender_uid(SdkInterfaceManager.getHostApplicationItf().get_me().getId());
                try {
                    msg.setReceiver_uid(uid);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/user/pushmsg", "pushinfo", msg, send_voice);
            }

            @Override
            public void onError(int i) {
                HostInterfaceManager.getHostApplicationItf().addlog("send voice fail");
                // As with photos, an upload failure reports 33 rather than i.
                listener.uploadFailure(33);
            }
        };
        listener.uploadStart();

        SdkInterfaceManager.getHostNetItf().c2s_uploadFile(file, resultHandler);
        HostInterfaceManager.getHostApplicationItf().addlog("send voice");
    }

    /**
     * 文字消息
     *
     */
    public static void sendText(long uid, final String token, String text, final Conversation.sendMsgListener uploadListener) {
        // Text needs no upload, so the message is built at once with message type 1 and no
        // uploadStart is sent.
        final MsgInfo msg = new MsgInfo();
        msg.setMsg_content(text);
        msg.setMsg_type(1);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        msg.setTime(formatter.format(new Date()));
        msg.setSender_uid(SdkInterfaceManager.getHostApplicationItf().get_me().getId());
        try {
            msg.setReceiver_uid(uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ResultCallback send_txt = new ResultCallback() {
            @Override
            public void processMessage(String s) {

                HostInterfaceManager.getHostApplicationItf().addlog("send txt suc");
                //推送消息通知(01)
                Notification noti = new Notification();
                noti.setNotify_type(1024);
                SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(token, noti);
                uploadListener.uploadComplete(msg);


            }

            @Override
            public void onError(int i) {
                HostInterfaceManager.getHostApplicationItf().addlog("send txt fail");
                uploadListener.uploadFailure(i);
            }
        };
        // A single push; on success, send_txt publishes the type 1024 notification and then calls
        // uploadComplete.
        SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/user/pushmsg", "pushinfo", msg, send_txt);
    }

}
