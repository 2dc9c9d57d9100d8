/*
 * Abstract key/value pair whose accessors are marked non-null; create builds a KeyValueImpl from
 * the two strings.
 */
package unnamed;

import javax.annotation.Nonnull;

public abstract class KeyValue {
    public KeyValue() {
    }

    @Nonnull
    public abstract String getKey();

    @Nonnull
    public abstract String getValue();

    public static KeyValue create(String key2, String value) {
        return new KeyValueImpl(key2, value);
    }
}
