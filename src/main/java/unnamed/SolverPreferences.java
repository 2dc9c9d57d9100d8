package unnamed;

/**
 * Global solver switch: whether infinity counts as a value, so that a non-zero number over 0 is a
 * defined (infinite) quotient rather than undefined. Off by default.
 */
public final class SolverPreferences {
    private static boolean infinityEnabled = false;

    private SolverPreferences() {
    }

    public static boolean isInfinityEnabled() {
        return infinityEnabled;
    }

    public static void setInfinityEnabled(boolean enabled) {
        infinityEnabled = enabled;
    }
}
