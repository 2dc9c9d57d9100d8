/*
 * Holds a replaceable static supplier of Condition objects; isEnabled asks INSTANCE for its
 * current Condition and returns whether that Condition is satisfied.
 */
package unnamed;

public final class ConfigSupplier implements Supplier {
    public final Supplier<Condition> provider;

    public static ConfigSupplier INSTANCE = new ConfigSupplier();

    public ConfigSupplier() {
        this(com.google.android.gms.internal.measurement.k0.a(new DefaultCondition()));
    }

    public ConfigSupplier(Supplier<Condition> conditionSupplier) {
        this.provider = com.google.android.gms.internal.measurement.k0.b(conditionSupplier);
    }

    public static boolean isEnabled() {
        // INSTANCE is static and not final and is read on every call, so assigning a new supplier
        // changes every later result.
        return ((Condition) INSTANCE.get()).isSatisfied();
    }

    @Override
    public final Object get() {
        return (Condition) provider.get();
    }
}
