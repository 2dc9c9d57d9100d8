package unnamed;

import java.util.concurrent.Executor;

/**
 * A publish/subscribe system for sending and receiving events between different parts of the
 * system. The bus allows different parts of the system to communicate with each other without
 * having direct references to each other.
 */
public interface EventBus {
  /**
   * The subscriber may accept any supertype of T, so one consumer can serve several event types.
   */
  public <T> void subscribe(Class<T> eventType,  Executor executor, EventConsumer<? super T>  subscriber);

  public <T> void subscribe(Class<T> eventType,  EventConsumer<? super T>  subscriber);
}
