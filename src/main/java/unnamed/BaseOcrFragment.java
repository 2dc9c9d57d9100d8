/*
 * Base fragment for a camera text-recognition screen: a subclass supplies the views through the
 * setters, implements onCaptureStart and feeds raw capture data to onImageBytes. The data is
 * decoded and turned when wider than tall. It is then cut to a region sized like the on-screen
 * crop box, halved and sent through OcrUploadTask. A non-empty result goes back to the host
 * activity as the "input" extra and the activity finishes. The empty-result and error paths both
 * go through showToast, which also runs the permission check and resetCaptureState to return the
 * crop box, status text, capture button and scan line to their idle state.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.ocr.CameraActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view fields start null and are filled only by the setters, so the methods that reach them
 * through the getters need those setters to have run first.
 */
@SuppressWarnings("deprecation")
public abstract class BaseOcrFragment extends Fragment {

    /**
     * Keyed view cache that onDestroyView empties through clearViews; no method of this class adds
     * to it.
     */
    public Map<Integer, View> views = new LinkedHashMap<Integer, View>();

    public FragmentCallback callback;

    public ImageView takePhotoButton;

    public BaseOcrFragment() {
        super();
    }

    public static final String getLatex(BaseOcrFragment bf) {
        return bf.latex;
    }

    public static final void setLatex(BaseOcrFragment bf, String latex) {
        bf.latex = latex;
    }

    /**
     * Holds the latest non-empty recognition result; it is set only in the upload success path,
     * just before it is put into the result intent.
     */
    public String latex;

    public RelativeLayout cropControl;

    /**
     * Created lazily by getBackgroundHandler and reused on later calls.
     */
    public Handler backgroundHandler;

    public View scanLine;

    public ImageView cameraSnapshot;

    public ImageView mCropImageView;

    public TextView mCropStatusTextView;

    static {
        new Companion();
    }

    public static final void showMessage(BaseOcrFragment bf, String msg) {
        bf.showToast(msg);
    }

    public static final void hideScanLine(BaseOcrFragment bf) {
        bf.scheduleScanLineHide();
    }

    public final ImageView getCameraSnapshot() {
        return this.cameraSnapshot;
    }

    public final RelativeLayout getCropControl() {
        return this.cropControl;
    }

    public final ImageView getCropImageView() {
        return this.mCropImageView;
    }

    public final TextView getCropStatusTextView() {
        return this.mCropStatusTextView;
    }

    public final View getScanLine() {
        return this.scanLine;
    }

    public final ImageView getTakePhotoButton() {
        return this.takePhotoButton;
    }

    /**
     * Reached from cropBitmap through a main-looper post, so it runs on the UI thread in that
     * path.
     */
    public final void handleCroppedBitmap(Bitmap bitmap) {
        this.uploadBitmap(bitmap);
    }

