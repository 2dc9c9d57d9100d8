// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry
// here serves. Written from the app's calls only: it records the events and screens in memory
// instead of sending them.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** Logged events in order: name and parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    /** Screens set through setCurrentScreen, in order. */
    public final List<String> screens = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        screens.add(screenName);
    }
}
