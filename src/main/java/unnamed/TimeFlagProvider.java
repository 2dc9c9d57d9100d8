/*
 * Holds a shared supplier of TimeFlagValues, built from DefaultTimeFlagValues through k0.a and
 * then k0.b. isEnabled and getDurationValue each read the current value from INSTANCE on every
 * call, and nothing is cached here.
 */
package unnamed;

public final class TimeFlagProvider implements Supplier {
    public static TimeFlagProvider INSTANCE = new TimeFlagProvider();
    public final Supplier<TimeFlagValues> delegate;

    public TimeFlagProvider() {
        this(com.google.android.gms.internal.measurement.k0.a(new DefaultTimeFlagValues()));
    }

    public TimeFlagProvider(Supplier<TimeFlagValues> delegate) {
        this.delegate = com.google.android.gms.internal.measurement.k0.b(delegate);
    }

    public static boolean isEnabled() {
        return ((TimeFlagValues) INSTANCE.get()).isEnabled();
    }

    public static long getDurationValue() {
        return ((TimeFlagValues) INSTANCE.get()).getDurationValue();
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
