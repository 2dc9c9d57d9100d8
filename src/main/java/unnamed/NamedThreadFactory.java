/*
 * Creates threads that all share one name and run their task at a fixed Android thread priority,
 * on top of the default thread factory.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;
    public final int priority;

    public NamedThreadFactory (String name) {
        // Priority 0 is used when none is given.
        this(name, 0);
    }

    public NamedThreadFactory (String name, int i) {
        // A null name is rejected at construction.
        this.name = Preconditions.checkNotNull(name, "Name must not be null");
        this.priority = i;
    }

    @Override
    public Thread newThread (Runnable runnable) {
        // Every thread runs its task at the priority given to this factory.
        Thread thread = this.defaultFactory.newThread (new PriorityRunnable (runnable, this.priority));
        // Replaces the default factory's generated name, so every thread from this factory has the
        // same name.
        thread.setName (this.name);
        return thread;
    }

}
