package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

public final class ImageWriters {
    /**
     * Creates a new ImageWriter instance.
     *
     * @param surface   The surface to output images to.
     * @param maxImages The maximum number of output images allowed simultaneously.
     * @param format    The format of the Images that this ImageWriter produces.
     * @return A new ImageWriter object.
     */
    public static ImageWriter newImageWriter(Surface surface, int maxImages, int format) {
        // Arguments pass through unchanged, so the platform's own limits on maxImages and format
        // apply.
        return ImageWriter.newInstance(surface, maxImages, format);
    }
}
