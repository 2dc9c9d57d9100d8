// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config is
// not served and there is no Firebase project here). Only the members the app calls, under the real
// API names. Defaults come from an XML resource (<defaultsMap><entry><key/><value/></entry>); fetch
// reaches no server: it completes with the values a test put through setServerValuesForTest (none
// by default), and activate makes the fetched values active over the defaults. Tasks are the served
// com.google.android.gms.tasks ones.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> serverValues = new HashMap<>();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Test hook of this stand-in only: the values the next fetch receives from "the server". */
    public static synchronized void setServerValuesForTest(Map<String, String> values) {
        serverValues.clear();
        if (values != null) {
            serverValues.putAll(values);
        }
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        setConfigSettings(settings);
        return Tasks.forResult(null);
    }

    public void setDefaults(int resourceId) {
        defaults.clear();
        defaults.putAll(readDefaults(resourceId));
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        setDefaults(resourceId);
        return Tasks.forResult(null);
    }

    /**
     * The interval argument is ignored and the task is already complete, while the real SDK
     * completes later and keeps cached values while the last fetch is within the interval.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (FirebaseRemoteConfig.class) {
            fetched.clear();
            fetched.putAll(serverValues);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    public String getString(String key) {
        String value = lookup(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    /**
     * An active value that does not parse gives 0 here even when a default exists, where the real
     * SDK falls back to the default; for example, an active "abc" with a default "5" returns 0.
     */
    public long getLong(String key) {
        String value = lookup(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }

    /**
     * Likewise, an active value that is neither a true nor a false spelling gives false here
     * instead of the default's value.
     */
    public boolean getBoolean(String key) {
        String value = lookup(key);
        if (value != null) {
            String v = value.trim().toLowerCase();
            if (v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on")) {
                return true;
            }
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    private String lookup(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    private static Map<String, String> readDefaults(int resourceId) {
        Map<String, String> values = new HashMap<>();
        Context context = applicationContext();
        if (context == null) {
            return values;
        }
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = parser.getText();
                    } else if (tag.equals("value")) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            android.util.Log.w("FirebaseRemoteConfig", "Could not read the defaults xml", e);
        }
        return values;
    }

    /** The real SDK gets the application from its FirebaseApp; this stand-in asks the framework. */
    private static Context applicationContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
