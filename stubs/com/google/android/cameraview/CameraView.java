// Stand-in for Google's CameraView (com.google.android.cameraview, not served; the camera is a
// device). Only the members the app calls, under the real API names. The stand-in camera shows no
// live picture; takePicture hands the bytes of the image file named by the system property
// "stub.camera.picture" to onPictureTaken on the main thread (nothing happens if the camera is not
// started or the file can't be read).
package com.google.android.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<Callback> callbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean opened = false;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void start() {
        opened = true;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraOpened(this);
        }
    }

    public void stop() {
        if (!opened) {
            return;
        }
        opened = false;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraClosed(this);
        }
    }

    public void takePicture() {
        if (!opened) {
            return;
        }
        final String path = System.getProperty("stub.camera.picture", "");
        new Thread(() -> {
            final byte[] data;
            try {
                data = Files.readAllBytes(Paths.get(path));
            } catch (IOException | RuntimeException e) {
                Log.w("CameraView", "Stand-in camera: cannot read picture '" + path + "'", e);
                return;
            }
            mainHandler.post(() -> {
                for (Callback callback : new ArrayList<>(callbacks)) {
                    callback.onPictureTaken(CameraView.this, data);
                }
            });
        }).start();
    }

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }
}
