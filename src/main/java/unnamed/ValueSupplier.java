package unnamed;

/** Supplies a value. */
public interface ValueSupplier<V> {
  /** Returns the supplied value. */
  V getValue();
}
