/*
 * Creates thread pools: a scheduled pool from a thread count, thread factory and priority, and a
 * fixed pool from a thread factory and a count.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {

    ScheduledExecutorService newScheduledThreadPool(int maxThreads, ThreadFactory threadFactory, int priority);

    ExecutorService newFixedThreadPool(ThreadFactory threadFactory, int maxdown);
}
