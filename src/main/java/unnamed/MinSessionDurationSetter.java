/*
 * Captures a host and a duration when it is created, so the storage write happens only when run is
 * invoked. run stores the duration in minSessionDuration and logs the same value at verbose level.
 */
package unnamed;

/**
 * Stores the minimum session duration and logs it.
 */
public final class MinSessionDurationSetter implements Runnable {
    public final AnalyticsHost HostValue1;
    public final long duration;

    public MinSessionDurationSetter(AnalyticsHost el, long idVar) {
        this.HostValue1 = el;
        this.duration = idVar;
    }

    @Override
    public final void run() {
        AnalyticsHost el = this.HostValue1;
        long idVar = this.duration;
        el.getStorage().minSessionDuration.set(idVar);
        el.getLogger().verbose().log("Minimum session duration set", idVar);
    }
}
