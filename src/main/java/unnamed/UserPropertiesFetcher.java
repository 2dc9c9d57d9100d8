/*
 * Runnable that fetches user properties from the measurement service and publishes them through a
 * shared AtomicReference. All of its work runs while holding that reference's monitor, and on
 * every exit it notifies one waiting thread. When there is no service connection or a remote call
 * fails, it stores an empty list, so a waiter always finds a value.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzm;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public final MeasurementServiceClient service;
    public final AtomicReference resultRef;
    public final String appId;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final zzm measurementManager;

    public UserPropertiesFetcher(MeasurementServiceClient service, AtomicReference resultRef, String appId, String origin, String name, boolean includeInternal, zzm measurementManager) {
        this.service = service;
        this.resultRef = resultRef;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.measurementManager = measurementManager;
    }

    @Override
    public final void run() {
        MeasurementService measurementService;
        // Holding the monitor is required for the notify in finally; without it, notify throws
        // IllegalMonitorStateException.
        synchronized(this.resultRef) {
            try {
                measurementService = MeasurementServiceClient.getService(this.service);
                // Not connected: an empty list is stored so the waiter still gets a value.
                if(measurementService == null) {
                    this.service.getLogger().error().logArgs("(legacy) Failed to get user properties; not connected to service", MeasurementLogger.wrapId(this.appId), this.origin, this.name);
                    this.resultRef.set(Collections.emptyList());
                    return;
                }

                // TextUtils.isEmpty is true for both null and "", and either one selects the
                // lookup by origin and name instead of by app id.
                if(TextUtils.isEmpty(this.appId)) {
                    this.resultRef.set(measurementService.getUserPropertiesByOrigin(this.origin, this.name, this.includeInternal, this.measurementManager));
                } else {
                    this.resultRef.set(measurementService.getUserPropertiesByName(this.appId, this.origin, this.name, this.includeInternal));
                }

                // Marked only after a successful remote call; the failure paths skip it.
                MeasurementServiceClient.markServiceUsed(this.service);
            }
            catch(RemoteException e) {
                this.service.getLogger().error().logArgs("(legacy) Failed to get user properties; remote exception", MeasurementLogger.wrapId(this.appId), this.origin, e);
                this.resultRef.set(Collections.emptyList());
                return;
            }
            finally {
                // Runs on every exit, including the early returns, and wakes one thread waiting on
                // the reference.
                this.resultRef.notify();
            }
        }
    }
}
