/*
 * Keeps a lazily created singleton that loads a saved variant from shared preferences, sets up
 * Firebase Remote Config with in-app defaults and starts a fetch. When the fetch completes, the
 * fetched values are activated and copied into static app settings, the saved variant and a flag,
 * and an optional message dialog may be shown. Each value is read in its own try block, so one bad
 * or missing key is logged and skipped without stopping the rest.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import org.json.JSONObject;

public class RemoteConfigManager {

    public static RemoteConfigManager myInstance = null;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Fetch cache lifetime in seconds: 3600 * 24 = 86400, one day.
     */
    public long cacheExpiration = 3600 * 24;
    public Long variant = null;
    public boolean showGoodWall = false;

    public static RemoteConfigManager getInstance() {
        // The saved variant is loaded before initialize starts the fetch, so callers see the last
        // stored value until applyConfigValues replaces it.
        if (myInstance == null) {
            myInstance = new RemoteConfigManager();
            myInstance.loadVariant();
            myInstance.initialize();
        }
        return myInstance;
    }

    public static void saveVariant(long variant) {
        // apply() writes asynchronously, so the stored value may land after this returns.
        SharedPreferences.Editor editor = InputFragment.getPreferences(MainActivity.getAppContext()).edit();
        editor.putLong("variant", variant);
        editor.apply();
    }

    public final void loadVariant() {
        SharedPreferences mPrefs = InputFragment.getPreferences(MainActivity.getAppContext());
        // Falls back to 0 when no variant has been stored yet.
        variant = mPrefs.getLong("variant", 0L);
    }

    public final void fetchConfig() {
        if (this.remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            // A zero expiry makes the fetch ignore the one-day cache.
            this.cacheExpiration = 0;
        }
        this.remoteConfig.fetch(this.cacheExpiration)
                        .addOnCompleteListener(
                                new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(Task<Void> task) {
                                        // Activation runs before applyConfigValues so the getters
                                        // below read the fetched values rather than the previous
                                        // active set.
                                        remoteConfig.activate();
                                        applyConfigValues();
                                    }
                                });
    }

    public final void initialize() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build();
        remoteConfig.setConfigSettings(configSettings);
        // Defaults give each key a value before any fetch has been activated.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        fetchConfig();
    }

    public final void applyConfigValues() {
        try {
            Long limit = remoteConfig.getLong("premium_input_limit");
            // Only a positive limit replaces the current one; 0 or a negative value leaves
            // AppConfig.inputLimitPremium as it was.
            if (limit > 0) {
                AppConfig.inputLimitPremium = limit.intValue();
            }
        }
        catch (Throwable e) {
            AppLog.error("F-R: " + e.getMessage());
        }
        try {
            variant = remoteConfig.getLong("premium_variant");
            // Persisted so loadVariant can restore it on the next start.
            saveVariant(variant);
        }
        catch (Throwable e) {
            AppLog.error("F-R: " + e.getMessage());
        }
        try {
            MediaConfig.mediaKey = remoteConfig.getString("o_m_k");
            MediaConfig.mediaIndex = remoteConfig.getString("o_m_i");
        }
        catch (Throwable e) {
            AppLog.error("F-R: " + e.getMessage());
        }
        try {
            showGoodWall = remoteConfig.getBoolean("show_good_wall");
        }
        catch (Throwable e) {
            AppLog.error("F-R: " + e.getMessage());
        }
        try {
            // The value must be a JSON object with should_show, text and version; a missing key or
            // unparsable text throws and is logged instead of showing a dialog.
            JSONObject obj = new JSONObject(remoteConfig.getString("show_dialog"));
            boolean shouldShow = obj.getBoolean("should_show");
            String showText = obj.getString("text");
            String showVersion = obj.getString("version");
            // Version is compared numerically: "6.1" passes, while "6.0" or "5.9" does not show
            // the dialog.
            if (shouldShow && Double.parseDouble(showVersion) > Double.parseDouble("6.0")) {
                Activity activity = MainActivity.currentActivity;
                MessageDialog.showDialog(activity, "", showText, activity.getResources().getColor(R.color.myPrimaryColor));
            }
        }
        catch (Throwable e) {
            AppLog.error("F-R: " + e.getMessage());
        }
    }

}
