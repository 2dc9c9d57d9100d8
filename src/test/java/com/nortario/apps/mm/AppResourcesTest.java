package com.nortario.apps.mm;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resource apk, built by aapt, reaches the app under Robolectric with its own ids. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void appResourcesResolveThroughGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.nortario.apps.mm", context.getPackageName());
        assertEquals("Math Solver", context.getString(R.string.app_name));
    }
}
