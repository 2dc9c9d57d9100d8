// Stand-in for CameraX's ImageProxy (androidx.camera is not served): a captured image.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    Image getImage();
}
