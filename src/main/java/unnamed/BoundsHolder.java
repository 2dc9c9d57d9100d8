/*
 * Owns one Rect, and getBounds hands back that same instance, so callers read and change it in
 * place.
 */
package unnamed;

import android.graphics.Rect;

public class BoundsHolder {
    public final Rect bounds = new Rect();

    public Rect getBounds() {
        return bounds;
    }
}
