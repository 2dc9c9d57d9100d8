/*
 * Records in the showcase_internal SharedPreferences whether the item with the current id has been
 * shown. While id is -1, isShown returns false and markShown writes nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ShowcaseState {
    public final Context context;
    public long id = -1;

    public ShowcaseState(Context context) {
        this.context = context;
    }

    public boolean isShown() {
        if (!hasId()) {
            return false;
        }

        // For id 42 the key is hasShot42, the same key markShown writes.
        String key ="hasShot" + id;
        SharedPreferences prefs = context.getSharedPreferences("showcase_internal", 0);
        return prefs.getBoolean(key, false);
    }

    public boolean hasId() {
        return id != -1;
    }

    @SuppressWarnings("WeakerAccess")
    public void setId(long id) {
        this.id = id;
    }

    public void markShown() {
        if (hasId()) {
            String key ="hasShot" + id;
            SharedPreferences prefs = context.getSharedPreferences("showcase_internal", 0);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            prefs.edit().putBoolean(key, true).apply();
        }
    }
}
