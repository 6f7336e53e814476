/*
 * Lets the user record a voice clip with a RecordButton and send it to user uid through QMCoreApi.
 * onCreate gives the button a fresh timestamped .aac path, and onFinishedRecord builds a type-2
 * message with the file and duration. When the upload succeeds, a history entry is saved through
 * the host interface, message 1101 goes to the caller's handler, and the dialog closes. On failure
 * only a toast is shown and the dialog stays open.
 */
package com.calbelio.xjblibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renbenix.common.bean.MsgInfo;
import com.renbenix.common.bean.VoiceInfo;
import com.renbenix.plugincommon.VideoHistory;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.entity.MessageBean;
import com.obtenix.qmsdk.listener.Conversation;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;
import com.calbelio.xjblibrary.R;
import com.calbelio.xjblibrary.view.RecordButton;

import java.io.File;

public class SendVoiceDialog extends Dialog implements View.OnClickListener, RecordButton.OnFinishedRecordListener {
    private RecordButton mRecordButton;
    private Context context;
    /**
     * Path of the last finished recording; the upload callback reads it again to store the local
     * file path in history.
     */
    private String mAudioPath;
    private String token;
    /**
     * Caller's handler; it receives only message 1101, and only after a successful send.
     */
    private Handler handler;
    private long uid;
    int time = 0;

    public SendVoiceDialog(Context context, long uid, String token, Handler handler) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.token = token;
        this.handler = handler;
        this.uid = uid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = getLayoutInflater().inflate(R.layout.fragment_send_voice, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        setContentView(v, lp);
        setCancelable(true);
        findViewById(R.id.iv_master_sendvoice_close).setOnClickListener(this);
        mRecordButton = (RecordButton) findViewById(R.id.iv_sendvoice_record_btn);
        // The file name is worked out once here, when the dialog's view is created.
        mRecordButton.setSavePath(getVoicePathForLocal());
        mRecordButton.setOnFinishedRecordListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_master_sendvoice_close) {
            dismiss();
        }
    }

    /**
     * 获取语音信息在缓存中的路径，语音信息文件名为当前系统时间值
     *
     * @return 返回语音信息在缓存中的路径+文件命
     */
    private String getVoicePathForLocal() {
        String _savePath;
        // Saves to external storage when it is mounted, otherwise to the app's private files
        // directory; both use a download_cache folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            _savePath = Environment.getExternalStorageDirectory() + "/download_cache";
        } else {
            _savePath = context.getFilesDir().getAbsolutePath() + "/download_cache";
        }
        File file = new File(_savePath);
        if (!file.exists()) {
            // mkdir creates only the last folder, whose parent is the storage root or the files
            // directory.
            file.mkdir();
        }
        // The name is the current time in milliseconds, so at 1234567 ms it gives
        // .../download_cache/1234567.aac.
        return _savePath + "/" + System.currentTimeMillis() + ".aac";
    }

    @Override
    public void onFinishedRecord(String audioPath, int time) {
        mAudioPath = audioPath;
        this.time = time;
        MessageBean msg = new MessageBean();
        msg.setUid(uid);
        // Sent as message type 2, carrying the token, the recorded file and its duration.
        msg.setMsg_type(2);
        msg.setToken(token);
        msg.setVoice_file(new File(mAudioPath));
        msg.setVoice_time(time);
        QMCoreApi.sendMessage(msg, new Conversation.sendMsgListener() {
            @Override
            public void uploadStart() {
                Toast.makeText(context, "发送语音中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void uploadComplete(final MsgInfo msg) {
                Toast.makeText(context, "发送语音成功", Toast.LENGTH_SHORT).show();
                VideoHistory videoHistory = new VideoHistory();
                // The history row is keyed by the receiver uid as text; duration 0 and an empty
                // video file are stored because the row describes a voice message.
                videoHistory.setContactid(msg.getReceiver_uid() + "");
                videoHistory.setTime(msg.getTime());
                videoHistory.setDuration(0);
                videoHistory.setVideomessagefile("");
                VoiceInfo voiceInfo = new VoiceInfo();
                voiceInfo.setPath(mAudioPath);
                voiceInfo.setTime(time);
                // The local path and the duration are stored as JSON in msg_content, under history
                // type 7, marked as not a video message and unread.
                videoHistory.setMsg_content(JsonUtils.objectToJson(voiceInfo));
                videoHistory.setMsg_type(7);
                videoHistory.setIsvideomessage(0);
                videoHistory.setReadflag(0);
                // The history database name is the identity from SdkPreferenceUtil plus ".db".
                SdkInterfaceManager.getHostApplicationItf().addHistory(context, SdkPreferenceUtil.getInstance().getIdentity() + ".db", videoHistory);
                // The caller is notified before the dialog is dismissed.
                handler.sendEmptyMessage(1101);
                SendVoiceDialog.this.dismiss();
            }

            @Override
            public void uploadFailure(int code) {
                Toast.makeText(context, "发送语音失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
