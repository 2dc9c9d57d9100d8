/*
 * Shows a camera preview and captures a still picture whose bytes go to the inherited OCR
 * processing. onCreateView inflates the layout, binds the preview, the shutter button and the crop
 * controls, and registers the callback on the preview. Pressing the shutter calls takePicture, and
 * the callback's onPictureTaken posts the picture bytes to the background handler for
 * onImageBytes. onStart goes through onCaptureStart, which restarts the preview by stopping it and
 * starting it again after a short delay.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.cameraview.CameraView;
import com.nortario.apps.mm.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class CameraFragment2 extends BaseOcrFragment {

    public CameraView cameraView;


    /**
     * Callback registered on the preview in onCreateView; it moves picture processing off the
     * callback thread through getBackgroundHandler.
     */
    public CameraView.Callback listener = new CameraView.Callback() {

        @Override
        public void onCameraClosed(CameraView cameraView) {
            Log.d("CFrag", "onCameraClosed");
        }

        @Override
        public void onCameraOpened(CameraView cameraView) {
            Log.d("CFrag", "onCameraOpened");
        }

        @Override
        public void onPictureTaken(CameraView cameraView, final byte[] data) {
            Log.d("CFrag", "onPictureTaken " + data.length);

            //Get the orientation of the picture
            try {
                // Reads the EXIF orientation tag from the JPEG bytes, defaulting to 1 when the tag
                // is absent; an IOException is only printed and the capture still proceeds.
                ExifReader exif = new ExifReader(new ByteArrayInputStream(data));
                exif.getAttributeInt("Orientation", 1);
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }

            getBackgroundHandler().post(new Runnable() {
                @Override
                public void run()
                {
                    // The fragment can be detached between the capture and this task running;
                    // returning early then skips processing for a fragment that is no longer
                    // attached.
                    if(!isAdded())
                        return;

                    onImageBytes(data);
                }
            });
        }
    };


    /**
     * Static accessor through which the delayed Runnable in onCaptureStart reads the field's value
     * at the moment it runs, not when it was posted.
     */
    public static CameraView getCameraView(CameraFragment2 fragment) {
        return fragment.cameraView;
    }

    @Override
    public void resetOrRequestPermission() {
        super.resetOrRequestPermission();

        // cameraView stays null until onCreateView has run, so calls before the view exists only
        // do the base class work.
        if(cameraView != null)
            cameraView.start();
    }

    @Override
    public void onStart() {
        super.onStart();

        onCaptureStart();
    }

    @Override
    public void onCaptureStart() {
        if(cameraView != null) {
            try {
                // Stops the preview, then starts it again 200 ms later on a Handler bound to the
                // calling thread's Looper; any Throwable from stopping or posting is caught and
                // ignored, so onStart never fails here.
                cameraView.stop();

                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getCameraView(CameraFragment2.this).start();
                    }
                }, 200);
            }
            catch(Throwable t) {

            }
        }
    }


    public void takePicture() {
        if(cameraView == null)
            return;

        // The button is disabled right after the capture request so repeated taps cannot request
        // overlapping captures; nothing in this class enables it again.
        cameraView.takePicture();

        takePhotoButton.setEnabled(false);
    }

    public void onCaptureClick() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.camera_fragment, container, false);
        takePhotoButton = (ImageView) view.findViewById(R.id.take_photo_button);

        mCropStatusTextView = (TextView)view.findViewById(R.id.crop_status);
        cropControl = (RelativeLayout)view.findViewById(R.id.crop_control);
        mCropImageView = (ImageView)view.findViewById(R.id.crop_image);

        scanLine = view.findViewById(R.id.scan_line);
        cameraSnapshot = (ImageView)view.findViewById(R.id.camera_snapshot);

        cameraView = (CameraView)view.findViewById(R.id.camera_view);
        // The callback is added before the preview is started, so open, close and picture events
        // all reach listener.
        cameraView.addCallback(listener);

        cropControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCaptureClick();
            }
        });

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });

        initCropControl(view);

        return view;
    }

}
