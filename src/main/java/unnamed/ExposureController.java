/*
 * Keeps the exposure compensation index in a state tracker and writes it into capture requests. It
 * also owns at most one pending session action and one pending future. Unlocking auto-exposure
 * resets the index to 0 and cancels both pending items.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.concurrent.Executor;

/**
 * Controls exposure compensation.
 */
public class ExposureController {
    public final CameraSession session;
    public final ExposureStateTracker stateTracker;

    public boolean aeLocked = false;
    public CameraSession.PendingAction pendingAction;
    public FutureAdapter.Completer<Integer> pendingFuture;

    public ExposureController(CameraSession cameraSession, CameraProperties properties, Executor executor) {
        this.session = cameraSession;
        // The tracker starts at index 0, the same value an unlock restores.
        this.stateTracker = new ExposureStateTracker(properties, 0);
    }

    /**
     * Cancel any pending request for exposure.
     */
    public final void cancelPending() {
        if(pendingFuture != null) {
            FutureAdapter.Completer<Integer> future = pendingFuture;
            // The future is failed with a cancellation error before the reference is dropped, so
            // whoever holds it gets an outcome.
            future.setException(new ControlOperations.CancelledException("Cancelled by another setExposureCompensationIndex()"));
            pendingFuture = null;
        }
        if(pendingAction != null) {
            // The action is also taken out of the session, not just forgotten here.
            session.removePendingAction(pendingAction);
            pendingAction = null;
        }
    }

    public void setAeLocked(boolean locked) {
        if(locked == aeLocked) { //no change, do nothing
            return;
        }

        aeLocked = locked;
        // Only the change to unlocked resets the index and cancels work; locking only records the
        // flag.
        if(!aeLocked) {
            stateTracker.setIndex(0);
            cancelPending();
        }
    }

    /**
     * Apply the current exposure to the request.
     */
    public void applyExposure(CaptureOptions.CaptureRequestBuilder request) {
        // The request gets whatever index the tracker holds right now.
        request.setOption(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, stateTracker.getIndex());
    }
}
