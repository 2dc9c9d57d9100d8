/*
 * Holds one integer resource id and a default index into it.
 */
package unnamed;

public final class ResourceIds {
    public static final int defaultIndex;
    public static final int[] ids;

    static {
        defaultIndex = 0;
        ids = new int[] {2130968794};
    }
}
