package unnamed;

/**
 * A processing error.
 */
public final class ProcessingException extends BaseException {
  /**
   * Creates a new processing exception with a descriptive message.
   *
   * @param message A message describing this exception.
   */
  public ProcessingException(final String message) {
    // All three constructors only pass their arguments on to BaseException. This type adds no
    // state of its own.
    super(message);
  }

  /**
   * Creates a new processing exception with a descriptive message and underlying cause.
   *
   * @param message A message describing this exception.
   * @param cause   The underlying cause.
   */
  public ProcessingException(final String message, final Throwable cause) {
    super(message, cause);
  }

  /**
   * Creates a new processing exception caused by a sub exception.
   *
   * @param cause The underlying cause.
   */
  public ProcessingException(final Throwable cause) {
    super(cause);
  }
}
