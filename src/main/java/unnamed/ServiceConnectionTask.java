/*
 * Carries a ComponentName to whichever thread runs it, then passes it with the owner's client to
 * MeasurementService2.handleComponent.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceConnectionTask implements Runnable {
    public final ComponentName componentName;
    public final MeasurementConnection owner;

    public ServiceConnectionTask(MeasurementConnection owner, ComponentName cn) {
        this.owner = owner;
        this.componentName = cn;
    }

    @Override
    public final void run() {
        MeasurementService2.handleComponent(this.owner.client, this.componentName);
    }
}
