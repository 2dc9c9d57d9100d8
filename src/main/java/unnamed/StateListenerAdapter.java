package unnamed;

/**
 * "Mock" implementation of Observable.Listener, allows to implement overload subset the all listeners.
 */
public abstract class StateListenerAdapter implements Observable.Listener {
    /**
     * Empty bodies let subclasses override only the callbacks they need.
     */
    @Override
    public void onAdded(Observable target) {}

    @Override
    public void onRemoved(Observable target) {}

    @Override
    public void onChanged(Observable target) {}
}
