/*
 * Wraps a String-to-Integer map for lookup by key; getValue returns null for an absent key.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class ParamMap {
    public static ParamMap getEmpty() {
        return EMPTY;
    }
    public static final ParamMap EMPTY = new ParamMap(new ArrayMap<String, Integer>());

    public final Map<String, Integer> values;

    public ParamMap(Map<String, Integer> values) {
        this.values = values;
    }

    /**
     * Builds a new ArrayMap with the same entries, so later puts into either map are not seen by
     * the other; the Integer values themselves are shared.
     */
    public static ParamMap copy(ParamMap original) {
        Map<String, Integer> values = new ArrayMap<>();
        for (String key : original.keys()) {
            values.put(key, original.getValue(key));
        }
        return new ParamMap(values);
    }

    public Integer getValue(String key) {
        return values.get(key);
    }

    public Set<String> keys() {
        return values.keySet();
    }
}
