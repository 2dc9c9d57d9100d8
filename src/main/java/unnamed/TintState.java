/*
 * Holds a tint colour list and a blend mode, plus flags recording whether each has been set; reset
 * returns all four fields to their unset defaults.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintState {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTint;
    public boolean hasTintMode;

    public void reset() {
        tintList = null;
        tintMode = null;
        hasTint = false;
        hasTintMode = false;
    }
}
