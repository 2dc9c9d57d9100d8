/*
 * Turns a tint list and a blend mode into a color filter for the drawable's current state, or null
 * when either is missing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class ColorFilters {

    public static PorterDuffColorFilter createFilter(Drawable d, ColorStateList tint, PorterDuff.Mode tintMode) {
        if ((tint == null) || (tintMode == null))
            return null;
        // Takes the tint for the drawable's present state and falls back to transparent when no
        // state matches.
        int color = tint.getColorForState(d.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
