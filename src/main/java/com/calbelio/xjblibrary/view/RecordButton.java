package com.calbelio.xjblibrary.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.calbelio.xjblibrary.R;

import java.io.File;
import java.io.IOException;

/**
 * Hold to record a voice clip, release to finish it. The clip is AAC, written to the save path;
 * a clip shorter than a second is thrown away.
 */
public class RecordButton extends Button {
    /**
     * Clips held for less than this many milliseconds are deleted instead of reported.
     */
    private static final long MIN_RECORD_MILLIS = 1000;

    public interface OnFinishedRecordListener {
        /** time is the clip length in whole seconds. */
        void onFinishedRecord(String audioPath, int time);
    }

    private String savePath;
    private OnFinishedRecordListener listener;
    private MediaRecorder recorder;
    private long startTime;

    public RecordButton(Context context) {
        super(context);
        setText(R.string.record_hold_to_talk);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.record_hold_to_talk);
    }

    public void setSavePath(String path) {
        savePath = path;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                // Returning true on DOWN is what keeps the UP and CANCEL of the same gesture
                // coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                finishRecording(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture deletes the clip without the "too short" message.
                finishRecording(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecording() {
        // Without a save path nothing is recorded; a press while a recorder is running does not
        // start another one.
        if (savePath == null || recorder != null) {
            return;
        }
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(savePath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // Releasing on failure frees the microphone, and the null recorder lets the next press
            // try again.
            recorder.release();
            recorder = null;
            Toast.makeText(getContext(), R.string.record_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The clock starts only after start() has succeeded.
        startTime = System.currentTimeMillis();
        setText(R.string.record_release_to_send);
    }

    private void finishRecording(boolean cancel) {
        if (recorder == null) {
            return;
        }
        // Measured before stop(): a press held 2500 ms gives 2500 here.
        long duration = System.currentTimeMillis() - startTime;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        // Released on every path, so the microphone is free before the listener runs.
        recorder.release();
        recorder = null;
        setText(R.string.record_hold_to_talk);
        if (cancel || !ok || duration < MIN_RECORD_MILLIS) {
            new File(savePath).delete();
            if (!cancel) {
                Toast.makeText(getContext(), R.string.record_too_short, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (listener != null) {
            // Whole seconds rounded down: 2500 ms gives 2. It is never 0, since shorter clips
            // return above.
            listener.onFinishedRecord(savePath, (int) (duration / 1000));
        }
    }
}
