/*
 * Answers isEnabled from a shared supplier of FeatureFlagValues, built from
 * DefaultFeatureFlagValues through k0.a and then k0.b. Each call reads the value again through
 * INSTANCE.get.
 */
package unnamed;

public final class FeatureFlagProvider implements Supplier {
    public static FeatureFlagProvider INSTANCE = new FeatureFlagProvider();
    public final Supplier<FeatureFlagValues> delegate;

    public FeatureFlagProvider() {
        this(com.google.android.gms.internal.measurement.k0.a(new DefaultFeatureFlagValues()));
    }

    public FeatureFlagProvider(Supplier<FeatureFlagValues> delegate) {
        this.delegate = com.google.android.gms.internal.measurement.k0.b(delegate);
    }

    public static boolean isEnabled() {
        return ((FeatureFlagValues) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
