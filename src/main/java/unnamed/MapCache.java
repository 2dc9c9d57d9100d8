/*
 * Adds a HashMap index over IterableMap's entries so that lookups by key go through the hash map;
 * putIfAbsent and remove keep the index and the base map in step.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MapCache<K, V> extends IterableMap<K, V> {

    public HashMap<K, IterableMap.Entry<K, V>> entries = new HashMap();

    public boolean contains(K k) {
        return this.entries.containsKey(k);
    }

    @Override
    public IterableMap.Entry<K, V> findEntry(K k) {
        return this.entries.get(k);
    }

    @Override
    public V putIfAbsent(K k, V v) {
        // An existing key keeps its value and that value is returned; a new key is added both
        // through addEntry and to the index, and the method returns null.
        IterableMap.Entry<K, V> prevEntry = this.findEntry(k);
        if (prevEntry != null) {
            return prevEntry.value;
        }
        this.entries.put(k, this.addEntry(k, v));
        return null;
    }

    @Override
    public V remove(K k) {
        V result = super.remove(k);
        this.entries.remove(k);
        return result;
    }

    public Map.Entry<K, V> getEntry(K k) {
        if (this.contains(k)) {
            // Returns the stored entry's linkedEntry rather than the index entry itself.
            return this.entries.get(k).linkedEntry;
        }
        return null;
    }
}
