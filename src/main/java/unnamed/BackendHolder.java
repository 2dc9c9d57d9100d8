/*
 * Holds a replaceable, process-wide ExecutorFactory; volatile so that a replacement is seen by
 * every thread.
 */
package unnamed;

public final class BackendHolder {

    public static volatile ExecutorFactory sInstance = new DefaultBackend(null);

    public static ExecutorFactory getInstance() {
        return sInstance;
    }
}
