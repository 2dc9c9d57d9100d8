/*
 * Sets the running thread's Android priority, then runs the wrapped task on that same thread.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;
    public final int priority;
    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }
    @Override
    public final void run() {
        // The priority stays on the thread after the task ends.
        android.os.Process.setThreadPriority(this.priority);
        this.delegate.run();
    }
}
