/*
 * Worker-thread task that asks the component's runtime to fetch the deferred deep link, guarded by
 * two stored preferences: a retrieved flag that stops all later runs, and a retry counter that
 * caps how many fetches are ever started.
 */
package unnamed;

/**
 * Fetches the deferred deep link unless it was already retrieved, giving up after five attempts.
 */
public final class DeferredLinkRunnable implements Runnable {
    public final AnalyticsHost owner;

    public DeferredLinkRunnable(AnalyticsHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AnalyticsComponent component = this.owner;
        component.assertOnWorkerThread();
        if(component.getPreferences().deepLinkRetrieved.get()) {
            component.getLogger().debug().log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }

        long attempts = component.getPreferences().deepLinkRetryCount.get();
        // The counter is stored before the limit check, so runs reading 0 through 4 fetch, and the
        // sixth run (reads 5, stores 6) marks the link retrieved and stops for good.
        component.getPreferences().deepLinkRetryCount.set(attempts + 1);
        if(attempts >= 5) {
            component.getLogger().warn().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            component.getPreferences().deepLinkRetrieved.set(true);
            return;
        }

        component.runtime.fetchDeferredDeepLink();
    }
}
