package unnamed;

import android.os.Build;

import java.util.Locale;

public class SamsungDeviceCheck implements DeviceQuirk {
    // Checks for a Samsung device whose model starts with SM-A716
    public static boolean isSamsungSmA716() {
        // Upper-casing with Locale.US keeps the comparison independent of the device's default
        // locale.
        return "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US)) &&
                Build.MODEL.toUpperCase(Locale.US).startsWith("SM-A716");
    }
}
