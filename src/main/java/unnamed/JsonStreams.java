/*
 * Bridges JSON readers and writers to the node adapter. parse turns end-of-input at the very first
 * token into a JSON null, and maps every other read failure to a syntax or I/O error. asWriter
 * lets the writer path target any Appendable by wrapping it in a Writer that passes character
 * arrays through a reusable CharSequence view.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonStreams {
    /**
     * Takes a reader in any state and returns the next value as a {@link JsonNode}.
     * An empty document yields the null value.
     */
    public static JsonNode parse(JsonInput reader) {
        // Tells an input that ends before the first token (an empty document) apart from one that
        // ends partway through a value.
        boolean empty = true;
        try {
            reader.peek();
            empty = false;
            return JsonAdapters.NODE_ADAPTER.read(reader);
        } catch (EOFException e) {
            if (!empty) {
                throw new JsonSyntaxError(e);
            }
            return JsonNullValue.INSTANCE;
        } catch (MalformedJsonError e) {
            throw new JsonSyntaxError(e);
        } catch (IOException e) {
            throw new JsonIoError(e);
        } catch (NumberFormatException e) {
            // A malformed number is reported as a syntax error, like malformed JSON.
            throw new JsonSyntaxError(e);
        }
    }

    public static void write(JsonNode element, JsonOutput writer) throws IOException {
        JsonAdapters.NODE_ADAPTER.write(writer, element);
    }

    /** Returns a {@link Writer} view of the given Appendable. */
    public static Writer asWriter(Appendable appendable) {
        // An Appendable that is already a Writer is returned as it is.
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    public static final class AppendableWriter extends Writer {
        public final Appendable target;
        /**
         * One buffer is reused by every write; it holds a reference to the caller's array, not a
         * copy.
         */
        public final CharSequenceBuffer buffer = new CharSequenceBuffer();

        public AppendableWriter(Appendable target) {
            this.target = target;
        }

        @Override
        public void write(char[] chars, int offset, int length) throws IOException {
            buffer.chars = chars;
            // Appendable.append takes an exclusive end, so offset 2 and length 3 append chars 2
            // through 4.
            target.append(buffer, offset, offset + length);
        }

        @Override
        public void flush() {}

        @Override
        public void close() {}

        @Override
        public void write(int c) throws IOException {
            target.append((char) c);
        }

        public static class CharSequenceBuffer implements CharSequence {
            public char[] chars;

            @Override
            public int length() {
                // Reports the whole array's length; the range to write comes from append's start
                // and end.
                return chars.length;
            }

            @Override
            public char charAt(int index) {
                return chars[index];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // Copies the requested range into a new String.
                return new String(chars, start, end - start);
            }
        }
    }
}
