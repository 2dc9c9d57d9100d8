package unnamed;

/**
 * RuntimeException with a required message and cause, both passed to Intrinsics.g.
 */
public final class WrappedRuntimeException
        extends RuntimeException {
    public WrappedRuntimeException(String message, Throwable cause) {
        Intrinsics.g(message, "message");
        Intrinsics.g(cause, "cause");
        super(message, cause);
    }
}
