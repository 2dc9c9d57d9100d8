package unnamed;

public class NonEmptyMessageException extends Exception {
    @Deprecated
    public NonEmptyMessageException() {
    }

    /**
     * An empty message is rejected by Checks.checkNotEmpty; only the deprecated constructor skips
     * that check.
     */
    public NonEmptyMessageException(String message) {
        super(Checks.checkNotEmpty(message, "Detail message must not be empty"));
    }

    public NonEmptyMessageException(String message, Throwable cause) {
        super(Checks.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }
}
