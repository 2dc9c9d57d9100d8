/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package unnamed;

public final class StringIds {
    public static final int resourceId = 2131755719;
}
