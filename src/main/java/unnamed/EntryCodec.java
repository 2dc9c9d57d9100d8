package unnamed;

import java.util.Map;

/**
 * Access to the extension fields of messages, for descriptors of type {@code T}.
 */
public abstract class EntryCodec<T extends ExtensionDescriptor<T>> {

  public abstract boolean hasExtension(ProtoMessage extensionRegistry);

  public abstract ExtensionSet<T> findExtension(Object extensionRegistry);

  public abstract ExtensionSet<T> lookupExtension(Object extensionRegistry);

  public abstract Object parseField(
      com.google.android.gms.internal.measurement.p0 input,
      ProtoMessage extensionRegistry,
      int number);

  public abstract void removeExtension( Object dynamic);

  /**
   * Takes the same kind of entry that writeEntry writes.
   */
  public abstract int computeEntrySize(Map.Entry<?, ?> entry);

  /** Writes the value contained in the entry. */
  public abstract void writeEntry(EntryWriter writer, Map.Entry<?, ?> entry);
}
