/*
 * Two fixed integer arrays plus index constants. ATTR_3 to ATTR_8 fall within the nine entries of
 * STYLEABLE_VALUES, and 0 and 1 match the two positions of STYLEABLE_ALT_VALUES.
 */
package unnamed;

public final class StyleableIds {
  public static final int[] STYLEABLE_VALUES = {
      16843038, 2130968623, 2130968625, 2130968696, 2130968878, 2130968885, 2130969029, 2130969103,
      2130969127  };
  public static final int ATTR_3 = 3;
  public static final int ATTR_5 = 5;
  public static final int ATTR_6 = 6;
  public static final int ATTR_7 = 7;
  public static final int ATTR_8 = 8;
  public static final int[] STYLEABLE_ALT_VALUES = {
      2130968934, 2130969127  };
  public static final int ATTR_ZERO = 0;
  public static final int ATTR_ONE = 1;
}
