package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public class NonEmptyMessageException extends Exception {
    @Deprecated
    public NonEmptyMessageException() {
    }

    /**
     * An empty message is rejected by Preconditions.checkNotEmpty; only the deprecated constructor skips
     * that check.
     */
    public NonEmptyMessageException(String message) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"));
    }

    public NonEmptyMessageException(String message, Throwable cause) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }
}
