/*
 * A Runnable that passes one zzv property and its zzm metadata to the worker taken from
 * MeasurementService, which either clears or sets it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzm;
import com.google.android.gms.measurement.internal.zzv;

public final class EventDispatchTask implements Runnable {
    public final MeasurementService service;
    public final zzv property;
    public final zzm metadata;

    public EventDispatchTask(MeasurementService service, zzv property, zzm metadata) {
        this.service = service;
        this.property = property;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // ensureReady runs first, so the clear or set call that follows happens only after it
        // returns.
        MeasurementService.getWorker(this.service).ensureReady();
        // A null j0 result on the property's g field selects clearProperty; any other value
        // selects setProperty.
        if (this.property.g.j0() == null) {
            MeasurementService.getWorker(this.service).clearProperty(this.property, this.metadata);
        } else {
            MeasurementService.getWorker(this.service).setProperty(this.property, this.metadata);
        }
    }
}
