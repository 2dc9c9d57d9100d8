/*
 * Asks the connected measurement service to reset data for the given app info. If no service is
 * connected, it logs and returns without calling onServiceUsed. A RemoteException is logged, and
 * onServiceUsed is still called afterwards.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzm;

public final class ResetDataTask implements Runnable {
    public final zzm appInfo;
    public final MeasurementService2 measurement;

    public ResetDataTask(MeasurementService2 measurement, zzm appInfo) {
        this.measurement = measurement;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        MeasurementService service = MeasurementService2.getService(measurement);
        if (service == null) {
            measurement.getLogger().error().log("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            service.resetData(appInfo);
        } catch (RemoteException e) {
            measurement.getLogger().error().logWithArg("Failed to reset data on the service: remote exception", e);
        }
        MeasurementService2.onServiceUsed(measurement);
    }
}
