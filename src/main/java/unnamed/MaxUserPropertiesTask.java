/*
 * Bridge task that asks the bridge's service for the maximum user properties under a name and
 * passes the result listener along; completeWithNull instead reports null to that listener.
 */
package unnamed;

public final class MaxUserPropertiesTask extends ServiceBridge.BridgeTask {
    public final ServiceBridge bridge;
    public final String name;
    public final ResultListener result;

    public MaxUserPropertiesTask(ServiceBridge bridge, String name, ResultListener listener) {
        // BridgeTask is an inner class of ServiceBridge, so its constructor needs this qualified
        // call with the enclosing bridge instance.
        bridge.super();
        this.bridge = bridge;
        this.name = name;
        this.result = listener;
    }

    @Override
    public final void fetchMaxUserProperties() {
        ServiceBridge.getService(this.bridge).getMaxUserProperties(this.name, this.result);
    }

    @Override
    public final void completeWithNull() {
        this.result.onResult(null);
    }
}
