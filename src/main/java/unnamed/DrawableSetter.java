/*
 * Hands a drawable to the subclass through applyDrawable. setBitmap validates a bitmap and wraps
 * it in a BitmapDrawable. setResource loads from resId, or passes null when resId is 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableSetter {
    public int resId;

    /**
     * Both setters pass justBounds as false; bitmapChanged is true only from setBitmap.
     */
    public abstract void applyDrawable(Drawable newDrawable, boolean userChange, boolean justBounds, boolean bitmapChanged);

    public final void setBitmap(Context context, Bitmap bitmap, boolean userChange) {
        BitmapUtils.validate(bitmap);
        applyDrawable(new BitmapDrawable(context.getResources(), bitmap), userChange, false, true);
    }

    public final void setResource(Context context, ResourceRef resourceRef, boolean userChange) {
        Drawable drawable;
        int resId = this.resId;
        if (resId != 0) {
            drawable = context.getResources().getDrawable(resId);
        } else {
            drawable = null;
        }
        applyDrawable(drawable, userChange, false, false);
    }
}
