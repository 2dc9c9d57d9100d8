/*
 * Static helpers for shadow drawing: picking a ShadowDelegate by API mode, creating a state
 * helper, and pushing elevation or parent elevation into a view's background when it is a
 * ShadowDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ShadowHelper {

    public static ShadowDelegate createDelegate(int nativeCardViewApi) {
        // 0 gives the default delegate, 1 the alternate one, and any other value falls back to the
        // default, the same as 0.
        switch (nativeCardViewApi) {
            case 0:
                return new DefaultShadowDelegate();
            case 1:
                return new AlternateShadowDelegate();
            default:
                return createDefaultDelegate();
        }
    }

    public static ShadowDelegate createDefaultDelegate() {
        return new DefaultShadowDelegate();
    }
    public static ShadowStateHelper createStateHelper(){
        return new ShadowStateHelper();
    }
    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        // Views whose background is null or not a ShadowDrawable are left alone.
        if (background instanceof ShadowDrawable) {
            ((ShadowDrawable) background).setElevation(elevation);
        }
    }
    public static void refreshShadow(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ShadowDrawable) {
            applyShadow(view, (ShadowDrawable) background);
        }
    }
    public static void applyShadow(View view, ShadowDrawable drawable) {
        if (drawable.usesParentElevation()) {
            drawable.setParentElevation(ViewElevations.getParentElevation(view));
        }
    }
}
