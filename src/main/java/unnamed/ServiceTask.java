/*
 * Task bound to a queue handle; running it hands the captured client to
 * MeasurementServiceClient.handleScheduledTask.
 */
package unnamed;

public final class ServiceTask extends AbstractTask {
    public final MeasurementServiceClient service;

    public ServiceTask(MeasurementServiceClient service, QueueHandle sink) {
        super(sink);
        this.service = service;
    }

    @Override
    public final void runTask() {
        MeasurementServiceClient.handleScheduledTask(this.service);
    }
}
