package unnamed;

/** Wrapper around a string value. */
public final class StringHolder {
  /**
   * Reads the field directly, so a null holder throws NullPointerException.
   */
  public static String getValue(StringHolder holder) {
    return holder.value;
  }

  public final String value;

  public StringHolder(String value) {
    this.value = value;
  }
}
