package com.obtenix.qmsdk.screenrecorder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;

/**
 * A MediaCodec encoder built from the MediaFormat a subclass supplies. The codec is created by
 * name when one is given, otherwise by the format's mime type.
 */
abstract class BaseEncoder implements Encoder {
    private final String mCodecName;
    private MediaCodec mEncoder;
    private Callback mCallback;

    BaseEncoder(String codecName) {
        mCodecName = codecName;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void prepare() throws IOException {
        MediaFormat format = createMediaFormat();
        mEncoder = mCodecName != null ? MediaCodec.createByCodecName(mCodecName)
                : MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        // Encoder mode, with no output surface and no crypto.
        mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // Must stay between configure and start, the only window in which MediaCodec lets an input
        // surface be created.
        onEncoderConfigured(mEncoder);
        mEncoder.start();
    }

    /** Called between configure and start, e.g. to create an input surface. */
    protected void onEncoderConfigured(MediaCodec encoder) {
    }

    protected abstract MediaFormat createMediaFormat();

    protected final MediaCodec getEncoder() {
        return mEncoder;
    }

    @Override
    public void stop() {
        if (mEncoder == null) {
            return;
        }
        try {
            // An IllegalStateException from a codec in the wrong state goes to the callback
            // instead of being thrown. With no callback it is dropped.
            mEncoder.stop();
        } catch (IllegalStateException e) {
            if (mCallback != null) {
                mCallback.onError(this, e);
            }
        }
    }

    @Override
    public void release() {
        if (mEncoder != null) {
            mEncoder.release();
            // Nulled so that later stop and release calls do nothing.
            mEncoder = null;
        }
    }
}
