/*
 * Generic holder typed by key and value that declares no members.
 */
package unnamed;

public final class KeyValueHolder<K, V> {
}
