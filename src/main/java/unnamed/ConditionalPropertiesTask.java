/*
 * Fetches the conditional user properties for one package and property name from the measurement
 * service, then hands them to the result callback as a list of Bundles. The finally block delivers
 * a list on every exit path. On success it is the converted list. When the service is not
 * connected or the remote call throws, it is an empty list. onServiceUsed is called only after a
 * successful fetch.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzm;

import java.util.ArrayList;
import java.util.List;

public final class ConditionalPropertiesTask implements Runnable {
    public final MeasurementService2 measurement;
    public final String packageName;
    public final String propertyName;
    public final zzm appInfo;
    public final ResultCallback2 resultCallback;

    public ConditionalPropertiesTask(MeasurementService2 measurement, String packageName, String propertyName, zzm appInfo, ResultCallback2 resultCallback) {
        this.measurement = measurement;
        this.packageName = packageName;
        this.propertyName = propertyName;
        this.appInfo = appInfo;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        // Starts empty so the finally block has a list to deliver even when the fetch never
        // happens.
        ArrayList<Bundle> resultList = new ArrayList<>();
        try {
            MeasurementService service = MeasurementService2.getService(measurement);
            if (service == null) {
                measurement.getLogger().error().logWithTwoArgs("Failed to get conditional properties; not connected to service", packageName, propertyName);
                return;
            }
            List properties = service.getConditionalUserProperties(packageName, propertyName, appInfo);
            resultList = BundleUtils.toBundleList(properties);
            MeasurementService2.onServiceUsed(measurement);
            return;
        } catch (RemoteException e) {
            measurement.getLogger().error().logWithThreeArgs("Failed to get conditional properties; remote exception", packageName, propertyName, e);
            return;
        } finally {
            // Runs after each return above, and also before any other exception propagates, so the
            // callback always receives a list.
            measurement.getUtils().deliverBundleList(resultCallback, resultList);
        }
    }
}
