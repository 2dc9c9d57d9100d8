/*
 * Runnable that captures an owner, a name and a timestamp and, when run, passes all three to
 * TaskHost.runPending.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable{
    public final TaskHost owner;
    public final String name;
    public final long timestamp;

    public ScheduledRunnable(TaskHost listener, String name, long timestamp){
        this.owner = listener;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        TaskHost.runPending(this.owner, this.name, this.timestamp);
    }
}
