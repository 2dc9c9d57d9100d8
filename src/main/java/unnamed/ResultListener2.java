/*
 * Receives dispatched listener events and exposes its parameter map and duration.
 */
package unnamed;

public interface ResultListener2 {

  void onEvent(EventDispatcher.ListenerEvent event);

  ParamMap getHelper();

  long getDuration();
}
