/*
 * Supplies a value of type V each time get is called.
 */
package unnamed;

public interface ValueProvider<V> {

    V get();
}
