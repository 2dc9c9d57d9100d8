/*
 * Reads the value stored for a key in a StringSource under the fixed StringSource.KEY.
 */
package unnamed;

public final class StringLookup {

    public static String lookup(StringSource builder, String key) {
        return builder.get(StringSource.KEY, key);
    }
}
