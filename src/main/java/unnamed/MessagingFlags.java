/*
 * Reports one boolean flag: isAvailable always answers true, and isEnabled reads the static
 * IMPROVED_MESSAGING_ENABLED value on every call.
 */
package unnamed;

public final class MessagingFlags implements MessagingFlagValues {

    public static final FlagValue<Boolean> IMPROVED_MESSAGING_ENABLED = new com.google.android.gms.internal.measurement.f0(FlagSource.forPackage("com.google.android.gms.measurement"))
            .d("measurement.logging.improved_messaging_q4_2019_client", true);

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return IMPROVED_MESSAGING_ENABLED.get().booleanValue();
    }
}