    /**
     * Cuts the part of the captured frame that lies inside the crop box,
     * scales it down to half size and passes it on for upload.
     */
    public void cropBitmap(Bitmap bitmap) {

        // The status text and scan animation are changed from a main-looper post, so those view
        // updates happen on the UI thread even when cropBitmap is called from another thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {

            getCropStatusTextView().setText(CameraActivity.processingImageText);
            BaseOcrFragment.this.startScanAnimation();

        });


        // Subclass hook; it runs on the calling thread before the frame is turned or cut.
        onCaptureStart();
        Bitmap bitmap2;
        // A frame wider than tall is passed to BitmapRotator.rotate with 90 degrees before the
        // size maths; a square or portrait frame is used as it is.
        if (bitmap.getWidth() > bitmap.getHeight()) {

            bitmap2 = BitmapRotator.rotate(bitmap, 90);
        } else {
            bitmap2 = bitmap;
        }

        Log.e("CFrag", "got bitmap size = "+bitmap2.getWidth()+", "+ bitmap2.getHeight());
        // Only the crop box's size is used, minus the inset on each side; its position is not, so
        // the cut is always centred on the frame.
        Rect rectCropControl = new Rect(getCropControl().getLeft(), getCropControl().getTop(), getCropControl().getRight(), getCropControl().getBottom());
        int cropInset = getResources().getDimensionPixelSize(DimenIds2.cropControlInset);


        int viewWidth = requireView().getWidth();
        int viewHeight = requireView().getHeight();

        int width_D = (rectCropControl.width()-2*cropInset);
        int height_D = (rectCropControl.height()-2*cropInset);

        int bcrop_x_centre = (bitmap2.getWidth())/2;
        int bcrop_y_centre = (bitmap2.getHeight())/2;

        // The box's share of the fragment's view is applied to the frame: with a 600x400 box, a 20
        // px inset, a 1080x1920 view and a 2160x3840 frame, width_D is 560 and height_D 360, so
        // crop_width is 2160*560/1080 = 1120 and crop_height 3840*360/1920 = 720.
        int crop_width = (bitmap2.getWidth()*width_D)/viewWidth;
        int crop_height = (bitmap2.getHeight()*height_D)/viewHeight;

        int crop_width_half = crop_width/2;
        int crop_height_half = crop_height/2;

        // Continuing the example, the cut starts at (1080-560, 1920-360) = (520, 1560) and is
        // 1120x720; Bitmap.createBitmap throws IllegalArgumentException when the region leaves the
        // frame, which happens if the inset box is wider or taller than the view.
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap2, bcrop_x_centre-crop_width_half , bcrop_y_centre-crop_height_half, crop_width, crop_height);

        // Halving gives 560x360 in the example, with filtering off.
        Bitmap finalResult = Bitmap.createScaledBitmap(croppedBitmap, crop_width_half, crop_height_half, false);

        // The decoded frame and its turned form are not needed once finalResult exists.
        bitmap.recycle();
        bitmap2.recycle();

        // The hand-over is posted to the main looper, so the upload and its analytics call start
        // on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {

            handleCroppedBitmap(finalResult);
        });

    }


    /**
     * Decoding and cropping run synchronously on the thread that calls this method.
     */
    public void onImageBytes(byte[] data) {

        Bitmap bm = BitmapRotator.decodeBytes(data);
        cropBitmap(bm);
    }

    /**
     * Resets the crop box and its status text, re-enables the capture button
     * and hides the scan line.
     */
    public final void resetCaptureState() {
        (new Handler()).postDelayed(() -> {

            // The no-argument Handler binds to the calling thread's looper, so resetCaptureState
            // must be called on a looper thread; this view reset runs 500 ms later, while the
            // button below is enabled at once.
            BaseOcrFragment.this.getCropImageView().setImageBitmap((Bitmap) null);
            BaseOcrFragment.this.getCropStatusTextView().setText(CameraActivity.startDraggingCropText);
            // The crop box goes back to the width and height given by the dimension resources.
            ViewGroup.LayoutParams clayoutParams = BaseOcrFragment.this.getCropControl().getLayoutParams();
            clayoutParams.width = (int) BaseOcrFragment.this.getResources().getDimension(DimenIds2.cropControlWidth);
            clayoutParams.height = (int) BaseOcrFragment.this.getResources().getDimension(DimenIds2.cropControlHeight);
            BaseOcrFragment.this.getCropControl().setLayoutParams(clayoutParams);

        }, 500L);
        this.getTakePhotoButton().setEnabled(true);
        // scheduleScanLineHide adds its own 500 ms delay, so the scan line is hidden at about the
        // same time as the views are reset.
        this.scheduleScanLineHide();
    }


    public final void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    public final FragmentCallback getCallback() {
        return this.callback;
    }


    public final void setCameraSnapshot(ImageView cameraSnapshot) {
        this.cameraSnapshot = cameraSnapshot;
    }

    public final void setCropControl(RelativeLayout cropControl) {
        this.cropControl = cropControl;
    }

    public final void setCropImageView(ImageView cropImageView) {
        this.mCropImageView = cropImageView;
    }

    public final void setCropStatusTextView(TextView cropStatusTextView) {
        this.mCropStatusTextView = cropStatusTextView;
    }

    public final void setScanLine(View scanLine) {
        this.scanLine = scanLine;
    }

    public final void setTakePhotoButton(ImageView takePhotoButton) {
        this.takePhotoButton = takePhotoButton;
    }


    /**
     * Needs setCropControl and setCropStatusTextView to have run; the listener built here blanks
     * the status text whenever the box moves and ignores release, and resetCaptureState later puts
     * the prompt back.
     */
    public final void initCropControl(View view) {
        getCropStatusTextView().setText(CameraActivity.startDraggingCropText);
        new CropControl(this.getCropControl(), (new CropControl.CropListener() {
            @Override
            public void onCropReleased() {
            }

            @Override
            public void onCropMoved() {
                getCropStatusTextView().setText("");
            }
        }));
    }

    /**
     * Does nothing unless isAdded() returns true. Showing a message also ends the capture: it triggers
     * the permission check and the capture reset.
     */
    public final void showToast(String msg) {
        // isAdded guards getContext and getResources, which need an attached fragment; a message
        // that arrives after detach is dropped together with its reset.
        if (this.isAdded()) {
            Toast.makeText(this.getContext(), msg, Toast.LENGTH_LONG).show();
            this.resetOrRequestPermission();
            this.resetCaptureState();
        }

    }

    /**
     * Requests the permission if it is missing, otherwise clears the previews
     * and resets the capture state.
     */
    public void resetOrRequestPermission() {

        // Without the permission only the request is made and the views keep their current state.
        if (!PermissionUtil.hasPermissions(this.getActivity())) {
            PermissionUtil.requestPermissions(this.getActivity());
        } else {
            this.getCropImageView().setImageBitmap((Bitmap) null);
            this.getCameraSnapshot().setImageBitmap((Bitmap) null);
            this.resetCaptureState();
        }
    }

    public final void startScanAnimation() {
        // The scan line sweeps horizontally from the inset to the box width minus the inset: with
        // a 600 px box and a 20 px inset it moves from x 20 to 580, one way per second, and repeat
        // mode 2 (Animation.REVERSE) sends it back each time.
        int left = (int) this.getResources().getDimension(DimenIds2.cropControlInset);
        Rect rect = new Rect(this.getCropControl().getLeft(), this.getCropControl().getTop(), this.getCropControl().getRight(), this.getCropControl().getBottom());
        TranslateAnimation animation = new TranslateAnimation(left, rect.width() - left, 0.0F, 0.0F);
        animation.setInterpolator(new LinearInterpolator());
        // 1000 repeats of 1 s keep the sweep going for about 17 minutes unless
        // scheduleScanLineHide removes it first.
        animation.setRepeatCount(1000);
        animation.setRepeatMode(2);
        animation.setDuration(1000L);

        (new Handler()).postDelayed(() -> {

            // Shown only after a 100 ms delay on the calling thread's looper, which is the main
            // one when reached from cropBitmap's post.
            BaseOcrFragment.this.getScanLine().setVisibility(View.VISIBLE);
            BaseOcrFragment.this.getScanLine().startAnimation(animation);
        }, 100L);
    }

    /**
     * Called from cropBitmap before the frame is turned or cut, on the thread that called
     * onImageBytes.
     */
    public abstract void onCaptureStart();

    public final void scheduleScanLineHide() {
        (new Handler()).postDelayed(() -> {

            // After 500 ms the sweep animation is detached and the line is hidden.
            BaseOcrFragment.this.getScanLine().setAnimation(null);
            BaseOcrFragment.this.getScanLine().setVisibility(View.INVISIBLE);
        }, 500L);
    }

    /**
     * Uploads the cropped bitmap for recognition and returns the recognized
     * latex to the calling activity.
     */
    public final void uploadBitmap(final Bitmap bitmap) {
        // Each upload logs ocr_upload and then one of ocr_upload_empty, ocr_upload_success or
        // ocr_upload_error, depending on the callback; each event is logged only when
        // CameraActivity.analytics is set.
        AnalyticsTracker tracker = CameraActivity.analytics;
        if (tracker != null) {
            tracker.logEvent("ocr_upload");
        }


        // Both outcomes recycle the uploaded bitmap, so callers must not use it after calling
        // uploadBitmap.
        class UploadCallback implements OcrUploadTask.OcrTaskCallback {

            public UploadCallback() {
            }

            @Override
            public void onSuccess(String latex) {
                bitmap.recycle();
                // An empty string counts as a failure: the message goes through showMessage, whose
                // toast also resets the capture state, and the activity stays open.
                if ((latex.length() == 0) ? true : false) {
                    AnalyticsTracker emptyTracker = CameraActivity.analytics;
                    if (emptyTracker != null) {
                        emptyTracker.logEvent("ocr_upload_empty");
                    }
                    BaseOcrFragment bf = BaseOcrFragment.this;
                    String msg = CameraActivity.couldNotReadText;
                    showMessage(bf, msg);
                    return;
                }

                AnalyticsTracker successTracker = CameraActivity.analytics;
                if (successTracker != null) {
                    successTracker.logEvent("ocr_upload_success");
                }

                BaseOcrFragment.hideScanLine(BaseOcrFragment.this);
                // The result is stored on the fragment and then sent back under the extra key
                // "input" with RESULT_OK; with no host activity nothing is returned.
                BaseOcrFragment.setLatex(BaseOcrFragment.this, latex);
                Log.d("Latex_NEW", BaseOcrFragment.getLatex(BaseOcrFragment.this));
                Intent intent = new Intent();
                intent.putExtra("input", BaseOcrFragment.getLatex(BaseOcrFragment.this));
                Activity activity = BaseOcrFragment.this.getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }

            @Override
            public void onError(String message) {
                BaseOcrFragment.hideScanLine(BaseOcrFragment.this);
                BaseOcrFragment.showMessage(BaseOcrFragment.this ,message);
                // The button is enabled here directly, so it comes back even when the fragment is
                // no longer added and showToast skips its reset.
                BaseOcrFragment.this.getTakePhotoButton().setEnabled(true);
                bitmap.recycle();
                AnalyticsTracker errorTracker = CameraActivity.analytics;
                if (errorTracker != null) {
                    errorTracker.logEvent("ocr_upload_error");
                }

            }

        }
        OcrUploadTask.OcrRequest request = new OcrUploadTask.OcrRequest(bitmap);
        OcrUploadTask ocrUploadTask = new OcrUploadTask(new UploadCallback());

        // The request is passed as a one-element array, and the outcome arrives through the
        // UploadCallback above.
        ocrUploadTask.execute(new OcrUploadTask.OcrRequest[]{request});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views once the fragment's view is gone, so the map does not outlive it.
        this.clearViews();
    }

    public void clearViews() {
        this.views.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume checks the permission and, when it is granted, clears both previews and
        // resets the capture state.
        resetOrRequestPermission();
    }

    public Handler getBackgroundHandler() {
        // The thread is started on the first call only, and its looper backs the handler returned
        // by every later call.
        if (this.backgroundHandler == null) {
            HandlerThread hThread = new HandlerThread("background");
            hThread.start();
            this.backgroundHandler = new Handler(hThread.getLooper());
        }

        return this.backgroundHandler;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
