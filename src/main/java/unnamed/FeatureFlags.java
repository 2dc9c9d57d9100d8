package unnamed;

/**
 * Holds a single static flag.
 */
public class FeatureFlags {
    /**
     * A plain static field, not volatile. A write on one thread may not be seen by another without
     * other synchronization.
     */
    public static boolean enabled;

    public static boolean isEnabled() {
        return FeatureFlags.enabled;
    }
}
