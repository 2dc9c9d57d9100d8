/*
 * Runnable that captures an event name, a parameter string, a realtime flag and a result sink,
 * then on run passes all four to V on the object reached through the service's field a and S.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventRunnable implements Runnable {

    public final AppMeasurementDynamiteService service;

    public final ResultSink eventSink;

    public final String eventName;

    public final String params;

    public final boolean realtime;

    public ServiceEventRunnable(AppMeasurementDynamiteService service, ResultSink eventSink, String eventName, String params, boolean realtime) {
        this.service = service;
        this.eventSink = eventSink;
        this.eventName = eventName;
        this.params = params;
        this.realtime = realtime;
    }

    @Override
    public final void run() {
        this.service.a.S().V(this.eventSink, this.eventName, this.params, this.realtime);
    }
}
