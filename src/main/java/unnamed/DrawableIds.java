/*
 * Holds two fixed integer identifiers as named constants.
 */
package unnamed;

public final class DrawableIds {
  public static final int DRAWABLE_ONE = 2131493008;

  public static final int DRAWABLE_TWO = 2131493023;
}
