package unnamed;

/**
 * Checked exception wrapping another throwable.
 */
public class WrappedException extends Exception {
    /**
     * Creates a new WrappedException wrapping the given throwable.
     * <p>
     * The wrapped throwable is available by calling getCause()
     *
     * @param source The throwable to wrap
     */
    public WrappedException(Throwable source) {
        // The message becomes source.toString(), or null when source is null.
        super(source);
    }
}
