package unnamed;

/**
 * Attaches one throwable as suppressed by another.
 */
public abstract class Suppressor {
  /**
   * Records {@code suppressed} as suppressed by {@code thrown}.
   */
  public abstract void suppress(Throwable thrown, Throwable suppressed);
}
