/*
 * Lazily creates one shared scheduler backed by a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {

    public static volatile ScheduledExecutorService MAIN_SCHEDULER = null;

    public static ScheduledExecutorService getMainScheduler() {
        // Double-checked locking: once the field is set, the volatile read skips the lock. The
        // second check inside the lock stops two threads from both creating a scheduler.
        if (MAIN_SCHEDULER != null) return MAIN_SCHEDULER;
        synchronized (SchedulerHolder.class) {
            if (MAIN_SCHEDULER == null) {
                MAIN_SCHEDULER = new MainThreadScheduler(new Handler(Looper.getMainLooper()));
            }
        }
        return MAIN_SCHEDULER;
    }

}
