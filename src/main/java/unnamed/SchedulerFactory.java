/*
 * Chooses the background work scheduler by platform level: JobInfoScheduler from API 21 on,
 * AlarmScheduler below that. Only the alarm-based scheduler takes the synchronization guard.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;

public abstract class SchedulerFactory {

  public static WorkScheduler createScheduler(
      Context applicationContext,
      BackendRegistry backendRegistry,
      c_2 configuration,
      SynchronizationGuard synchronizationGuard) {
    if (Build.VERSION.SDK_INT >= 21) {
      return new JobInfoScheduler(
          applicationContext, backendRegistry, configuration);
    }
    return new AlarmScheduler(
        applicationContext, backendRegistry, synchronizationGuard, configuration);
  }

}
