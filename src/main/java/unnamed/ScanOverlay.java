/*
 * Defines the contract for a scan overlay view: its crop rectangle, preview size, overlay
 * drawable, and scanning and cropping flags.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ScanOverlay {
    View getView();

    void setCropBounds(int x1, int y1, int x2, int y2);

    void setPreviewSize(int width, int height);

    void setOverlayDrawable(Drawable drawable);

    Drawable getOverlayDrawable();

    boolean isScanning();

    boolean isCropEnabled();
}
