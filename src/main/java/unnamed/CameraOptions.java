/*
 * Static accessors that read typed camera values from an OutputOptions bag. Most take a caller
 * default that is used when the option is missing. The rotation option is the exception:
 * getRotation reads it without a default, and isEnabled only reports whether it is present.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class CameraOptions {

    public CameraOptions() {
    }

    public static Size getPreviewSize(OutputOptions cameraDeviceOptions, Size defaultSize) {
        Size size = cameraDeviceOptions.getOptionOrDefault(OutputOptions.OPTION_PREVIEW_SIZE, defaultSize);
        return size;
    }

    public static Size getSurfaceSize(OutputOptions cameraDeviceOptions, Size defaultSize) {
        Size size = cameraDeviceOptions.getOptionOrDefault(OutputOptions.OPTION_SURFACE_SIZE, defaultSize);
        return size;
    }

    public static List<Size> getSupportedSizes(OutputOptions cameraDeviceOptions, List<Size> defaultSupportedSizes) {
        List<Size> list = cameraDeviceOptions.getOptionOrDefault(OutputOptions.OPTION_SUPPORTED_SIZES, defaultSupportedSizes);
        return list;
    }

    public static int getRotation(OutputOptions cameraDeviceOptions) {
        // No default is supplied here, unlike the other getters. isEnabled tests whether this same
        // key is present.
        return cameraDeviceOptions.getOption(OutputOptions.OPTION_ROTATION).intValue();
    }

    public static Size getMaxSize(OutputOptions cameraDeviceOptions, Size defaultMaxSize) {
        Size size = cameraDeviceOptions.getOptionOrDefault(OutputOptions.OPTION_MAX_SIZE, defaultMaxSize);
        return size;
    }

    public static boolean isEnabled(OutputOptions cameraDeviceOptions) {
        boolean booleanValue = cameraDeviceOptions.containsOption(OutputOptions.OPTION_ROTATION);
        return booleanValue;
    }

    public static int getTargetRotation(OutputOptions cameraDeviceOptions, int defaultTargetRotation) {
        // The default is boxed for the generic getOptionOrDefault, and the result is unboxed with
        // intValue.
        int targetRotation = cameraDeviceOptions.getOptionOrDefault(OutputOptions.OPTION_TARGET_ROTATION, Integer.valueOf(defaultTargetRotation)).intValue();
        return targetRotation;
    }
}
