package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executor backed by a thread pool whose size follows the number of use cases.
 *
 * <p>Threads are started lazily and stay alive until {@link #shutdown()} is called.
 * Tasks submitted while all threads are busy wait in a queue.
 */
public class CameraExecutor implements Executor {
    /**
     * Static, so its counter is shared by every instance and is not reset when the executor is
     * recreated. Threads are named CameraX-core_camera_0, _1, and so on. Locale.US keeps the
     * digits ASCII.
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadIndex = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d",
                    threadIndex.getAndIncrement()));
            return thread;
        }
    };
    /**
     * Guards replacing the executor field, so execute and shutdown never act on an instance while
     * it is being swapped.
     */
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    public CameraExecutor() {
        executor = createExecutor();
    }

    public static ThreadPoolExecutor createExecutor() {
        // corePoolSize (1) and maximumPoolSize (1) are updated in updateThreadCount()
        ThreadPoolExecutor executor =  new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), threadFactory);
        return executor;
    }

    @Override
    public void execute(Runnable command) {
        Preconditions.checkNotNull(command);
        // After shutdown, and until updateThreadCount recreates the pool, the executor rejects new
        // tasks with RejectedExecutionException.
        synchronized (lock) {
            ThreadPoolExecutor executor = this.executor;
            executor.execute(command);
        }

    }

    /**
     * Shuts down the executor.
     *
     * <p>Any submitted tasks will complete but no new tasks will be accepted.
     */
    public void shutdown() {
        synchronized (lock) {
            if (!executor.isShutdown()) {
                executor.shutdown();
            }
        }
    }

    /**
     * Update the number of threads in the pool
     */
    public void updateThreadCount(CameraUseCases useCases) {
        Preconditions.checkNotNull(useCases);
        ThreadPoolExecutor executor;
        synchronized (lock) {
            if (this.executor.isShutdown()) {
                // recreate the executor if it was shutdown
                this.executor = createExecutor();
            }
            executor = this.executor;
        }
        // Pool sizes must be at least 1, so an empty use-case set still keeps one thread. For
        // example, 3 use cases give 3 threads.
        final int threadNum = Math.max(1, useCases.getUseCases().size());
        // Raising the maximum before the core size keeps core from exceeding the maximum when the
        // pool grows.
        if (threadNum < executor.getCorePoolSize()) {
            executor.setCorePoolSize(threadNum);
            executor.setMaximumPoolSize(threadNum);
        } else {
            executor.setMaximumPoolSize(threadNum);
            executor.setCorePoolSize(threadNum);
        }
    }
}
