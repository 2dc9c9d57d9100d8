/*
 * Stateless mapper. getInstance returns the static INSTANCE, and apply throws ClassCastException
 * for any non-null argument that is not a Throwable.
 */
package unnamed;

/** Maps a {@link Throwable} through {@code Result.failure}. */
public final class ThrowableMapper implements Result.Mapper {

    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    public static Result.Mapper getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) {
        return Result.failure((Throwable) response);
    }
}
