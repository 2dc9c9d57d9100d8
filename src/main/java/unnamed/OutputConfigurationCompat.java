/*
 * Wraps a camera2 output configuration behind OutputConfigImpl, choosing an implementation by the
 * running SDK level, so callers use one type on every version. Both the surface constructor and
 * fromOutputConfiguration choose among API 28, 26 and 24 variants. Only the surface constructor
 * falls back to a base implementation below 24. The getters, equals and hashCode all delegate to
 * the chosen implementation.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfigurationCompat {

    public final OutputConfigurationCompat.OutputConfigImpl impl;

    public OutputConfigurationCompat(Surface surface) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Checks run from newest to oldest, so each device gets the highest variant its SDK
        // allows, e.g. SDK 27 takes the API 26 branch.
        if (sdkVersion >= 28) {
            this.impl = new OutputConfigurationApi28(surface);
        } else if (sdkVersion >= 26) {
            this.impl = new CameraOutputConfiguration(surface);
        } else if (sdkVersion >= 24) {
            this.impl = new OutputConfigurationApi24(surface);
        } else {
            this.impl = new OutputConfigurationBase(surface);
        }
    }

    public OutputConfigurationCompat(OutputConfigurationCompat.OutputConfigImpl impl) {
        this.impl = impl;
    }

    public static OutputConfigurationCompat fromOutputConfiguration(Object outputConfiguration) {
        if (outputConfiguration == null) {
            return null;
        } else {
            // Below SDK 24 no variant is chosen, so this stays null and the method returns null;
            // otherwise the argument must be an OutputConfiguration for the cast.
            OutputConfigImpl outputConfigImpl = null;
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= 28) {
                outputConfigImpl = OutputConfigurationApi28.wrap((OutputConfiguration) outputConfiguration);
            } else if (sdkVersion >= 26) {
                outputConfigImpl = CameraOutputConfiguration.wrap((OutputConfiguration) outputConfiguration);
            } else if (sdkVersion >= 24) {
                outputConfigImpl = OutputConfigurationApi24.wrap((OutputConfiguration) outputConfiguration);
            }

            return outputConfigImpl == null ? null : new OutputConfigurationCompat(outputConfigImpl);
        }
    }

    public String getPhysicalCameraId() {
        return this.impl.getPhysicalCameraId();
    }

    public Surface getSurface() {
        return this.impl.getSurface();
    }

    public Object getConfigObject() {
        return this.impl.getConfigObject();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OutputConfigurationCompat)) {
            return false;
        } else {
            OutputConfigurationCompat otherConfig = (OutputConfigurationCompat) object;
            // Equality depends only on the implementations, and hashCode uses the same
            // implementation's hash so the two stay consistent.
            return impl.equals(otherConfig.impl);
        }
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    /**
     * Implemented once per SDK level; the compat class forwards its three getters here.
     */
    public interface OutputConfigImpl {
        Surface getSurface();

        String getPhysicalCameraId();

        Object getConfigObject();
    }
}
