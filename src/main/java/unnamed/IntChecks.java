/*
 * Reports whether an int is exactly one.
 */
package unnamed;

public final class IntChecks {
    public static final boolean isOne(int value) {
        return value == 1;
    }
}
