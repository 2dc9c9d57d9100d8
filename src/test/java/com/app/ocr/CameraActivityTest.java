/*
 * Drives the camera screen end to end under Robolectric. openCamera builds Home, marks the user
 * premium, picks the picture through a system property and follows Home's Camera intent into
 * CameraActivity. startServer launches the OCR server script as a child process on a free loopback
 * port and points OcrUploadTask's static URL at it. reset restores that URL, the picture property
 * and the static worksheet, and ends the process around every test. Uploads finish off the main
 * thread, so waitFor alternates short sleeps with main-looper idling until the screen reacts.
 */
package com.app.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseOcrFragment;
import unnamed.WorksheetFragment;
import unnamed.LocalizedStrings;
import unnamed.OcrUploadTask;
import unnamed.PremiumFragment;
import unnamed.ResultFragment;

/**
 * Camera input: the stand-in camera's picture of a printed 2x+3=7 goes through the crop
 * and the OCR server (stubs/ocr-server, tesseract) back to Home, where it is solved.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * Read once when the class loads, so reset can put the static URL back after a test has
     * pointed it at a local port.
     */
    private static final String DEFAULT_SERVER = OcrUploadTask.serverUrl;
    /**
     * Holds the OCR server child process from startServer until reset; null when no server runs.
     */
    private Process server;
    /**
     * Set by openCamera and kept so the first test can hand the camera's result back to Home.
     */
    private MainActivity home;

    /**
     * Marked as both setup and teardown, so shared static state is cleared before each test and
     * again after it, whatever the previous test left behind.
     */
    @Before
    @After
    public void reset() throws Exception {
        OcrUploadTask.serverUrl = DEFAULT_SERVER;
        System.clearProperty("stub.camera.picture");
        // the worksheet is one fragment for the app's life; each test here starts another app
        WorksheetFragment.instance = null;
        // The process is asked to end and given 10 seconds before it is killed forcibly, so no
        // server keeps its port into the next test.
        if (server != null) {
            server.destroy();
            if (!server.waitFor(10, TimeUnit.SECONDS))
                server.destroyForcibly();
            server = null;
        }
    }

    static void idle() {
        // Runs main-looper tasks due within the next second, which covers delayed UI steps such as
        // the crop reset 500 ms after a message.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static int freePort() throws Exception {
        // Port 0 lets the system choose a free loopback port; the socket closes on return, so the
        // port is free for the server or, when nothing is started on it, refuses connections.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /** Starts the OCR server on this machine and points the app at it. */
    void startServer() throws Exception {
        int port = freePort();
        server = new ProcessBuilder("python3", "stubs/ocr-server/ocr_server.py", "--host", "127.0.0.1",
                "--port", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Connects every 100 ms with a 500 ms timeout; each failed try checks that the process is
        // still alive and that 15 seconds have not passed, so a crashed script or a slow start
        // fails the test.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
                break;
            } catch (java.io.IOException notYet) {
                assertTrue("OCR server did not start", server.isAlive() && System.currentTimeMillis() < deadline);
                Thread.sleep(100);
            }
        }
        // The URL is set only once the port accepts connections, so the first upload cannot race
        // the server's start.
        OcrUploadTask.serverUrl = "http://127.0.0.1:" + port + "/ocr";
    }

    /** A premium user taps Camera on Home; the camera screen starts from the intent Home sent. */
    CameraActivity openCamera(boolean permission) throws Exception {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // MainActivity asks for its storage permission at start
        shadowOf(home).getNextStartedActivity();
        // Saves the donation state as true, the premium case the method's javadoc describes,
        // before Camera is tapped.
        PremiumFragment.saveDonationState(home, true);
        usePicture("equation.png");
        // When permission is false the camera permission stays ungranted, so CameraActivity has to
        // request it, as deniedPermissionShowsItsMessage expects.
        if (permission)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        shadowOf(home).clickMenuItem(R.id.menu_camera);
        idle();
        // This relies on the storage-permission start having been taken off the queue above;
        // otherwise that intent would come back here instead of the camera's.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        // The camera activity is built from Home's own intent, so the result later passed to
        // receiveResult answers the request Home made.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        idle();
        return camera;
    }

    /** The picture the stand-in camera takes, from this test's resources. */
    void usePicture(String name) throws Exception {
        // The resource is resolved next to this class among the test resources, and its absolute
        // file path goes into the property the camera picture is read from.
        System.setProperty("stub.camera.picture", new File(getClass().getResource(name).toURI()).getAbsolutePath());
    }

    static BaseOcrFragment screen(CameraActivity camera) {
        // The cast fails with a ClassCastException if any other fragment sits in the camera
        // container.
        return (BaseOcrFragment) camera.getSupportFragmentManager().findFragmentById(R.id.camera_container);
    }

    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All three events share the down time t and are 50 ms apart: one press, one move to the
        // target point and one release, after which idle runs what the gesture posted.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        // Makes up to 300 rounds of a 50 ms sleep plus one second of looper idling; when the
        // rounds run out it returns quietly, leaving the next assertion to report the failure.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    static String texts(View view) {
        // A TextView, buttons included, gives its own text and is not searched further; a group
        // joins its children's texts depth first, and any other view adds nothing.
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    @Test
    public void pictureIsCroppedReadAndSolvedOnHome() throws Exception {
        startServer();
        CameraActivity camera = openCamera(true);
        BaseOcrFragment screen = screen(camera);
        // Before any drag the crop status shows the dragging hint; the drag below must clear it.
        assertEquals(LocalizedStrings.getString("ocr_start_dragging_crop"), screen.getCropStatusTextView().getText().toString());

        // a picture with nothing on it: the screen says so and stays for another try
        usePicture("blank.png");
        screen.getTakePhotoButton().performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // the crop box is reset 500 ms after the message; a later reset would undo the drag below
        idle();
        assertEquals(LocalizedStrings.getString("ocr_could_not_read"), ShadowToast.getTextOfLatestToast());
        // A failed read keeps the activity open and the shutter enabled, so the user can shoot
        // again.
        assertFalse(camera.isFinishing());
        assertTrue(screen.getTakePhotoButton().isEnabled());
        usePicture("equation.png");

        // the user pulls the crop box's lower edge down
        View crop = screen.getCropControl();
        int height = crop.getHeight();
        // Touching 5 px above the lower edge and releasing 20 px below it should grow the box by
        // about 25 px; only the growth itself is asserted.
        drag(crop, crop.getWidth() / 2f, height - 5, crop.getWidth() / 2f, height + 20);
        assertTrue(crop.getHeight() > height);
        assertEquals("", screen.getCropStatusTextView().getText().toString());

        screen.getTakePhotoButton().performClick();
        waitFor(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        // Whitespace is removed before comparing, so only the recognised symbols have to match.
        assertEquals("2x+3=7", result.getStringExtra("input").replaceAll("\\s", ""));
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(camera).events;
        assertEquals("ocr_upload_success", events.get(events.size() - 1).first);

        // Delivers the camera's result to Home as the answer to the camera intent; Home then
        // solves the input and shows a ResultFragment, which is awaited below.
        shadowOf(home).receiveResult(camera.getIntent(), Activity.RESULT_OK, result);
        waitFor(() -> home.getFragmentManager().findFragmentById(R.id.container) instanceof ResultFragment);
        Fragment solved = home.getFragmentManager().findFragmentById(R.id.container);
        ViewGroup methods = solved.getView().findViewById(R.id.result_list);
        assertEquals("x = 2", texts(methods.getChildAt(0).findViewById(R.id.result_output)));
    }

    @Test
    public void serverDownShowsTheNoInternetMessage() throws Exception {
        // A port that was just freed has no server behind it, so the upload's connection is
        // refused.
        OcrUploadTask.serverUrl = "http://127.0.0.1:" + freePort() + "/ocr";
        CameraActivity camera = openCamera(true);
        BaseOcrFragment screen = screen(camera);

        screen.getTakePhotoButton().performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // A refused connection is reported with the no-internet message, and as with an unreadable
        // picture the screen stays open with the shutter enabled.
        assertEquals(LocalizedStrings.getString("ocr_no_internet"), ShadowToast.getTextOfLatestToast());
        assertFalse(camera.isFinishing());
        assertTrue(screen.getTakePhotoButton().isEnabled());
    }

    @Test
    public void deniedPermissionShowsItsMessage() throws Exception {
        CameraActivity camera = openCamera(false);
        // Opened without the grant, the camera screen has requested CAMERA as its first
        // permission.
        String[] asked = shadowOf(camera).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);

        // The denial is delivered by hand with the same request code; the activity must then show
        // the permission message and finish.
        camera.onRequestPermissionsResult(shadowOf(camera).getLastRequestedPermission().requestCode,
                asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(LocalizedStrings.getString("ocr_camera_permission"), ShadowToast.getTextOfLatestToast());
        assertTrue(camera.isFinishing());
    }
}
