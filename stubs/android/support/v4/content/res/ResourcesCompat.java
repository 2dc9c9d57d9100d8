// Stand-in for the old support library's ResourcesCompat, which the build leaves out of
// ShowcaseView's dependencies (support-v4 clashes with androidx). ShowcaseView calls only
// getDrawable; it answers as androidx's ResourcesCompat does.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
