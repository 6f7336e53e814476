package com.obtenix.qmsdk.screenrecorder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.webrtc.Logging;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioRecord;

/**
 * Queues recorded audio chunks while recording is on, so read() can hand them to the encoder.
 * State is static and shared by all instances.
 */
public class AudioBuffer implements JavaAudioDeviceModule.SamplesReadyCallback,WebRtcAudioRecord.WebRtcAudioRecordSamplesReadyCallback {
    private static final String TAG = "AudioBuffer";

    private static LinkedBlockingQueue<byte[]> list = new LinkedBlockingQueue<>();
    private static volatile boolean bStartRecording = false;

    @Override
    public void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples audioSamples) {
        // Samples that arrive while not recording are dropped.
        if(bStartRecording) {
            Logging.w(TAG, "read data:" + audioSamples.getData().length);

            //拷贝buffer，否则会被破坏
            byte[] dataBuf = new byte[audioSamples.getData().length];
            // The source array may be reused by the audio callback, so each chunk is copied before
            // it is queued.
            System.arraycopy(audioSamples.getData(),0,dataBuf,0,audioSamples.getData().length);

            try {
                // The queue has no bound, so put does not block. Chunks pile up if nothing reads
                // them.
                list.put(dataBuf);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    //兼容WebRtcAudioRecord的回调
    @Override
    public void onWebRtcAudioRecordSamplesReady(WebRtcAudioRecord.AudioSamples audioSamples) {
        // Wraps the old WebRtcAudioRecord samples in the JavaAudioDeviceModule type so both
        // callbacks follow the same path.
        onWebRtcAudioRecordSamplesReady(new JavaAudioDeviceModule.AudioSamples(
                audioSamples.getAudioFormat(),audioSamples.getChannelCount(),
                audioSamples.getSampleRate(),audioSamples.getData()
        ));
    }

    public static void startRecord()
    {
        // Both start and stop clear the queue, so data from an earlier session never leaks into a
        // new one.
        list.clear();
        bStartRecording = true;
    }
    public static void stopRecord()
    {
        list.clear();
        bStartRecording = false;
    }

    /**
     * Returns one whole chunk, never part of one. It returns -100 when not recording, -3 if
     * nothing arrives within 10 ms, and -102 if the chunk is larger than size. In that last case
     * the chunk has already been taken off the queue and is lost.
     */
    public static int read(byte[] buffer, int offset, int size) {
        if(!bStartRecording)
        {
            return -100;
        }
        byte[] dataBuf = null;
        try {
            dataBuf = list.poll(10, TimeUnit.MILLISECONDS);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        if(dataBuf==null)
        {
            //10ms timeout
            return -3;//AudioRecord.ERROR_INVALID_OPERATION
        }

        // When the buffer fits, the byte count returned equals the chunk length, which may be less
        // than size.
        if(size>=dataBuf.length)
        {
            System.arraycopy(dataBuf,0,buffer,offset,dataBuf.length);
            return dataBuf.length;
        }
        else
        {
            Logging.e(TAG, "buffer size < dataBuf.length" );
            return -102;
        }
    }
}
