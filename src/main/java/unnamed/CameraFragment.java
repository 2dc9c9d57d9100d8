/*
 * Builds a CameraX preview and still-capture screen for an OCR fragment that turns each captured
 * frame into a Bitmap and hands it on for rotation and cropping. onViewCreated binds the views and
 * creates the single-thread capture executor, then posts startCamera to the viewfinder once
 * permissions are granted. startCamera picks a 4:3 or 16:9 ratio from the screen size and binds
 * preview and ImageCapture use cases on the main thread. takePhoto and captureImage run the
 * capture on cameraExecutor, pass the decoded bitmap to the background handler, and flash the
 * container white. onDestroyView shuts the executor down.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.nortario.apps.mm.R.id;
import com.nortario.apps.mm.R.layout;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraFragment extends BaseOcrFragment {
    public ViewGroup previewContainer;
    public PreviewView viewFinder;
    public final long overlayDelayMillis = 100;
    public final double ratio4x3 = 4.0 / 3.0;
    public final double ratio16x9 = 16.0 / 9.0;
    public ExecutorService cameraExecutor;
    public Preview preview;
    public int lensFacing = CameraSelector.LENS_FACING_BACK;
    public Camera camera;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ImageCapture imageCapture;

    public final ImageCapture getImageCapture() {
        return this.imageCapture;
    }

    public final void setImageCapture(ImageCapture imageCapture) {
        this.imageCapture = imageCapture;
    }

    /**
     * Compares the long-to-short side ratio with 4:3 and 16:9 and picks the closer one, with ties
     * going to 4:3. For example, 1080 x 2340 gives about 2.167, which is 0.389 from 16:9 and 0.833
     * from 4:3, so the result is 16:9. Because the division is done in double, a zero side does
     * not throw.
     */
    public final int calculateAspectRatio(int width, int height) {
        double previewRatio = (double) Math.max(width, height) / (double) Math.min(width, height);
        if (Math.abs(previewRatio - ratio4x3) <= Math.abs(previewRatio - ratio16x9)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }

    /**
     * Does nothing until startCamera has created the ImageCapture use case. The button stays
     * disabled after a capture is started.
     */
    public final void takePhoto() {
        ImageCapture callback = getImageCapture();
        if (callback == null) {
            return;
        }
        captureImage();
        getTakePhotoButton().setEnabled(false);
    }

    /**
     * Reads the display from the viewfinder, so it must run after the view is attached;
     * onViewCreated posts it for this reason. The ratio and rotation are computed here on the
     * caller's thread and captured by the listener.
     */
    public final void startCamera() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.viewFinder.getDisplay().getRealMetrics(metrics);
        Log.d("CFrag", "Screen metrics: " + metrics.widthPixels + " x " + metrics.heightPixels);
        int aspectRatio = calculateAspectRatio(metrics.widthPixels, metrics.heightPixels);
        Log.d("CFrag", "Preview aspect ratio: " + aspectRatio);
        int rotationDegrees = this.viewFinder.getDisplay().getRotation();
        final CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        final ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> cameraProviderFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(requireContext());
        // The listener runs on the main executor once the provider is ready. Checked exceptions
        // from get() are rethrown unchanged through sneakyThrow.
        cameraProviderFuture.addListener(() -> {
            try {
                // Camera provider is now guaranteed to be available
                androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                preview = new Preview.Builder()
                        .setTargetAspectRatio(aspectRatio).setTargetRotation(rotationDegrees)
                        .build();
                setImageCapture(new ImageCapture.Builder()
                        .setCaptureMode(1).setTargetAspectRatio(aspectRatio).setTargetRotation(rotationDegrees)
                        .build());
                // Releases any use cases bound earlier so that rebinding the preview and capture
                // pair does not conflict with them.
                cameraProvider.unbindAll();
                try {
                    // Binding to this fragment makes CameraX start and stop the camera with its
                    // lifecycle. A binding failure is only logged, which leaves camera unset.
                    camera = cameraProvider.bindToLifecycle(CameraFragment.this, cameraSelector, preview,
                            getImageCapture());
                    // Attach the viewfinder's surface provider to preview use case
                    if (preview != null) {
                        preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
                    }
                } catch (Exception e) {
                    Log.e("CFrag", "Use case binding failed", e);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * The capture callback runs on cameraExecutor, not the main thread. Any frame that yields no
     * Image or no decodable Bitmap is closed and dropped.
     */
    public final void captureImage() {
        final ImageCapture imageCapture = getImageCapture();
        if(imageCapture == null) {
            return;
        }
        imageCapture.takePicture(
                cameraExecutor,
                new ImageCapture.OnImageCapturedCallback() {
                    @SuppressLint({"UnsafeExperimentalUsageError", "UnsafeOptInUsageError"})
                    @Override
                    public void onCaptureSuccess(ImageProxy image) {
                        Image mediaImage = image.getImage();
                        if (mediaImage == null) {
                            image.close();
                            return;
                        }
                        Bitmap bitmap = imageToBitmap(mediaImage);
                        if(bitmap == null) {
                            image.close();
                            return;
                        }
                        // Rotation and cropping are posted to the background handler. They are
                        // skipped when there is no handler, or when the fragment is no longer
                        // added by the time the task runs.
                        Handler backgroundHandler = getBackgroundHandler();
                        if(backgroundHandler != null) {
                            backgroundHandler.post(() -> {
                               if(CameraFragment.this.isAdded()) {
                                   cropBitmap(BitmapRotator.rotate(bitmap, imageCapture.getTargetRotation()));
                               }
                            });
                        }
                        // The default CameraX callback closes the ImageProxy. The bitmap has
                        // already been decoded from its buffer at this point.
                        super.onCaptureSuccess(image);
                    }
                });
        // View.setForeground needs API 23, so older devices skip the white flash.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (previewContainer != null) {
            // After 100 ms the container gets a white foreground, and 100 ms later it is cleared.
            // Each step re-checks the container field.
            previewContainer.postDelayed(() -> {
                if (previewContainer != null) {
                    previewContainer.setForeground(new ColorDrawable(Color.WHITE));
                }
                if (previewContainer != null) {
                    previewContainer.postDelayed(() -> {
                        if (previewContainer != null) {
                            previewContainer.setForeground(null);
                        }
                    }, overlayDelayMillis);
                }
            }, overlayDelayMillis);
        }
    }

    @Override
    public void onCaptureStart() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layout.fragment_camera, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        previewContainer = (ViewGroup) view;
        viewFinder = view.findViewById(id.camera_view);
        setTakePhotoButton(view.findViewById(id.takePhotoButton));
        setCropStatusTextView(view.findViewById(id.crop_status_text_view));
        setCropControl(view.findViewById(id.crop_control));
        setCropImageView(view.findViewById(id.image_view));
        setScanLine(view.findViewById(id.view_scan_line));
        setCameraSnapshot(view.findViewById(id.camera_snapshot));
        getTakePhotoButton().setOnClickListener(v -> {
            takePhoto();
        });
        initCropControl(view);
        if (PermissionUtil.hasPermissions(getActivity())) {
            viewFinder.post(() -> {
                startCamera();
            });
        }
        // The capture executor is created here and shut down in onDestroyView, so captures are
        // only possible while the view exists.
        this.cameraExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cameraExecutor.shutdown();
        clearViews();
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    /**
     * Reads only the first plane from position 0 over its full capacity and decodes it as
     * compressed image data. BitmapFactory returns null when the bytes cannot be decoded, which
     * the capture callback treats as a dropped frame.
     */
    public final Bitmap imageToBitmap(Image image) {
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        buffer.rewind();
        byte[] bytes = new byte[buffer.capacity()];
        buffer.get(bytes);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // Rethrows any throwable as it is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
