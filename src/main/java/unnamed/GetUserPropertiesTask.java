/*
 * Deferred request queued on a ServiceBridge. execute forwards the app id, origin, internal flag
 * and callback to the bridge's service to fetch user properties. onError answers the same callback
 * with null, so the caller still gets a reply.
 */
package unnamed;

public final class GetUserPropertiesTask extends ServiceBridge.BridgeTask {
    public final ResultListener callback;
    public final String appId;
    public final String origin;
    public final boolean includeInternal;
    public final ServiceBridge service;

    public GetUserPropertiesTask(ServiceBridge service, String appId, String origin, boolean includeInternal, ResultListener callback) {
        // The qualified superclass constructor call binds this inner-class task to the given
        // bridge instance.
        service.super();
        this.service = service;
        this.appId = appId;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ServiceBridge.getService(this.service).getUserProperties(this.appId, this.origin, this.includeInternal, this.callback);
    }

    @Override
    public final void onError() {
        this.callback.onResult(null);
    }
}
