/*
 * Adds a high-quality tonemap mode to a capture request through an extension builder, but only
 * when the registry returns a TonemapSupport instance. A new request builder sets TONEMAP_MODE to
 * TONEMAP_MODE_HIGH_QUALITY, and the request it builds is passed to setCaptureRequest.
 */
package unnamed;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

public class TonemapRequestHelper {
    public static void applyTonemapRequest(RequestBuilder.ExtensionBuilder extensionBuilder) {
        Object object = Registry.getInstance(TonemapSupport.class);
        TonemapSupport tonemapSupport = (TonemapSupport) object;

        // With no registered TonemapSupport, the method returns without changing the extension
        // builder.
        if (tonemapSupport == null) {
            return;
        }

        CaptureRequestFactory.CaptureRequestBuilder captureRequestBuilder = new CaptureRequestFactory.CaptureRequestBuilder();
        captureRequestBuilder.set(CaptureRequest.TONEMAP_MODE, CameraMetadata.TONEMAP_MODE_HIGH_QUALITY);
        extensionBuilder.setCaptureRequest(captureRequestBuilder.build());
    }
}
