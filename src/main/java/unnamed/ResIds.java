/*
 * Integer identifier of one resource id, held as a constant.
 */
package unnamed;

public final class ResIds {
    public static final int idPrimary = 0x7f0f003a;
}
