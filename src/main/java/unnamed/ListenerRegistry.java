/*
 * Keeps one lazily created, process-wide registry holding a set of KeyValue listeners, which it
 * exposes read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {

    /**
     * volatile makes sure a thread taking the unlocked fast path sees a fully constructed
     * instance.
     */
    public static volatile ListenerRegistry instance;

    public final Set<KeyValue> listeners = new HashSet<>();

    // Will create the instance if absent
    public static ListenerRegistry getInstance() {
        // The field is read into a local so the fast path reads the volatile only once.
        ListenerRegistry result = instance;
        if (result == null) {
            synchronized (ListenerRegistry.class) {
                result = instance;
                if (result == null) {
                    result = new ListenerRegistry();
                    instance = result;
                }
            }
        }
        return result;
    }

    /**
     * Returns an unmodifiable view of the listeners.
     */
    public Set<KeyValue> getListeners() {
        synchronized (listeners) {
            // The returned view is live and backed by the set. The lock covers only creating the
            // wrapper, so later reads through it are not synchronized.
            return Collections.unmodifiableSet(listeners);
        }
    }
}
