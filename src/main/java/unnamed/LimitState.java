package unnamed;

/**
 * Set by the parser when a limit is approached from one side ("0+," or "0-,"): active, and the
 * side as +1 or -1.
 */
public final class LimitState {
    public static boolean active = false;
    public static int sign = 0;

    private LimitState() {
    }
}
