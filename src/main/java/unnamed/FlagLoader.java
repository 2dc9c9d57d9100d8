/*
 * Reads key/value flag rows from a content provider Uri and caches them in memory, with one loader
 * per Uri. get creates a loader and registers it under the class monitor. getValues fills the
 * cache lazily, using double-checked locking on a volatile field. invalidate clears the cache,
 * invalidates FlagValue and notifies listeners, while clearCache unregisters every observer and
 * drops all loaders.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlagLoader implements FlagSource {

    public static final String[] PROJECTION = { "key", "value" };

    public final ContentResolver resolver;
    public final Uri uri;
    public final ContentObserver observer = new FlagContentObserver(this, null);
    public final Object lock = new Object();
    public final List<FlagChangeListener> listeners = new ArrayList<>();

    public volatile Map<String, String> values;

    public static final Map<Uri, FlagLoader> INSTANCES = new ArrayMap<>();

    public static FlagLoader get(ContentResolver resolver, Uri uri) {
        synchronized (FlagLoader.class)
        {
            // get and clearCache both lock FlagLoader.class, so creation and eviction never
            // interleave.
            FlagLoader contentLoader = INSTANCES.get(uri);
            if (contentLoader == null) {
                // If registering the observer throws SecurityException, null is returned and
                // nothing is cached, so a later call tries again.
                try {
                    contentLoader = new FlagLoader(resolver, uri);
                    INSTANCES.put(uri, contentLoader);
                } catch (SecurityException se) {
                    // a loader that could not be created stays null
                }
            }
            return contentLoader;
        }
    }

    public static synchronized void clearCache() {
        for (FlagLoader evictee : INSTANCES.values()) {
            evictee.resolver.unregisterContentObserver(evictee.observer);
        }
        INSTANCES.clear();
    }

    public FlagLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
        resolver.registerContentObserver(uri, false, observer);
    }

    public final Map<String, String> getValues() {
        // The volatile field is read once here; the second read inside the lock stops two threads
        // from both querying the provider.
        Map<String, String> values = this.values;
        if (values == null) {
            synchronized (lock) {
                values = this.values;
                if (values == null) {
                    values = readValues();
                    this.values = values;
                }
            }
        }
        // A failed read leaves the field null, so callers get an empty map now and the next call
        // retries the query.
        return values != null ? values : Collections.emptyMap();
    }

    public final void invalidate() {
        // Cache clearing and listener notification use different monitors; listeners run after the
        // lock is released.
        synchronized (lock) {
            this.values = null;
            FlagValue.invalidateAll();
        }
        synchronized (this) {
            for (final FlagChangeListener listener : listeners) {
                listener.onFlagsChanged();
            }
        }
    }

    public final Map<String, String> readValues() {
        // The query may touch disk, so disk reads are allowed for this thread and the old policy
        // is restored in finally.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            return CallingIdentity.callAsSelfOnSecurityException(() -> {
                Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    Map<String, String> values;
                    // Uses an ArrayMap for up to 256 rows and a HashMap with load factor 1 above
                    // that; a repeated key keeps the value from its last row.
                    if (count <= 256) {
                        values = new ArrayMap<>(count);
                    } else {
                        values = new HashMap<>(count, 1);
                    }
                    while (cursor.moveToNext()) {
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                    return values;
                }
                finally {
                    cursor.close();
                }
            });
        } catch (SecurityException | SQLiteException | IllegalStateException se) {
            Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
            return null;
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @Override
    public final Object getString(String key) {
        return getValues().get(key);
    }
}
