/*
 * Checks what a remote config fetch at app start leaves in static app state. fetchAtStart hands a
 * map to FirebaseRemoteConfig's test hook (null for no server values), clears
 * RemoteConfigManager.myInstance, builds MainActivity and idles the main looper. The test then
 * reads AppConfig, MediaConfig, the manager's variant and the dialogs shown. Those fields are
 * static and starts repeat inside one test, so reset restores them after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nortario.apps.mm.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Remote config: the values a fetch brings reach AppConfig, MediaConfig and the
 * announcement.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @After
    public void reset() {
        // The test changes these static fields, so each is put back after it; 10 is the limit the
        // defaults check expects.
        FirebaseRemoteConfig.setServerValuesForTest(null);
        RemoteConfigManager.myInstance = null;
        AppConfig.inputLimitPremium = 10;
        MediaConfig.mediaKey = null;
        MediaConfig.mediaIndex = null;
    }

    /** The app's start fetches the config through RemoteConfigManager.getInstance. */
    static void fetchAtStart(Map<String, String> server) {
        FirebaseRemoteConfig.setServerValuesForTest(server);
        RemoteConfigManager.myInstance = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the main looper's clock by one second and runs what falls due, so work the
        // start posted there is done before the fields are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static String announcement(String version) {
        return "{\"should_show\": true, \"text\": \"New in " + version + "\", \"version\": \"" + version + "\"}";
    }

    static boolean shown(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MessageDialog && message.equals(((MessageDialog) dialog).message))
                return true;
        }
        return false;
    }

    @Test
    public void fetchedValuesReachTheApp() {
        // defaults from xml/remote_config_defaults: nothing fetched keeps them
        fetchAtStart(null);
        assertEquals(10, AppConfig.inputLimitPremium);
        // The cast makes the call resolve to assertEquals(long, long).
        assertEquals(0L, (long) RemoteConfigManager.getInstance().variant);

        Map<String, String> server = new HashMap<>();
        server.put("premium_input_limit", "25");
        server.put("premium_variant", "3");
        server.put("o_m_k", "key-1");
        server.put("show_dialog", announcement("6.1"));
        fetchAtStart(server);
        assertEquals(25, AppConfig.inputLimitPremium);
        assertEquals(3L, (long) RemoteConfigManager.getInstance().variant);
        assertEquals("key-1", MediaConfig.mediaKey);
        assertTrue(shown("New in 6.1"));

        // a limit of 0 keeps the current one; an announcement not newer than 6.0 stays hidden
        server.put("premium_input_limit", "0");
        // The text follows the version, so the "New in 6.1" dialog still recorded from the
        // previous start cannot make the check below pass.
        server.put("show_dialog", announcement("6.0"));
        fetchAtStart(server);
        // 25 is what the second start set; statics are only reset after the test, not between
        // starts.
        assertEquals(25, AppConfig.inputLimitPremium);
        assertFalse(shown("New in 6.0"));
    }
}
