/*
 * Tracks capture sessions across preparing, open and closed sets, plus each session's output
 * surfaces, all guarded by one lock. Callers move a session through markPreparing, markOpened
 * (which also drops it from preparing) and markClosed, and the getters hand back copies. When the
 * device reports a disconnect or an error, the state callback posts work to the executor that
 * calls onClosed on every preparing and open session.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class CameraSessionTracker {
    public final Object lock = new Object();
    /**
     * Insertion-ordered sets, so copies and the close loop visit sessions in the order they were
     * added.
     */
    public final Set<CaptureSession> openSessions = new LinkedHashSet<>();
    public final Set<CaptureSession> closedSessions = new LinkedHashSet<>();
    public final Set<CaptureSession> preparingSessions = new LinkedHashSet<>();

    public final Executor executor;

    public final Map<CaptureSession, List<OutputSurface>> sessionOutputs = new HashMap<>();

    /**
     * Session state callback that closes all sessions when device is disconnected
     * or error happens
     */
    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            closeOnExecutor();
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            closeOnExecutor();
        }

        // The close runs on the supplied executor rather than on the thread that delivers the
        // device callback.
        private void closeOnExecutor() {
            executor.execute(() -> {
                closeAllSessions();
            });
        }
    };

    /** Closes all preparing and open sessions */
    private void closeAllSessions() {
        // Preparing sessions are gathered before open ones, and a session present in both appears
        // once.
        Set<CaptureSession> openAndPreparing = new LinkedHashSet<>();
        synchronized (lock) {
            openAndPreparing.addAll(new LinkedHashSet<>(preparingSessions));
            openAndPreparing.addAll(new LinkedHashSet<>(openSessions));
        }
        // Callbacks run outside the lock and over a copy, so an onClosed handler can call back
        // into the tracker, for example markClosed, without altering the set being iterated.
        closeSessions(openAndPreparing);
    }

    public CameraSessionTracker(Executor executor) {
        this.executor = executor;
    }

    public static void closeSessions(Set<CaptureSession> preparingSessions) {
        for (CaptureSession session : preparingSessions) {
            session.getStateCallback().onClosed(session);
        }
    }

    public CameraDevice.StateCallback getStateCallback() {
        return stateCallback;
    }

    public List<CaptureSession> getOpenSessions() {
        synchronized (lock) {
            return new ArrayList<>(openSessions);
        }
    }

    public List<CaptureSession> getClosedSessions() {
        synchronized (lock) {
            return new ArrayList<>(closedSessions);
        }
    }

    public List<CaptureSession> getPreparingSessions() {
        synchronized (lock) {
            return new ArrayList<>(preparingSessions);
        }
    }

    /**
     * Removes the session from the open and closed sets only; its preparing entry and stored
     * outputs stay.
     */
    public void forgetSession(CaptureSession session) {
        synchronized(lock) {
            openSessions.remove(session);
            closedSessions.remove(session);
        }
    }

    /**
     * Only adds to closed; the session stays in the open set until forgetSession removes it.
     */
    public void markClosed(CaptureSession session) {
        synchronized (lock) {
            closedSessions.add(session);
        }
    }

    public void removePreparing(CaptureSession session) {
        synchronized (lock) {
            preparingSessions.remove(session);
        }
    }

    public void markOpened(CaptureSession session) {
        synchronized (lock) {
            openSessions.add(session);
            preparingSessions.remove(session);
        }
    }

    public void markPreparing(CaptureSession session) {
        synchronized (lock) {
            preparingSessions.add(session);
        }
    }

    /**
     * Stores or replaces the session's outputs and returns a copy of the whole map, taken while
     * the lock is still held.
     */
    public Map<CaptureSession, List<OutputSurface>> putSessionOutputs(CaptureSession session,
            List<OutputSurface> outputs) {
        synchronized (lock) {
            sessionOutputs.put(session, outputs);
            return new HashMap<>(sessionOutputs);
        }
    }

    public void removeSessionOutputs(CaptureSession session) {
        synchronized (lock) {
            sessionOutputs.remove(session);
        }
    }
}
