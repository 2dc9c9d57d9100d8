/*
 * Lists camera ids that match a selector. filterCameraIds reads every id from the camera manager
 * and drops the one id that pickCameraId names. It wraps the rest as cameras for the selector to
 * filter and returns the names of those that remain. With no selector, all ids pass through
 * unchanged, and camera access failures surface as WrappedException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

public class CameraIdFilter {
    /**
     * Returns an id to exclude, or null to exclude none. For lens facing 1, id "1" is returned
     * only if camera "0" reports facing 1; for 0, id "0" only if camera "1" reports facing 0; any
     * other value gives null.
     */
    public static String pickCameraId(CameraManagerCompat cameraManager, Integer lensFacing) throws CameraAccessExceptionCompat {
        if (lensFacing == null) {
            return null;
        } else if (lensFacing == 1) {
            if ((Integer) cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING) == 1) {
                return "1";
            }
        } else if (lensFacing == 0) {
            if ((Integer) cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING) == 0) {
                return "0";
            }
        }

        return null;

    }

    public static List<String> filterCameraIds(CameraFactory cameraProvider, CameraSelector cameraSelector) throws WrappedException {
        try {
            List<String> outputCameraIds = new ArrayList<>();

            String[] cameraIds = cameraProvider.getCameraManager().getCameraIdList();
            if (cameraSelector == null) {
                for (String id : cameraIds) {
                    outputCameraIds.add(id);
                }
            } else {
                Integer requiredLensFacing = cameraSelector.getLensFacing();
                // A null result equals no id, so the loop below then keeps every camera.
                String unavailableCameraId = pickCameraId(cameraProvider.getCameraManager(), requiredLensFacing);

                List<Listenable> unfilteredCameras = new ArrayList<>();
                for (String cameraId : cameraIds) {
                    if (!cameraId.equals(unavailableCameraId)) {
                        unfilteredCameras.add(cameraProvider.getCamera(cameraId));
                    }
                }

                for (Listenable cameraInfo : cameraSelector.filter(unfilteredCameras)) {
                    // Each camera the selector returns must be a NamedListenable; its name becomes
                    // the output id.
                    outputCameraIds.add(((NamedListenable) cameraInfo).getName());
                }
            }
            return outputCameraIds;
        } catch (CameraAccessExceptionCompat e) {
            // Access errors are first translated by CameraErrorMapper, while unavailable-camera
            // errors are wrapped as they are.
            throw new WrappedException(CameraErrorMapper.fromAccessException(e));
        } catch (CameraUnavailableException e) {
            throw new WrappedException(e);
        }
    }
}
