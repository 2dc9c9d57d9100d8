/*
 * Holds three fixed integer identifiers as named constants.
 */
package unnamed;

public final class DimenIds {
  public static final int DIMEN_ONE = 2131165334;
  public static final int DIMEN_TWO = 2131165335;
  public static final int DIMEN_THREE = 2131165336;
}
