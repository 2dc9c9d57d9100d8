package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * A set of static utility methods.
 */
public final class ByteUtil {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * An empty byte array.
     */
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        CodedInput.newInstance(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
    }

    /**
     * Returns {@code reference}, throwing a {@link NullPointerException} if it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static Object mergeValues(Object dest, Object src) {
        // Both arguments must be ProtoMessage instances. A new message is built with src merged
        // over dest.
        return ((ProtoMessage) dest).toBuilder().mergeFrom((ProtoMessage) src).build();
    }

    /**
     * Like {@link ByteUtil#checkNotNull(Object)}, but with the given message on the exception.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * Folds {@code bytes[off..off+len-1]} into {@code h} with the multiplier 31.
     */
    public static int hashBytes(int h, byte[] bytes, int off,
                                int len) {
        for (int i = off; i < off + len; i++) {
            // Overflow wraps, and bytes are signed. For example, h=0 with bytes {1, 2} gives 1,
            // then 33. A byte 0x80 or above adds a negative amount.
            h = h * 31 + bytes[i];
        }
        return h;
    }

    public static int hashLong(long n) {
        // Folds the high 32 bits into the low 32, as Long.hashCode does.
        return (int) (n ^ (n >>> 32));
    }

    public static int hashBoolean(boolean b) {
        // These are the same constants Boolean.hashCode uses.
        return b ? 1231 : 1237;
    }

    // Always returns false.
    public static boolean isInitialized(ProtoMessage message) {
        if (message instanceof GeneratedProtoMessage) {
            GeneratedProtoMessage generated = (GeneratedProtoMessage) message;
        }
        return false;
    }

    public static boolean isValidUtf8(byte[] b) {
        return Utf8Validator.isValid(b);
    }

    public static String toStringUtf8(byte[] bytes) {
        return new String(bytes, UTF8);
    }


    public static int hashCodeOf(byte[] bytes) {
        final int len = bytes.length;
        // The length seeds the hash, and 0 is mapped to 1, so the result is never 0. An empty
        // array gives 1.
        int h = hashBytes(len, bytes, 0, len);
        return h == 0 ? 1 : h;
    }
}
