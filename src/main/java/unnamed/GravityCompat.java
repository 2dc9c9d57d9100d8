/*
 * Uses the layout-direction-aware Gravity methods on API 17 and newer. Below that,
 * getAbsoluteGravity masks out one flag, and apply calls the overload without layoutDirection, so
 * layoutDirection is ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        }
        // drop the relative (start/end) flag on older platforms
        return gravity & -8388609;
    }

    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, w, h, container, outRect);
        }
    }
}
