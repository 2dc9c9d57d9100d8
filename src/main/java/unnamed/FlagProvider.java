package unnamed;

/**
 * A source of a flag.
 */
public final class FlagProvider implements ValueSupplier {
    /**
     * Shared instance read by isEnabled(); the no-argument constructor builds it over
     * DefaultSettings.
     */
    public static FlagProvider instance = new FlagProvider();
    public final ValueSupplier<Settings> settingsProvider;

    public FlagProvider() {
        this(com.google.android.gms.internal.measurement.k0.a(new DefaultSettings()));
    }

    public FlagProvider(ValueSupplier<Settings> settingsProvider) {
        this.settingsProvider = com.google.android.gms.internal.measurement.k0.b(settingsProvider);
    }

    /**
     * Returns whether the flag is enabled.
     *
     * @return {@code true} if the flag is enabled.
     */
    public static boolean isEnabled() {
        // Goes through the shared instance, so replacing instance changes what every caller sees.
        return ((Settings) instance.get()).isEnabled();
    }

    /**
     * Returns the settings that hold the flag.
     *
     * @return The settings.
     */
    @Override
    public Object get() {
        return this.settingsProvider.get();
    }
}
