package unnamed;

import android.content.res.Resources;

public class DisplayUtils {

    /**
     * The radius of a point marker, and the half-side of its touch area, in pixels: 3 dp.
     */
    public static int getMarkerSize() {
        return (int) (3 * Resources.getSystem().getDisplayMetrics().density);
    }
}
