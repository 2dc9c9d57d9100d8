/*
 * Contract for per-camera stream setup: a Factory builds a provider for a set of camera ids, which
 * maps a format and size to a SurfaceConfig and suggests a size for each new use case.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface CameraConfigProvider {
    interface Factory {
        CameraConfigProvider create(Context context, Object cameraManager,Set<String> availableCameraIds) throws WrappedException;
    }

    SurfaceConfig createSurfaceConfig(String cameraId,int imageFormat,Size imageSize);

    Map<UseCaseConfig<?>, Size> getSuggestedResolutions(
            String cameraId,
            List<SurfaceConfig> existingSurfaces,
            List<UseCaseConfig<?>> newUseCaseConfigs
    );
}
