package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nortario.apps.mm.MainActivity;

/**
 * Sends app events to Firebase Analytics. A null activity means the application context.
 * Parameter values are sent as numbers when they are numbers, else as their text.
 */
public class Analytics implements AnalyticsTracker {

    public static FirebaseAnalytics getInstance(Context context) {
        return FirebaseAnalytics.getInstance(context != null ? context : MainActivity.getAppContext());
    }

    @SafeVarargs
    public static void logEvent(Activity activity, String event, Pair<String, ?>... params) {
        Bundle bundle = new Bundle();
        for (Pair<String, ?> param : params) {
            if (param.second instanceof Number)
                bundle.putLong(param.first, ((Number) param.second).longValue());
            else
                bundle.putString(param.first, String.valueOf(param.second));
        }
        getInstance(activity).logEvent(event, bundle);
    }

    /**
     * An event with a category, an action and a label, e.g. an ads error with its message.
     */
    public static void sendEvent(Activity activity, String category, String action, String label) {
        logEvent(activity, category, new Pair<>("action", action), new Pair<>("label", label));
    }

    @Override
    public void logEvent(String event) {
        logEvent(null, event);
    }
}
