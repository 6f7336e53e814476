/*
 * Contract for a camera driver: open it on a SurfaceHolder, start and stop preview, ask for
 * preview frames and autofocus results as Handler messages, and turn raw frame bytes into a ZXing
 * LuminanceSource within a framing rectangle.
 */
package com.obtenix.qmsdk.common;

import android.graphics.Rect;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.LuminanceSource;

import java.io.IOException;

public interface CameraMgrItf {
    public void openDriver(SurfaceHolder holder) throws IOException;
    public void closeDriver();
    public void startPreview();
    public void stopPreview();
    public void requestPreviewFrame(Handler handler, int message);
    public void requestAutoFocus(Handler handler,int auto_focus);
    public LuminanceSource buildLuminanceSource(byte[] data, int width, int height);
    public Rect getFramingRect();
}
