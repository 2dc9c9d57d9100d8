package unnamed;

/**
 * Typedef alias for common processors handling a {@link WriteContext} instance.
 */
public interface ResultProcessor<T> extends ValueWriter<T, WriteContext> {
}
