package unnamed;

/**
 * RuntimeException with a message and a cause.
 */
public final class WrappedRuntimeException
        extends RuntimeException {
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
