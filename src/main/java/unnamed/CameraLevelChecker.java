package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Matches the device and the camera's hardware level against known sets.
 */
public final class CameraLevelChecker implements CameraSupportCheck {
    public static final Set<String> blockedDevices = new HashSet<>(Arrays.asList("heroqltevzw"));
    public static final Set<Integer> supportedLevels = new HashSet<>();

    static {
        supportedLevels.add(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        // FULL is always accepted. LEVEL_3 exists only from API 24, so it is added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            supportedLevels.add(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3);
        }
    }

    /**
     * Returns true if the device is not listed and the camera's hardware level is in the set.
     */
    public static boolean isCameraSupported(CameraProperties properties)
    {
        int info = ValueChecks.checkNotNull(properties.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)).intValue();
        // Lowercased with Locale.US so the lookup does not depend on the user's locale.
        boolean is_blocked = blockedDevices.contains(Build.DEVICE.toLowerCase(Locale.US));
        return !is_blocked && supportedLevels.contains(info);
    }
}
