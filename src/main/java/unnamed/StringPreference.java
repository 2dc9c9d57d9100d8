package unnamed;

import android.content.SharedPreferences;

/**
 * Cached shared preference value.
 */
public final class StringPreference {

    public boolean loaded = false;
    public String cachedValue;

    public final String key;

    public final PreferenceHost store;

    public final String defaultValue;

    public StringPreference(PreferenceHost store, String key, String defaultValue) {
        this.store = store;
        // The key must be non-empty.
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getValue() {

        // The value is read from the store only once. A missing key gives the default, and later changes
        // made elsewhere are not seen.
        if (!loaded) {
            loaded = true;
            cachedValue = store.getPreferences().getString(this.key, defaultValue);
        }

        return cachedValue;
    }

    public final void setValue(String value) {

        // The write is skipped only when the flag is off and the value equals the loaded cache. With the
        // flag on, every call writes.
        if (!store.getConfig().isEnabled(ConfigKeys.PREFERENCE_WRITE_FLAG) && loaded && BundleUtils.areEqual(value, this.cachedValue)) {
            return;
        }
        SharedPreferences.Editor prefsEdit = store.getPreferences().edit();
        prefsEdit.putString(key, value);
        prefsEdit.apply(); // Commits changes asynchronously!
        // The cache is updated at once even though apply persists in the background.
        cachedValue = value;
    }
}
