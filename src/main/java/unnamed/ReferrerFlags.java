/*
 * Declares referrer flags under one package scope in a static block and exposes the
 * delayed-install-referrer flag through the ReferrerFlagsSource interface. The flag is read anew
 * on each call.
 */
package unnamed;

/**
 * Implementation of {@link  ReferrerFlagsSource} interface that provides package level flags for Referrer feature.
 */
public final class ReferrerFlags implements ReferrerFlagsSource {
    public static final FlagValue<Boolean> delayedInstallReferrerFlag;

    static {
        com.google.android.gms.internal.measurement.f0 flagFactory = new com.google.android.gms.internal.measurement.f0(FlagSource.forPackage("com.google.android.gms.measurement"));
        // Boolean flag defaulting to false when no value is configured.
        delayedInstallReferrerFlag = flagFactory.d("measurement.sdk.referrer.delayed_install_referrer_api", false);
        // A long-valued flag with default 0 is created too, but its handle is not kept.
        flagFactory.b("measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);
    }

    @Override
    public final boolean isAvailable() {
        // Unconditionally true.
        return true;
    }

    @Override
    public final boolean isDelayedInstallReferrerEnabled() {
        return delayedInstallReferrerFlag.get().booleanValue();
    }
}
