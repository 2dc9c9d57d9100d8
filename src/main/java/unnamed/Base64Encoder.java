/*
 * Encodes bytes as padded base64 text through a 64-entry alphabet table. encode passes
 * STANDARD_ALPHABET, while encodeWithAlphabet takes any table with at least 64 entries, since
 * every index is a 6-bit value.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Base64Encoder {
    public static final byte[] STANDARD_ALPHABET = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

    public static String encode(byte[] data) {
        return encodeWithAlphabet(data, STANDARD_ALPHABET);
    }

    public static String encodeWithAlphabet(byte[] data, byte[] alphabet) {
        byte[] src = data;
        int dataLen = data.length;
        // Four output bytes per started group of three, e.g. 5 input bytes give (5+2)/3*4 = 8.
        byte[] dst = new byte[(((dataLen + 2) / 3) * 4)];
        int index = 0;
        int end = dataLen - (dataLen % 3);
        // Each full 3-byte group yields four 6-bit indices; the & 255 masks stop Java's signed
        // bytes from sign-extending into the shifts.
        for (int i = 0; i < end; i += 3) {
            dst[index++] = alphabet[(src[i] & 255) >> 2];
            dst[index++] = alphabet[((src[i] & 3) << 4) | ((src[i + 1] & 255) >> 4)];
            dst[index++] = alphabet[((src[i + 1] & 15) << 2) | ((src[i + 2] & 255) >> 6)];
            dst[index++] = alphabet[src[i + 2] & 63];
        }
        // One leftover byte gives two table bytes then two bytes of 61; two leftover bytes give
        // three then one. With no leftover nothing is added, so empty input yields an empty
        // string.
        switch (dataLen % 3) {
            case 1:
                dst[index++] = alphabet[(src[end] & 255) >> 2];
                dst[index++] = alphabet[(src[end] & 3) << 4];
                dst[index++] = 61;
                dst[index] = 61;
                break;
            case 2:
                dst[index++] = alphabet[(src[end] & 255) >> 2];
                dst[index++] = alphabet[((src[end + 1] & 255) >> 4) | ((src[end] & 3) << 4)];
                dst[index++] = alphabet[(src[end + 1] & 15) << 2];
                dst[index] = 61;
                break;
        }
        try {
            // Java requires every platform to support US-ASCII, so the catch is not expected to
            // run.
            return new String(dst, "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
