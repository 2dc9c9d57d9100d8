/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package unnamed;

public final class ResourceIdsA {
    public static final int resourceId = 2130968704;
}
