// Stand-in for CameraX's UseCase (androidx.camera is not served): the base of Preview and ImageCapture.
package androidx.camera.core;

public abstract class UseCase {
}
