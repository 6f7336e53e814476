package com.obtenix.qmsdk.screenrecorder;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

/**
 * Settings of the screen recording's video track. A null codecName lets the platform pick an
 * encoder for the mime type.
 */
public class VideoEncodeConfig {
    /**
     * Fields are package-private and read directly by ScreenRecorder2.
     */
    final int width;
    final int height;
    /**
     * Bits per second.
     */
    final int bitrate;
    final int framerate;
    final int iframeInterval;
    final String codecName;
    final String mimeType;

    VideoEncodeConfig(int width, int height, int bitrate, int framerate, int iframeInterval, String codecName, String mimeType) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.framerate = framerate;
        this.iframeInterval = iframeInterval;
        this.codecName = codecName;
        this.mimeType = mimeType;
    }

    /** Frames come from a Surface, so the color format is the surface format. */
    MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
        // KEY_I_FRAME_INTERVAL is in seconds. With 1 at 25 fps, a key frame comes every 25 frames.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iframeInterval);
        return format;
    }
}
