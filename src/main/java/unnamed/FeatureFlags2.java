/*
 * Static accessors give global access to a set of flags. Each call reads a fresh FlagValues object
 * from the shared INSTANCE, whose get() asks the Supplier stored at construction. The no-argument
 * constructor starts from a DefaultFlagValues.
 */
package unnamed;

import com.google.android.gms.internal.measurement.k0;

public final class FeatureFlags2 implements Supplier {
  /**
   * Because this field is public and not final, assigning a new instance changes what every static
   * accessor below reads.
   */
  public static FeatureFlags2 INSTANCE = new FeatureFlags2();

  public final Supplier<FlagValues> supplier;

  public FeatureFlags2() {
      this(k0.a(new DefaultFlagValues()));
  }

  public FeatureFlags2(Supplier<FlagValues> supplier) {
    this.supplier = k0.b(supplier);
  }

  

  /**
   * The cast is needed because get() is declared to return Object.
   */
  public static boolean isRoundingEnabled() {
    return ((FlagValues) INSTANCE.get()).isRoundingEnabled();
  }

  public static boolean isBlockingEnabled() {
    return ((FlagValues) INSTANCE.get()).isBlockingEnabled();
  }

  public static boolean isSamplingEnabled() {
    return ((FlagValues) INSTANCE.get()).isSamplingEnabled();
  }

  public static boolean isLoggingEnabled() {
    return ((FlagValues) INSTANCE.get()).isLoggingEnabled();
  }

  public static boolean isCachingEnabled() {
    return ((FlagValues) INSTANCE.get()).isCachingEnabled();
  }

  public static boolean isRetryEnabled() {
    return ((FlagValues) INSTANCE.get()).isRetryEnabled();
  }

  public static boolean isTracingEnabled() {
    return ((FlagValues) INSTANCE.get()).isTracingEnabled();
  }

  /**
   * The supplier is consulted on every call, so no value is held between the static reads.
   */
  @Override
  public final Object get() {
    return (FlagValues)this.supplier.get();
  }
}
