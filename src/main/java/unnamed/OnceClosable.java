package unnamed;

/** Wrapper that only passes through the first call to close. */
public final class OnceClosable extends gu {
    public boolean closed = false;

    public OnceClosable(qz delegate) {
        super(delegate);
    }

    /**
     * Synchronized, so concurrent callers cannot both see closed as false and close the delegate
     * twice.
     */
    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            super.close();
        }
    }
}
