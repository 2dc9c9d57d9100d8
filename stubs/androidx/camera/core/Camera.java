// Stand-in for CameraX's Camera (androidx.camera is not served): the handle bindToLifecycle returns.
package androidx.camera.core;

public interface Camera {
}
