/*
 * Callback invoked with a CameraSurfaceTexture whenever that texture is updated.
 */
package unnamed;

import com.camerakit.preview.CameraSurfaceTexture;

public interface TextureListener {

    void onTextureUpdated(CameraSurfaceTexture cameraSurfaceTexture);
}
