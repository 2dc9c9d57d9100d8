/*
 * Generic callback that writes one value through a context and may throw IOException or
 * WriteException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter<TValue, TContext> {
    void write(TValue value, TContext writer) throws IOException, WriteException;
}
