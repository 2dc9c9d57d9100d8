package unnamed;

/**
 * Holds a message value together with its serialized bytes, computing the bytes lazily.
 */
public class LazyField {

  static {
    com.google.android.gms.internal.measurement.p0.a();
  }

  // Volatile so reads outside the synchronized blocks see the updates.
  public volatile ImmutableBytes bytes;

  public volatile ProtoMessage value;

  /**
   * Cached bytes take precedence over the value. The result is 0 when neither is set.
   */
  public final int getSerializedSize() {
    if (bytes != null) {
      return bytes.size();
    }
    
    if (value != null) {
      return value.getSerializedSize();
    }
    
    return 0;
  }

  /**
   * Stores {@code other} and clears {@code this.bytes}.
   *
   * @param other the value to store
   * @return The old value
   */
  public final ProtoMessage swapValue(ProtoMessage other) {
    ProtoMessage result = value;
    // Bytes are cleared so the next getBytes serializes the new value.
    bytes = null;
    value = other;
    return result;
  }

  /**
   * Stores other only when no value is set, and then resets bytes to EMPTY. Otherwise the existing
   * value is returned unchanged.
   */
  public final ProtoMessage ensureValue(ProtoMessage other) {
    if (value == null) {
      synchronized (this) {
        if (value == null) {
          value = other;
          bytes = ImmutableBytes.EMPTY;
        }
      }
    }
    return value;
  }

  /**
   * Get the bytes. If there are no cached bytes, the value is converted to bytes.
   *
   * @return the bytes
   */
  public final ImmutableBytes getBytes() {
    if (bytes != null) {
      return bytes;
    }
    synchronized (this) {
      if (bytes != null) {
        return bytes;
      }
      if (value == null) {
        bytes = ImmutableBytes.EMPTY;
      } else {
        // Serialized once, then cached until swapValue clears it.
        bytes = value.toBytes();
      }
      return bytes;
    }
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LazyField)) {
      return false;
    }
    LazyField other = (LazyField) o;

    ProtoMessageOrBuilder value1 = value;
    ProtoMessageOrBuilder value2 = other.value;
    if (value1 == null && value2 == null) {
      return getBytes().equals(other.getBytes());
    }
    if (value1 != null && value2 != null) {
      return value1.equals(value2);
    }
    // When only one side has a value, the other side is filled with that value's default instance.
    // This changes the other field's state.
    if (value1 != null) {
      return value1.equals(other.ensureValue(value1.getDefaultInstance()));
    } else {
      return ensureValue(value2.getDefaultInstance()).equals(value2);
    }
  }

  @Override
  public int hashCode() {
    // Equal fields can hold different forms (value or bytes), so a constant hash stays consistent
    // with equals.
    return 1;
  }

}
