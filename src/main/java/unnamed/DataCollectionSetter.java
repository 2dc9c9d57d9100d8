/*
 * Applies a new default data-collection setting to the host's measurement object as a Runnable,
 * then logs how the change compares with the earlier state. It reads the actual and default states
 * before writing, so it can compare old and new values. It always ends by calling
 * AnalyticsHost.finishCollection with the same host.
 */
package unnamed;

public final class DataCollectionSetter implements Runnable {
    public final AnalyticsHost measurement;
    public final boolean value;

    public DataCollectionSetter(AnalyticsHost measurement, boolean z) {
        this.measurement = measurement;
        this.value = z;
    }

    @Override
    public final void run() {
        // Stays 1 only when the actual enabled state changed and now matches the new default;
        // otherwise it drops to 0 and triggers the warning below.
        int i = 1;
        // Captured before setDefaultEnabled so the later check can tell whether the actual state
        // moved as a result of the write.
        boolean isDataCollectionEnabled = this.measurement.measurement.isDataCollectionEnabled();
        boolean isDefaultEnabled = this.measurement.measurement.isDefaultEnabled();
        this.measurement.measurement.setDefaultEnabled(this.value);
        Object obj = isDefaultEnabled == this.value ? 1 : null;
        if (obj != null) {
            this.measurement.measurement.getLogger().getDebugLogger().log("Default data collection state already set to", Boolean.valueOf(this.value));
        }
        obj = (this.measurement.measurement.isDataCollectionEnabled() != isDataCollectionEnabled && this.measurement.measurement.isDataCollectionEnabled() == this.measurement.measurement.isDefaultEnabled()) ? 1 : null;
        if (obj == null) {
            i = 0;
        }
        if (i == 0) {
            this.measurement.measurement.getLogger().getWarnLogger().log("Default data collection is different than actual status", Boolean.valueOf(this.value), Boolean.valueOf(isDataCollectionEnabled));
        }
        AnalyticsHost.finishCollection(this.measurement);
    }
}
