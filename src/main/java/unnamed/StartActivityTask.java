/*
 * Deferred bridge task that reports an activity start. execute wraps the activity and passes it,
 * with the task's timestamp, to the service obtained from the activity bridge's ServiceBridge.
 */
package unnamed;

import android.app.Activity;

public final class StartActivityTask extends ServiceBridge.BridgeTask {
    public final Activity activity;
    public final ServiceBridge.ActivityBridge serviceHolder;

    public StartActivityTask(ServiceBridge.ActivityBridge activityBridge, Activity activity) {
        activityBridge.serviceBridge.super();
        this.serviceHolder = activityBridge;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ServiceBridge.getService(this.serviceHolder.serviceBridge).onActivityStarted(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
