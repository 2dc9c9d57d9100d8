/*
 * Callbacks with empty defaults; subclasses override only what they need.
 */
package unnamed;

public abstract class StepListener {

    public void onStart() {}

    public void onResult(Snapshot snapshot) {}

    public void onError(ResultHolder result) {}
}
