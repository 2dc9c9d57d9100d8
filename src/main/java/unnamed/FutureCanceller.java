/*
 * Task listener that cancels a ScheduledFuture on any event, passing false so a run already in
 * progress is not interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements TaskListener {

    public final ScheduledFuture future;

    public FutureCanceller(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void onEvent(TaskHandle task) {
        future.cancel(false);
    }
}
