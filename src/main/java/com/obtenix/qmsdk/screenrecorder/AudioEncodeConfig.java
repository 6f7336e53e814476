package com.obtenix.qmsdk.screenrecorder;

import android.media.MediaFormat;

/**
 * Settings of the screen recording's audio track: 16-bit PCM in, AAC out. A null codecName lets
 * the platform pick an encoder for the mime type.
 */
public class AudioEncodeConfig {
    final String codecName;
    final String mimeType;
    final int bitRate;
    final int sampleRate;
    final int channelCount;
    /**
     * An AAC profile constant such as MediaCodecInfo.CodecProfileLevel.AACObjectLC.
     */
    final int profile;

    AudioEncodeConfig(String codecName, String mimeType, int bitRate, int sampleRate, int channelCount, int profile) {
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile;
    }

    MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, profile);
        // Bits per second, for example 64000 for 64 kbit/s.
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        return format;
    }
}
