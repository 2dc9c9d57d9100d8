/*
 * Integer identifier of one layout resource, held as a constant.
 */
package unnamed;

public final class LayoutIds {
    public static final int layoutMain = 0x7f08005b;
}
