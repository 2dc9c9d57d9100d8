/*
 * Supplier of FlagState built around a wrapped inner supplier; the static isEnabled reads the flag
 * through the shared INSTANCE.
 */
package unnamed;

public final class ConfigFlags implements Supplier {

    public static ConfigFlags INSTANCE = new ConfigFlags();
    public final Supplier<FlagState> provider;

    public ConfigFlags() {
        // The no-argument form starts from a new DefaultFlagState passed through k0.a.
        this(com.google.android.gms.internal.measurement.k0.a(new DefaultFlagState()));
    }

    public ConfigFlags(Supplier<FlagState> provider2) {
        this.provider = com.google.android.gms.internal.measurement.k0.b(provider2);
    }

    public static boolean isEnabled() {
        return ((FlagState) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        // Each call delegates to provider.
        return (FlagState) this.provider.get();
    }
}
