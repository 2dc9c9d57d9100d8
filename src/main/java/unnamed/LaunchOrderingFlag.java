/*
 * Exposes a boolean flag from the measurement package's flag source; isEnabled returns its current
 * value.
 */
package unnamed;

public final class LaunchOrderingFlag implements BooleanFlag {
    public static final FlagValue<Boolean> launchEventOrderingFix;

    @Override
    public final boolean isEnabled() {
        return launchEventOrderingFix.get().booleanValue();
    }

    static {
        // The flag object is built once, when the class loads, from that source and this key.
        launchEventOrderingFix = new com.google.android.gms.internal.measurement.f0(FlagSource.forPackage("com.google.android.gms.measurement"))
            .d("measurement.app_launch.event_ordering_fix", true);
    }
}
