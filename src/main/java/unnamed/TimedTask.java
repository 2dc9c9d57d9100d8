/*
 * Runnable that holds a handler and a long time value and, when run, passes both to the static
 * TimedHandler.handle, so that call can be posted to anything that runs a Runnable.
 */
package unnamed;

public final class TimedTask implements Runnable {
    public final long time;
    public final TimedHandler handler;

    public TimedTask(TimedHandler handler, long time) {
        this.handler = handler;
        this.time = time;
    }

    @Override
    public final void run() {
        TimedHandler.handle(this.handler, this.time);
    }
}
