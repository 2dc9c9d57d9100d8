/*
 * Exposes two static feature-flag checks through a shared instance whose supplier yields
 * FeatureFlags3. Each check calls get(), casts the result and reads one flag, so the wrapped
 * supplier is consulted on every call.
 */
package unnamed;

/**
 * Accessor for measurement feature flags.
 */
public final class MeasurementFlags implements Supplier {
    public static MeasurementFlags instance = new MeasurementFlags();
    public final Supplier<FeatureFlags3> supplier;

    public MeasurementFlags() {
        this(com.google.android.gms.internal.measurement.k0.a(new FeatureFlagsImpl()));
    }

    public MeasurementFlags(Supplier<FeatureFlags3> supplier) {
        // The supplier passed in is wrapped before storing, so get() returns what the wrapped
        // supplier gives, not the raw argument.
        this.supplier = com.google.android.gms.internal.measurement.k0.b(supplier);
    }

    public static boolean isEnabled() {
        return ((FeatureFlags3) instance.get()).isEnabled();
    }

    public static boolean isDelayedInstallEnabled() {
        return ((FeatureFlags3) instance.get()).isDelayedInstallEnabled();
    }

    @Override
    public final Object get() {
        return supplier.get();
    }
}
