/*
 * Adapts a CameraCaptureSession to the CaptureSessionCompat.Impl interface, forwarding repeating
 * and burst requests to the session. Each caller's listener is wrapped in an ExecutorCallback
 * built with the caller's executor. The session delivers callbacks on the Handler kept in
 * handlerHolder, and wrap builds instances by boxing that Handler in a HandlerHolder.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

public class CameraSessionAdapter implements CaptureSessionCompat.Impl {

    public final CameraCaptureSession session;
    /**
     * Declared as Object but cast to HandlerHolder by both request methods, so the constructor
     * must receive a HandlerHolder or the first request throws ClassCastException.
     */
    public final Object handlerHolder;

    public CameraSessionAdapter(
            CameraCaptureSession session,
            Object handler
    ) {
        this.session = NullChecks.checkNotNull(session);
        this.handlerHolder = handler;
    }

    public static CaptureSessionCompat.Impl wrap(CameraCaptureSession session, Handler handler) {
        return new CameraSessionAdapter(session, new HandlerHolder(handler));
    }

    @Override
    public int setRepeatingRequest(
            CaptureRequest repeatingRequest,
            Executor executor,
            CameraCaptureSession.CaptureCallback listener
    ) throws CameraAccessException {
        // The session invokes the wrapper on the held Handler, and the wrapper is given the
        // executor to reach the listener; the returned int is the session's capture sequence id.
        CaptureSessionCompat.ExecutorCallback wrappedCallback = new CaptureSessionCompat.ExecutorCallback(executor, listener);
        return session.setRepeatingRequest(repeatingRequest, wrappedCallback, ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override
    public CameraCaptureSession getSession() {
        return session;
    }

    @Override
    public int captureBurst(
            List<CaptureRequest> requests,
            Executor executor,
            CameraCaptureSession.CaptureCallback listener
    ) throws CameraAccessException {
        CaptureSessionCompat.ExecutorCallback wrappedCallback = new CaptureSessionCompat.ExecutorCallback(executor, listener);
        return session.captureBurst(requests, wrappedCallback, ((HandlerHolder) this.handlerHolder).handler);
    }

    public static class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }
}
