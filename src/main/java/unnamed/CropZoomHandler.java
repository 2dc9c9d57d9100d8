/*
 * Implements digital zoom by cropping the camera sensor's active array. setZoom computes a
 * centered crop for the requested ratio, stores it for applyTo to put into request options, and
 * keeps the caller's completer pending. onCaptureCompleted completes that completer once a
 * finished request carries exactly that crop region. A later setZoom or a reset fails a completer
 * that is still pending, and reset also clears the crop so getCropRect falls back to the full
 * array.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CropZoomHandler implements ZoomController.ZoomHandler {
    public FutureAdapter.Completer<Void> zoomCompleter;
    /**
     * Crop put into requests by applyTo; while null, no crop option is set.
     */
    public Rect cropRegion = null;
    /**
     * Region that a completed capture's request must match before zoomCompleter is completed;
     * cleared on match or reset.
     */
    public Rect pendingCropRegion = null;
    public final CharacteristicsProvider characteristics;

    public CropZoomHandler(CharacteristicsProvider characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Example: a 4000x3000 rect at ratio 2 gives a 2000x1500 crop offset by (1000, 750), so
     * Rect(1000, 750, 3000, 2250); offsets use only the rect's width and height, not its left or
     * top.
     */
    public static Rect cropRectByZoom(Rect rect, float zoomRatio) {
        float cropHeight = rect.height() / zoomRatio;
        float cropWidth = rect.width() / zoomRatio;
        float left = (rect.width() - cropWidth) / 2.0f;
        float top = (rect.height() - cropHeight) / 2.0f;
        return new Rect((int) left, (int) top, (int) (((float) left) + cropWidth), (int) (((float) top) + cropHeight));
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        if (this.zoomCompleter != null) {
            Rect rect = null;
            CaptureRequest request = totalCaptureResult.getRequest();
            if (request != null) {
                rect = request.get(CaptureRequest.SCALER_CROP_REGION);
            }
            // Rect.equals compares coordinates, so results from requests made before the new crop
            // was applied leave the completer pending.
            if (this.pendingCropRegion != null && this.pendingCropRegion.equals(rect)) {
                this.zoomCompleter.set(null);
                this.zoomCompleter = null;
                this.pendingCropRegion = null;
            }
        }
    }

    @Override
    public Rect getCropRect() {
        // Before any zoom and after reset, the full active array is reported.
        return this.cropRegion != null ? this.cropRegion : getSensorArrayRect();
    }

    @Override
    public float getMaxZoom() {
        Float maxZoom = this.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A device that does not report a maximum digital zoom gets 1.0, the same as getMinZoom,
        // so the zoom range is empty.
        if (maxZoom == null) {
            return 1.0f;
        }
        return maxZoom;
    }

    @Override
    public void applyTo(CaptureOptions.Builder builder) {
        if (this.cropRegion != null) {
            builder.setOption(CaptureRequest.SCALER_CROP_REGION, this.cropRegion);
        }
    }

    @Override
    public void setZoom(float zoomRatio, FutureAdapter.Completer<Void> completer) {
        this.cropRegion = cropRectByZoom(getSensorArrayRect(), zoomRatio);
        // cropRegion is already replaced before an earlier pending zoom is failed with
        // OperationCanceledException and its completer is swapped for the new one.
        if (this.zoomCompleter != null) {
            this.zoomCompleter.setException(new CameraControlApi.OperationCanceledException("There is a new zoomRatio being set"));
        }
        this.pendingCropRegion = this.cropRegion;
        this.zoomCompleter = completer;
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public void reset() {
        this.pendingCropRegion = null;
        this.cropRegion = null;
        if (this.zoomCompleter != null) {
            this.zoomCompleter.setException(new CameraControlApi.OperationCanceledException("Camera is not active."));
            this.zoomCompleter = null;
        }
    }

    public final Rect getSensorArrayRect() {
        // The active array size is passed through NullChecks.checkNotNull before it is returned.
        return NullChecks.checkNotNull(this.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
    }
}
