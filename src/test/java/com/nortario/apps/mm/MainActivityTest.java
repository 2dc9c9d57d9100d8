/*
 * Runs MainActivity as a user meets it: the start on Home, the drawer opened from the toolbar,
 * page changes, back presses and the menu items' intents. Drawer movement needs settle, which
 * advances the clock in 16 ms frames and draws the window after each one. Other steps use idle,
 * which runs only tasks already due. The static editor and worksheet are cleared around each test
 * so every test builds a fresh app.
 */
package com.nortario.apps.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.WorksheetFragment;
import unnamed.InputFragment;

/** The app's start, its drawer, its menu items and back navigation, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {

    MainActivity activity;

    @Before
    public void startApp() {
        InputFragment.editorLayout = null;
        WorksheetFragment.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the start-up work that setup posted to the main looper.
        idle();
    }

    /** The static editor and worksheet would hold on to this activity in later tests. */
    @After
    public void forgetActivity() {
        InputFragment.editorLayout = null;
        WorksheetFragment.instance = null;
    }

    static void idle() {
        // Runs only tasks that are due now and does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer slides while it is drawn; Robolectric draws only when asked. */
    void settle() {
        // 100 frames of 16 ms give the drawer about 1.6 s of clock time to finish sliding, and
        // each frame is drawn onto an off-screen bitmap sized like the configured screen.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(411, 891, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    Fragment page() {
        // Uses the framework fragment manager, not the support one, to read the page shown in the
        // container.
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void opensOnHomeWithToolbarKeyboardAndDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar_actionbar);
        assertEquals("Home", toolbar.getTitle().toString());
        assertTrue(page() instanceof InputFragment);
        assertNotNull(activity.findViewById(R.id.editor));
        assertEquals("Solve", ((TextView) activity.findViewById(R.id.button_solve)).getText().toString());
        assertFalse(activity.drawerFragment.isDrawerOpen());

        // The toolbar's drawer button opens the drawer with the seven pages
        toolbar.getChildAt(1).performClick();
        // The second toolbar child is the one clicked as the drawer button; settle lets the
        // opening slide finish before the check.
        settle();
        assertTrue(activity.drawerFragment.isDrawerOpen());
        RecyclerView list = activity.drawerFragment.drawerList;
        String titles = "";
        // Only rows laid out in the list are counted, each name followed by a semicolon, so seven
        // pages give seven separators.
        for (int i = 0; i < list.getChildCount(); i++)
            titles += ((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText() + ";";
        assertEquals("Home;Worksheet;Graph;Problem generator;Favorites;History;Premium;", titles);

        // Picking a page shows it and closes the drawer; back pops it
        list.getChildAt(1).performClick();
        settle();
        assertTrue(page() instanceof WorksheetFragment);
        assertFalse(activity.drawerFragment.isDrawerOpen());
        // With Worksheet pushed on top of Home, one back returns to Home without finishing.
        activity.onBackPressed();
        idle();
        assertTrue(page() instanceof InputFragment);
        assertFalse(activity.isFinishing());
        // The last page: back leaves the app
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuItemsStartTheirScreensAndIntents() {
        // Each check takes the next started activity off the queue, so every later check sees only
        // the intent of its own click.
        shadowOf(activity).clickMenuItem(R.id.menu_help);
        assertEquals(Help.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        assertEquals(Settings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Send feedback: a mail chooser whose text holds the device details
        shadowOf(activity).clickMenuItem(R.id.menu_send_feedback);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@solvix.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Each device line is checked with its trailing newline; the device name comes from
        // MainActivity's own static helper.
        assertTrue(body, body.contains("Android version: " + android.os.Build.VERSION.RELEASE + "\n"));
        assertTrue(body, body.contains("Solvix version: 1.0\n"));
        assertTrue(body, body.contains("Device: " + MainActivity.getDeviceName() + "\n"));

        // Privacy policy: the browser with its URL
        shadowOf(activity).clickMenuItem(R.id.menu_pp);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.solvix.example/privacy", view.getDataString());
    }
}
