/*
 * Contract for a listenable item that has a name, a priority and settings, and that lets a
 * listener be added with an executor and removed again.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface NamedListenable extends Listenable {

    String getName();

    Integer getPriority();

    void addListener(Executor executor, StepListener stepListener);

    void removeListener(StepListener stepListener);

    Settings getSettings();
}
