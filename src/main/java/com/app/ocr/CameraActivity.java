package com.app.ocr;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nortario.apps.mm.R;

import unnamed.AnalyticsTracker;
import unnamed.CameraFragment;
import unnamed.CameraFragment2;
import unnamed.PermissionUtil;

/**
 * Hosts an OCR screen: CameraFragment (CameraX) or, before Lollipop, CameraFragment2 (CameraView).
 * The screen sets RESULT_OK with the read text in extra "input" and finishes. The texts are set by
 * MainActivity in the current language; analytics is set by the caller that starts this activity.
 */
public class CameraActivity extends AppCompatActivity {

    public static String couldNotReadText;
    public static String startDraggingCropText;
    public static String processingImageText;
    public static String takingPictureText;
    public static String noInternetText;
    public static String cameraPermissionText;

    public static AnalyticsTracker analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.camera_container, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            ? new CameraFragment() : new CameraFragment2())
                    .commit();
        }
    }

    /**
     * With the permission the screen is built again so the camera starts; without it the screen
     * closes, since it would only ask again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PermissionUtil.requestCode) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        } else {
            Toast.makeText(this, cameraPermissionText, Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
