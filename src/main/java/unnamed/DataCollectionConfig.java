/*
 * Captures the application context and, when a settings object is given, copies its fields j, i,
 * h, g and f and one Bundle option into public fields. Without settings the defaults stay:
 * collection enabled, timestamp 0 and no data-collection default.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzv;

public final class DataCollectionConfig {
    public final Context appContext;
    public String appId;
    public String appInstanceId;
    public String gmpAppId;
    public zzv settings;
    public Boolean dataCollectionDefault = null;
    public long timestamp = 0;
    public boolean collectionEnabled = true;

    public DataCollectionConfig(Context context, zzv zzvVar) {
        Checks.checkNotNull(context);
        // Keeps the application-wide context rather than the one passed in; both are checked for
        // null first.
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        if (zzvVar != null) {
            this.settings = zzvVar;
            this.appId = zzvVar.j;
            this.gmpAppId = zzvVar.i;
            this.appInstanceId = zzvVar.h;
            this.collectionEnabled = zzvVar.g;
            this.timestamp = zzvVar.f;
            Bundle bundle = zzvVar.k;
            if (bundle != null) {
                // A missing key reads as true, so the field stays null only when the Bundle itself
                // is absent.
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
