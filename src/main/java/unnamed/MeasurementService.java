/*
 * Binder-style IInterface listing the calls that a measurement service accepts. These cover
 * logging events, setting, reading and clearing user and conditional user properties, and
 * registering, resetting and disconnecting an app. They also cover reporting the current screen
 * and fetching an app instance id. Ten of the seventeen calls identify the app with a zzm
 * argument, and the others filter by package name, origin or property name. The includeInternal
 * flag is passed along with the user-property reads.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;
import com.google.android.gms.measurement.internal.zzv;

import java.util.List;

public interface MeasurementService extends IInterface {
    byte[] logEventAndBundle(zzan event, String str);

    List<zzv> getConditionalUserProperties(String packageName, String str, zzm app);

    void logEventFromOrigin(zzan event, String packageName, String str);

    List<zzv> getConditionalUserPropertiesByOrigin(String packageName, String origin, String name);

    List<zzkz> getUserPropertiesByOrigin(String packageName, String origin, boolean includeInternal, zzm app);

    void setCurrentScreen(long timestamp, String name, String origin, String packageName);

    void resetData(zzm app);

    void clearConditionalUserProperty(zzv conditionalProperty);

    void registerApp(zzm app);

    List<zzkz> getUserProperties(zzm app, boolean includeInternal);

    List<zzkz> getUserPropertiesByName(String packageName, String origin, String name, boolean includeInternal);

    String getAppInstanceId(zzm app);

    void setUserProperty(zzkz property, zzm app);

    void setConditionalUserProperty(zzv conditionalProperty, zzm app);

    void logEvent(zzan event, zzm app);

    void disconnectApp(zzm app);
}
