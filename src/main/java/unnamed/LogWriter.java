package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * Writer that redirects to the {@link Log}.
 */
@Deprecated
public class LogWriter extends Writer {

    /**
     * Log tag of this writer.
     */
    public final String tag;

    /**
     * String buffer to hold until the next newline
     */
    public StringBuilder buffer = new StringBuilder(128);

    /**
     * @param tag the tag to use for Log
     */
    public LogWriter(String tag) {
        this.tag = tag;
    }


    /**
     * Flush buffer.
     */
    public final void flushLine() {
        // An empty buffer logs nothing, so blank lines are dropped.
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        flushLine();
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        // Each newline emits the buffered line and is itself dropped. Text after the last newline
        // waits for flush or close, and '\r' is kept.
        for (int i = 0; i < length; i++) {
            char c = chars[offset + i];

            if (c == ('\n')) {
                flushLine();
            } else {
                buffer.append(c);
            }
        }
    }
}
