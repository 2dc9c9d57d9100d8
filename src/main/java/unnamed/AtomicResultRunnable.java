/*
 * Loads the record stored for the host identity's id and publishes it through a shared
 * AtomicReference, so a thread waiting on that reference's monitor can collect it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicResultRunnable implements Runnable {
    public final AtomicReference result;
    public final AnalyticsHost task;

    public AtomicResultRunnable(AnalyticsHost analyticsHost, AtomicReference atomicReference) {
        this.task = analyticsHost;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                this.result.set(this.task.getStorage().load(this.task.getIdentity().getId()));
            } finally {
                // This runs in finally, so one waiter on the reference wakes even if load throws;
                // in that case the reference keeps its previous value.
                atomicReference.notify();
            }
        }
    }
}
