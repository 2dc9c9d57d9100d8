/*
 * Integer identifiers for two attributes, held as compile-time constants.
 */
package unnamed;

public final class AttrIds {
    public static final int attrPrimary = 0x7f010021;
    public static final int attrSecondary = 0x7f010022;
}
