/*
 * Gives static access to two boolean flags through one shared INSTANCE: each static accessor calls
 * get, which returns the FlagValues held by the wrapped supplier and reads one flag from it.
 */
package unnamed;

public final class FeatureFlags4 implements Supplier {

    /**
     * Public and not final, so both static accessors read whichever instance this field holds at
     * the moment of the call.
     */
    public static FeatureFlags4 INSTANCE = new FeatureFlags4();
    public final Supplier<FlagValues> supplier;

    public FeatureFlags4() {
        this(com.google.android.gms.internal.measurement.k0.a(new DefaultFlagValues()));
    }

    public FeatureFlags4(Supplier<FlagValues> supplier) {
        this.supplier = com.google.android.gms.internal.measurement.k0.b(supplier);
    }

    public static boolean isOtherFlagEnabled() {
        return ((FlagValues) INSTANCE.get()).isOtherFlagEnabled();
    }
    public static boolean isFlagEnabled() {
        return ((FlagValues) INSTANCE.get()).isFlagEnabled();
    }

    @Override
    public final Object get() {
        return (FlagValues) supplier.get();
    }
}
