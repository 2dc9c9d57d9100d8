package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Facts about the device the app runs on.
 */
public class DeviceInfo {

    /**
     * The screen size class, one of Configuration.SCREENLAYOUT_SIZE_SMALL..XLARGE.
     */
    public static int getLayoutType(Context context) {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
