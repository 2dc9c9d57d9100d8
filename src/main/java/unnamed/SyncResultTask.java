/*
 * Reads the SYNC_KEY setting for the client's app id from its config and publishes it through a
 * shared AtomicReference, waking one thread waiting on that reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultTask implements Runnable {
    public final MeasurementClient client;
    public final AtomicReference reference;

    public SyncResultTask(MeasurementClient client, AtomicReference reference) {
        this.client = client;
        this.reference = reference;
    }

    @Override
    public final void run() {
        // notify needs the reference's monitor. It also runs on failure, so a waiter is woken
        // before the Throwable is rethrown.
        synchronized (this.reference) {
            try {
                this.reference.set(this.client.getConfig().getSetting(this.client.getAppInfo().getAppId(), ConfigKeys.SYNC_KEY));
                this.reference.notify();
            } catch (Throwable th) {
                this.reference.notify();
                throw th;
            }
        }
    }
}
