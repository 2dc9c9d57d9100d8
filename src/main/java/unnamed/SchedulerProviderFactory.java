/*
 * Factory that reads Settings from the injected provider on each get() and turns them into a
 * SchedulerConfig via SchedulerModule.provideJobScheduler. The result goes through
 * Preconditions.checkNotNull with a message forbidding null; create wraps a provider in a new
 * factory.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulerProviderFactory implements Factory<SchedulerConfig> {
  public final Provider<Settings> provider;

  public SchedulerProviderFactory(Provider<Settings> provider) {
    this.provider = provider;
  }

  @Override
  public SchedulerConfig get() {
    return provideJobScheduler(provider.get());
  }

  public static SchedulerConfig provideJobScheduler(Settings settings) {
    return Preconditions.checkNotNull(SchedulerModule.provideJobScheduler(settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulerProviderFactory create(Provider<Settings> provider) {
    return new SchedulerProviderFactory(provider);
  }
}
