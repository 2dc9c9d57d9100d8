/*
 * Hands the snapshot's value straight to the listener event's onEvent.
 */
package unnamed;

public final class ValueForwarder
{

    public static void forward(Snapshot snapshot, ValueObservable.ListenerEvent listenerEvent)
    {
        listenerEvent.onEvent(snapshot.getValue());
    }
}
