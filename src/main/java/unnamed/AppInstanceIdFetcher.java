/*
 * Fetches the app instance id from the measurement service on whichever thread runs it, publishes
 * it through the shared AtomicReference and, when it is non-null, also records it in the identity
 * and settings stores. Run holds the reference's monitor from start to finish.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzm;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final MeasurementService2 service;
    public final zzm appInstanceIdHolder;
    public final AtomicReference idReference;

    public AppInstanceIdFetcher(MeasurementService2 service, AtomicReference atomicReference, zzm appInfo) {
        this.service = service;
        this.idReference = atomicReference;
        this.appInstanceIdHolder = appInfo;
    }

    @Override
    public final void run() {
        synchronized (this.idReference) {
            try {
                MeasurementService measurementService = MeasurementService2.getService(service);
                if (measurementService == null) {
                    service.getLogger().error().log("Failed to get app instance id");
                    return;
                }
                // The reference is set even when the service returns null, so a waiting reader
                // then sees null.
                this.idReference
                        .set(measurementService.getAppInstanceId(appInstanceIdHolder));
                String appInstanceId = (String) this.idReference.get();
                if (appInstanceId != null) {
                    service.getIdentity().setAppInstanceId(appInstanceId);
                    service.getSettings().appInstanceId.set(appInstanceId);
                }
                MeasurementService2.afterServiceCall(service);
            } catch (RemoteException remoteException) {
                service.getLogger().error().logWithValue("Failed to get app instance id", remoteException);
                return;
            } finally {
                // Runs after the early returns as well, so a thread waiting on the reference is
                // woken whether the lookup worked, found no service or threw RemoteException.
                this.idReference.notify();
            }
        }
    }
}
