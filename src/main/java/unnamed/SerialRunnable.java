/*
 * Runs task through target between beginTask and endTask, in that order. No finally guards
 * endTask, so it is skipped if runTask throws.
 */
package unnamed;

public final class SerialRunnable implements Runnable {
    public final TaskHost target;
    public final Runnable task;

    public SerialRunnable(Scheduler scheduler, TaskHost target, Runnable task) {
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {
        this.target.beginTask();
        this.target.runTask(this.task);
        this.target.endTask();
    }
}
