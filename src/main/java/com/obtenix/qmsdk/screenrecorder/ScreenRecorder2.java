package com.obtenix.qmsdk.screenrecorder;

import android.annotation.TargetApi;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Records the screen, with the call's audio, to an mp4 file. The screen is mirrored through a
 * virtual display onto the video encoder's input surface; the audio comes from AudioBuffer (the
 * samples the call's audio device records), with silence filling the gaps. Everything runs on
 * one worker thread between start() and quit(); the callback is called from that thread.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecorder2 {
    private static final String TAG = "ScreenRecorder2";
    /**
     * Every codec wait is 10 ms, so one pass of the record loop blocks for at most a few tens of
     * milliseconds before it checks quit again.
     */
    private static final long TIMEOUT_US = 10000;
    /**
     * Silence goes in chunks of 1024 samples. With the default mono 16-bit config that is 2048
     * bytes, about 23 ms at 44.1 kHz.
     */
    private static final int SILENCE_SAMPLES = 1024;

    public interface Callback {
        /** error is null when the recording ended normally. */
        void onStop(Throwable error);

        void onStart();

        void onRecording(long presentationTimeUs);
    }

    private final VideoEncodeConfig videoConfig;
    private final AudioEncodeConfig audioConfig;
    private final int dpi;
    private final MediaProjection projection;
    private final String dstPath;
    private Callback callback;
    /**
     * Written by the caller's thread in quit() and read by the worker thread, so it has to be
     * volatile.
     */
    private volatile boolean quit = false;

    private MediaMuxer muxer;
    private boolean muxerStarted = false;
    /**
     * The track ids stay -1 until the encoder reports its output format; the muxer starts only
     * once the tracks it needs are set.
     */
    private int videoTrack = -1;
    private int audioTrack = -1;
    /**
     * Each read takes at most 8192 bytes, which is 4096 mono 16-bit samples or about 93 ms at 44.1
     * kHz.
     */
    private final byte[] pcm = new byte[8192];

    public ScreenRecorder2(VideoEncodeConfig video, AudioEncodeConfig audio, int dpi, MediaProjection mp, String dstPath) {
        this.videoConfig = video;
        this.audioConfig = audio;
        this.dpi = dpi;
        this.projection = mp;
        this.dstPath = dstPath;
    }

    /** H.264 at 25 frames per second with a key frame every second. */
    public static VideoEncodeConfig createVideoConfig(int width, int height, int bitrate) {
        return new VideoEncodeConfig(width, height, bitrate, 25, 1, null, MediaFormat.MIMETYPE_VIDEO_AVC);
    }

    /** AAC-LC, mono, 44.1 kHz, 80 kbit/s. */
    public static AudioEncodeConfig createAudioConfig() {
        return new AudioEncodeConfig(null, MediaFormat.MIMETYPE_AUDIO_AAC, 80000, 44100, 1,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                record();
            }
        }, TAG).start();
    }

    /** Ends the recording; the file is finished on the worker thread, then onStop is called. */
    public void quit() {
        quit = true;
    }

    private void record() {
        Throwable error = null;
        VideoEncoder video = new VideoEncoder(videoConfig);
        AudioEncoder audio = audioConfig == null ? null : new AudioEncoder(audioConfig);
        VirtualDisplay display = null;
        try {
            // prepare() creates the video input surface, so it has to run before
            // createVirtualDisplay below.
            video.prepare();
            if (audio != null) {
                audio.prepare();
            }
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            display = projection.createVirtualDisplay(TAG + "-display", videoConfig.width, videoConfig.height, dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, video.surface, null, null);
            AudioBuffer.startRecord();
            if (callback != null) {
                callback.onStart();
            }
            // Audio timestamps are counted in samples from this instant, not read from the clock.
            // This keeps the audio track gap-free.
            long startUs = System.nanoTime() / 1000;
            long audioSamples = 0;
            while (!quit) {
                if (audio != null) {
                    audioSamples = feedAudio(audio.getEncoder(), startUs, audioSamples);
                    drain(audio.getEncoder(), false, false);
                }
                drain(video.getEncoder(), true, false);
            }
            // A surface-fed encoder is ended through signalEndOfInputStream, not through an input
            // buffer with the end-of-stream flag.
            video.getEncoder().signalEndOfInputStream();
            drain(video.getEncoder(), true, true);
            if (audio != null) {
                // Audio input is ended with an empty buffer flagged end-of-stream. If no input
                // buffer frees up within 100 ms, no end is queued and the audio is not drained.
                int index = audio.getEncoder().dequeueInputBuffer(TIMEOUT_US * 10);
                if (index >= 0) {
                    // The end buffer's timestamp follows the last queued sample. Example: 44100
                    // samples at 44.1 kHz gives startUs + 1,000,000.
                    long ptsUs = startUs + audioSamples * 1000000L / audioConfig.sampleRate;
                    audio.getEncoder().queueInputBuffer(index, 0, 0, ptsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    drain(audio.getEncoder(), false, true);
                }
            }
        } catch (Throwable e) {
            // Any failure, including one from a callback, ends the recording and is passed to
            // onStop.
            error = e;
        } finally {
            AudioBuffer.stopRecord();
            if (display != null) {
                // The display is released before the encoder it draws into.
                display.release();
            }
            video.stop();
            video.release();
            if (audio != null) {
                audio.stop();
                audio.release();
            }
            if (muxer != null) {
                try {
                    // MediaMuxer.stop throws when the muxer was never started, for example when
                    // the recording ends before every track's format is known.
                    if (muxerStarted) {
                        muxer.stop();
                    }
                    muxer.release();
                } catch (IllegalStateException e) {
                    // The first error is kept; an error from the muxer is reported only when
                    // recording itself went fine.
                    if (error == null) {
                        error = e;
                    }
                }
            }
            // The projection is stopped here, so a new ScreenRecorder2 needs a new
            // MediaProjection.
            projection.stop();
            if (callback != null) {
                callback.onStop(error);
            }
        }
    }

    /**
     * Queues the next chunk of call audio, or a chunk of silence when the call gave none and the
     * audio track would otherwise fall behind the clock. Returns the samples queued so far.
     */
    private long feedAudio(MediaCodec encoder, long startUs, long samples) {
        // This assumes 16-bit PCM: 2 bytes per sample per channel, so 2 bytes for mono.
        int bytesPerSample = 2 * audioConfig.channelCount;
        long ptsUs = startUs + samples * 1000000L / audioConfig.sampleRate;
        int n = AudioBuffer.read(pcm, 0, pcm.length);
        if (n <= 0) {
            // With no call audio and timestamps not yet behind the clock, nothing is queued.
            // Silence is added only when the track lags real time.
            if (ptsUs >= System.nanoTime() / 1000) {
                return samples;
            }
            n = SILENCE_SAMPLES * bytesPerSample;
            Arrays.fill(pcm, 0, n, (byte) 0);
        }
        int index = encoder.dequeueInputBuffer(TIMEOUT_US);
        if (index < 0) {
            return samples;
        }
        ByteBuffer in = encoder.getInputBuffer(index);
        in.clear();
        // The chunk is capped at what the codec's input buffer holds.
        n = Math.min(n, in.remaining());
        in.put(pcm, 0, n);
        encoder.queueInputBuffer(index, 0, n, ptsUs, 0);
        // The sample count grows by the bytes actually queued. Example: 2048 bytes of mono audio
        // adds 1024 samples.
        return samples + n / bytesPerSample;
    }

    /**
     * Writes what the encoder has ready. The muxer starts once every track's format is known;
     * output before that is dropped. With untilEnd it waits for the end-of-stream buffer.
     */
    private void drain(MediaCodec encoder, boolean isVideo, boolean untilEnd) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!untilEnd) {
                    return;
                }
                continue;
            }
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // addTrack is valid only before muxer.start(). Each encoder reports its format
                // once.
                int track = muxer.addTrack(encoder.getOutputFormat());
                if (isVideo) {
                    videoTrack = track;
                } else {
                    audioTrack = track;
                }
                // The audio track is awaited only when audio is configured, which is exactly when
                // the audio encoder exists.
                if (videoTrack >= 0 && (audioConfig == null || audioTrack >= 0)) {
                    muxer.start();
                    muxerStarted = true;
                }
                continue;
            }
            if (index < 0) {
                // Other negative codes carry no buffer and are skipped.
                continue;
            }
            ByteBuffer out = encoder.getOutputBuffer(index);
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                // Codec config data already reaches the muxer through the output format given to
                // addTrack, so it is not written as a sample.
                info.size = 0;
            }
            if (info.size > 0 && muxerStarted && out != null) {
                // These limit the buffer to this sample's bytes before it is written.
                out.position(info.offset);
                out.limit(info.offset + info.size);
                muxer.writeSampleData(isVideo ? videoTrack : audioTrack, out, info);
                if (isVideo && callback != null) {
                    callback.onRecording(info.presentationTimeUs);
                }
            }
            // Every dequeued buffer is given back, written or not, or the encoder would run out of
            // output buffers.
            encoder.releaseOutputBuffer(index, false);
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }
    }

    /** The video encoder, fed through its input surface. */
    private static class VideoEncoder extends BaseEncoder {
        private final VideoEncodeConfig config;
        Surface surface;

        VideoEncoder(VideoEncodeConfig config) {
            super(config.codecName);
            this.config = config;
        }

        @Override
        protected void onEncoderConfigured(MediaCodec encoder) {
            // MediaCodec requires createInputSurface to be called after configure and before
            // start.
            surface = encoder.createInputSurface();
        }

        @Override
        protected MediaFormat createMediaFormat() {
            return config.toFormat();
        }

        @Override
        public void release() {
            // The surface is nulled so that a second release() does not release it again.
            if (surface != null) {
                surface.release();
                surface = null;
            }
            super.release();
        }
    }
}
