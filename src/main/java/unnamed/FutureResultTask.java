/*
 * Puts the remote execute() result for the configured id into the shared reference and wakes one
 * thread waiting on its monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FutureResultTask implements Runnable {

  public final AnalyticsHost session;
  public final AtomicReference resultRef;

  public FutureResultTask(AnalyticsHost session, AtomicReference resultRef) {
    this.session = session;
    this.resultRef = resultRef;
  }

  @Override
  public void run() {
    synchronized (resultRef) {
      try {
        resultRef.set(session.getRemote().execute(session.getConfig().getId()));
      } finally {
        // notify sits in finally, so a waiter is woken even when execute throws.
        resultRef.notify();
      }
    }
  }
}
