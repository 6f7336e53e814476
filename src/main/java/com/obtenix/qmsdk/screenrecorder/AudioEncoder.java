package com.obtenix.qmsdk.screenrecorder;

import android.media.MediaFormat;

/**
 * Audio encoder whose MediaFormat comes entirely from the given config.
 */
class AudioEncoder extends BaseEncoder {

    private final AudioEncodeConfig mConfig;

    AudioEncoder(AudioEncodeConfig config) {
        // The codec name from the config is passed to the base encoder, which uses it to create
        // the codec.
        super(config.codecName);
        mConfig = config;
    }

    @Override
    protected MediaFormat createMediaFormat() {
        return mConfig.toFormat();
    }
}
