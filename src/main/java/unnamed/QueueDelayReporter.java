/*
 * Task bound to a queue handle that logs a warning through the scheduler's runtime logger when
 * onLongWait reports that queued tasks have waited too long.
 */
package unnamed;

public final class QueueDelayReporter extends AbstractTask{
    public final MeasurementService2 taskScheduler;
    public QueueDelayReporter(final MeasurementService2 taskScheduler, final QueueHandle qh) {
        super(qh);
        this.taskScheduler = taskScheduler;
    }
    @Override
    public final void onLongWait() {
        taskScheduler.getRuntime().getLogger().warn("Tasks have been queued for a long time");
    }
}
