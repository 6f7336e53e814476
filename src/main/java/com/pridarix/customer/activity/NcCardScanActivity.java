package com.pridarix.customer.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

import java.util.List;

/**
 * 扫一扫
 * Scans a code with the camera (the service card's internal id, or a security device's code) and
 * finishes with RESULT_OK and the decoded text in "qrcode_result". Preview frames are decoded one
 * at a time with zxing on a background thread; a frame without a code asks for the next one.
 */
public class NcCardScanActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 1;

    private ImageView backIv;
    private SurfaceView previewSv;
    private ImageView scanLineIv;
    private Camera camera;
    private boolean hasSurface;
    /**
     * Used only on the decode thread and reset after every frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private HandlerThread decodeThread;
    private Handler decodeHandler;

    @Override
    public int rootViewRes() {
        return R.layout.activity_nc_card_scan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backIv = (ImageView) findView(R.id.capture_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        previewSv = (SurfaceView) findView(R.id.capture_preview);
        previewSv.getHolder().addCallback(this);

        // The line sweeps down the scan frame and starts over.
        scanLineIv = (ImageView) findView(R.id.capture_scan_line);
        // Moves the line from the top to 0.95 of its parent's height every 2000 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.95f);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        scanLineIv.startAnimation(animation);

        // Decoding runs off the UI thread so the preview and the animation keep running.
        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());

        // If permission is already granted, onResume or surfaceCreated opens the camera. Otherwise
        // a grant opens it.
        if (!cameraAllowed()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private boolean cameraAllowed() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty result, as when the request is interrupted, counts as a refusal and closes
            // the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showToast("没有相机权限，无法扫描");
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause frees the camera for other apps; onResume opens it again.
        closeCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Decode tasks still queued after this never run.
        decodeThread.quit();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview keeps the camera's own size; the frame layout only shows it.
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    /**
     * Opens the camera once the surface exists and the permission is granted; whichever of the
     * two comes last starts it.
     */
    private void openCamera() {
        // Safe to call repeatedly: it runs only once, when the camera is closed and both the
        // surface and the permission are there.
        if (camera != null || !hasSurface || !cameraAllowed()) {
            return;
        }
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only where supported; otherwise the camera's default focus
            // stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // The screen is portrait and the sensor landscape.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(previewSv.getHolder());
            camera.startPreview();
            // One frame at a time: the next is asked for only after this one fails to decode, so
            // frames never pile up on the decode thread.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
            closeCamera();
            showToast("无法打开相机");
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before the camera is released, so no frame arrives for a
            // released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // The size is read now, because the camera may be released before the decode runs.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                decode(data, size.width, size.height);
            }
        });
    }

    /**
     * Runs on the decode thread. The whole frame is searched: QR codes are found in any
     * orientation, so the landscape frame needs no rotating.
     */
    private void decode(byte[] data, int width, int height) {
        // The whole frame is used, from offset 0,0 at full width and height, without mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No code in this frame.
        } finally {
            // Clears the reader's state whether or not this frame decoded.
            reader.reset();
        }
        final String text = result == null ? null : result.getText();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result is handled on the UI thread, where the camera field is also changed.
                if (text != null) {
                    Intent intent = new Intent();
                    intent.putExtra("qrcode_result", text);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (camera != null) {
                    camera.setOneShotPreviewCallback(NcCardScanActivity.this);
                }
            }
        });
    }
}
