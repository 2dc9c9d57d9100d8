package unnamed;

/** Runtime exception that wraps another throwable. */
public class WrappedRuntimeException2 extends RuntimeException {
  public WrappedRuntimeException2(Throwable cause) {
    // The cause is kept and returned by getCause().
    super(cause);
  }
}
