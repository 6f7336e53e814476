package com.obtenix.qmsdk.screenrecorder;

import java.io.IOException;

/**
 * Lifecycle shared by the screen recorder encoders. Failures after prepare are reported through
 * Callback.onError.
 */
interface Encoder {

    interface Callback {

        void onError(Encoder encoder, Exception exception);

    }

    void setCallback(Callback callback);

    void prepare() throws IOException;

    void stop();

    void release();

}
