/*
 * Exposes one dimension resource id, assigned once in a static initializer.
 */
package unnamed;

public final class DimenIds4 {

    // dimension resource id
    public static final int dimenId;

    static {
        dimenId = 2131165337;
    }
}
