/*
 * Wraps a camera2 OutputConfiguration in an OutputConfigurationHolder that the base class keeps as
 * configObject; both the surface constructor and fromConfiguration go through the holder.
 * getOutputConfiguration unwraps it after checking its type. The holder also carries an optional
 * physical camera id, which takes part in equality.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

public class CameraOutputConfiguration extends BaseOutputConfiguration {
    public CameraOutputConfiguration(Object cameraOutputConfig) {
        super(cameraOutputConfig);
    }

    /**
     * Create {@link CameraOutputConfiguration} from a surface
     */
    public CameraOutputConfiguration(Surface surface) {
        this(new OutputConfigurationHolder(new OutputConfiguration(surface)));
    }

    public static CameraOutputConfiguration fromConfiguration(OutputConfiguration outputConfiguration) {
        return new CameraOutputConfiguration(new OutputConfigurationHolder(outputConfiguration));
    }

    @Override
    public String getPhysicalCameraId() {
        return ((OutputConfigurationHolder) configObject).physicalCameraId;
    }

    @Override
    public Object getOutputConfiguration() {
        Checks.checkArgument(configObject instanceof OutputConfigurationHolder);
        OutputConfigurationHolder holder = (OutputConfigurationHolder) configObject;
        return holder.outputConfiguration;
    }

    public static final class OutputConfigurationHolder {
        public final OutputConfiguration outputConfiguration;
        /**
         * Mutable and null until set; because it feeds equals and hashCode, changing it while the
         * holder sits in a hash-based collection changes its key.
         */
        public String physicalCameraId;

        public OutputConfigurationHolder(OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof OutputConfigurationHolder)) {
                return false;
            }
            OutputConfigurationHolder other = (OutputConfigurationHolder) o;
            // Objects.equals lets a null camera id on both sides count as equal.
            return Objects.equals(outputConfiguration, other.outputConfiguration)
                    && Objects.equals(physicalCameraId, other.physicalCameraId);
        }

        @Override
        public int hashCode() {
            // 31 * (31 ^ configHash), xor-combined with the camera id hash
            int hash = outputConfiguration.hashCode() ^ 31;
            hash = (hash << 5) - hash;
            // A null camera id contributes 0 to the hash.
            return (physicalCameraId == null ? 0 : physicalCameraId.hashCode()) ^ hash;
        }
    }
}
