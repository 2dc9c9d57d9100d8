/*
 * Declares byte-range encoding, UTF-8 encoding and decoding operations; isValid treats a range as
 * valid only when encodeInto, started from state zero, returns zero.
 */
package unnamed;

public abstract class ByteCoder {
    public abstract int encodeInto(int state, byte[] bytes, int start, int limit);

    public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

    public final boolean isValid(byte[] bytes, int start, int limit) {
        return encodeInto(0, bytes, start, limit) == 0;
    }

    public abstract String decode(byte[] bytes, int offset, int byteCount)
            throws Utf8Exception;
}
