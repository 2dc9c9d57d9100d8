/*
 * Holds a single resource identifier, which Java inlines as a compile-time constant wherever it is
 * referenced.
 */
package unnamed;

public final class ResourceIds3 {
    public static final int resourceId = 0x7f04023e;
}
