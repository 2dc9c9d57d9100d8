/*
 * Keeps an enabled flag and a list of cancelable jobs for subclasses that implement onStart.
 * cancelAll cancels every registered job but leaves it in the list.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class UseCaseGroup {
    public CopyOnWriteArrayList<Cancelable> callbacks = new CopyOnWriteArrayList<>();
    public boolean enabled;

    public UseCaseGroup(boolean enabled) {
        this.enabled = enabled;
    }


    public void addCallback(Cancelable job) {
        callbacks.add(job);
    }

    public abstract void onStart();

    public void removeCallback(Cancelable job) {
        callbacks.remove(job);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void cancelAll() {
        // The copy-on-write list iterates over a snapshot, so jobs added or removed during cancel
        // do not disturb this loop.
        for(Cancelable job : callbacks) {
            job.cancel();
        }
    }
}
