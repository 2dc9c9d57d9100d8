/*
 * Google Play services client that binds to the measurement service and turns the binder it
 * receives into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class MeasurementClient extends BaseGmsClient {
    public MeasurementClient(Context context, Looper looper,
            BaseGmsClient.BaseConnectionCallbacks connectionCallbacks,
            BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final String a() {
        // This is the same descriptor string that createServiceInterface looks up.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // Within the same process, queryLocalInterface can return the local object, which is then
        // used directly; otherwise calls go through a proxy over the binder.
        if (queryLocalInterface instanceof MeasurementService) {
            return (MeasurementService) queryLocalInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final int j() {
        return 12451000;
    }

    @Override
    public final String p() {
        return "com.google.android.gms.measurement.START";
    }
}
