/*
 * Builds FlutterClientActivity through create, start and resume under Robolectric and checks that
 * it has not finished itself, so it opens without closing right away.
 */
package com.example.flutter_client;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manifest's FlutterClientActivity starts and stays open. */
@RunWith(RobolectricTestRunner.class)
public class FlutterClientActivityTest {

    @Test
    public void opens() {
        FlutterClientActivity activity = Robolectric.buildActivity(FlutterClientActivity.class).setup().get();
        assertFalse(activity.isFinishing());
    }
}
