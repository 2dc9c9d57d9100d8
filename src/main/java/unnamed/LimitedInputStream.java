/*
 * Wraps a stream so that at most a given number of bytes can be read or skipped, keeping the
 * unused budget in remaining and reporting end of stream once it reaches zero. mark saves the
 * budget, and reset restores it along with the wrapped stream's position.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} which terminates with a {@code -1} EOF result after
 * the number of bytes given as the limit to the constructor.
 */
public final class LimitedInputStream extends FilterInputStream {

    /**
     * -1 means no mark has been set, and reset refuses to proceed while it holds that value.
     */
    public long markPosition = -1;
    public long remaining;

    public LimitedInputStream(InputStream in, long limit) {
        super(in);
        Preconditions.checkNotNull(in);
        remaining = limit;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public final synchronized void mark(int readlimit) {
        in.mark(readlimit);
        markPosition = remaining;
    }

    @Override
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int result = in.read();
        if (result != -1) {
            --remaining;
        }
        return result;
    }

    @Override
    public final int read(byte b[], int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        // Caps the request at the budget, e.g. len 100 with 30 left asks for at most 30; a -1
        // result leaves the budget unchanged.
        int result = in.read(b, off, (int) Math.min(len, remaining));
        if (result != -1) {
            remaining -= result;
        }
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markPosition == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        remaining = markPosition;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Never asks to skip past the budget, and deducts the count actually skipped.
        n = Math.min(n, remaining);
        long result = in.skip(n);
        remaining -= result;
        return result;
    }
}
