/*
 * Serves FeatureFlags through the shared INSTANCE. The no-argument constructor feeds a
 * DefaultFeatureFlags through k0.a, every delegate is wrapped by k0.b, and get and isEnabled both
 * read through that wrapper.
 */
package unnamed;

public final class FlagsSupplier implements Supplier {
    public static FlagsSupplier INSTANCE = new FlagsSupplier();
    public final Supplier<FeatureFlags> supplier;

    public FlagsSupplier() {
        this(com.google.android.gms.internal.measurement.k0.a(new DefaultFeatureFlags()));
    }

    public FlagsSupplier(Supplier<FeatureFlags> delegate) {
        this.supplier = com.google.android.gms.internal.measurement.k0.b(delegate);
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlags) supplier.get();
    }
}
