/*
 * Turns camera enum ordinals into case numbers starting at 1 for switch statements. Each table is
 * sized to its enum's value count, so every ordinal is a valid index. Entries not set here stay 0
 * and match no case.
 */
package unnamed;

import com.camerakit.CameraPreview;

// Ordinal lookup tables used by switch statements over the camera enums
public final class CameraStateMapping {
    public static final int[] cameraStateSwitch = new int[CameraPreview.b_2.values().length];
    public static final int[] facingSwitch;
    public static final int[] otherFacingSwitch;

    static {
        cameraStateSwitch[CameraPreview.b_2.CAMERA_OPENED.ordinal()] = 1;
        cameraStateSwitch[CameraPreview.b_2.PREVIEW_STARTED.ordinal()] = 2;
        cameraStateSwitch[CameraPreview.b_2.PREVIEW_STOPPED.ordinal()] = 3;
        cameraStateSwitch[CameraPreview.b_2.CAMERA_CLOSING.ordinal()] = 4;
        // facingSwitch and otherFacingSwitch hold the same mapping, BACK to 1 and FRONT to 2.
        facingSwitch = new int[CameraFacing.values().length];
        CameraFacing back = CameraFacing.BACK;
        facingSwitch[back.ordinal()] = 1;
        CameraFacing front = CameraFacing.FRONT;
        facingSwitch[front.ordinal()] = 2;
        otherFacingSwitch = new int[CameraFacing.values().length];
        otherFacingSwitch[back.ordinal()] = 1;
        otherFacingSwitch[front.ordinal()] = 2;
    }
}
