/*
 * Decodes one UTF-8 sequence of one to four bytes into UTF-16 chars at a given array position,
 * throwing Utf8Exception on malformed input. The write and start-test methods only forward to the
 * methods below. The lead-byte range tests on signed bytes nest, each range including the smaller
 * ones, so callers test ASCII first, then two-byte, then three-byte.
 */
package unnamed;

public final class Utf8Decoder {
    public static void writeFourByte(final byte b1, final byte b2, final byte b3, final byte b4, final char[] resultArr, final int resultPos) throws Utf8Exception {
        decodeFourByteChars(b1, b2, b3, b4, resultArr, resultPos);
    }

    public static void writeThreeByte(final byte b1, final byte b2, final byte b3, final char[] resultArr, final int resultPos) throws Utf8Exception {
        decodeThreeByteChar(b1, b2, b3, resultArr, resultPos);
    }

    public static void writeTwoByte(final byte b1, final byte b2, final char[] resultArr, final int resultPos) throws Utf8Exception {
        decodeTwoByteChar(b1, b2, resultArr, resultPos);
    }

    public static void writeOneByte(final byte b, final char[] resultArr, final int resultPos) {
        decodeOneByteChar(b, resultArr, resultPos);
    }

    public static boolean isAsciiByte(final byte b1) {
        return isAsciiValue(b1);
    }

    public static void decodeFourByteChars(final byte b1, final byte b2, final byte b3, final byte b4, final char[] resultArr, final int resultPos) throws Utf8Exception {
        // Accepts only when the plane formed from the lead and second bytes is 1 through 16. Lead
        // -16 with second -128 shifts to -1 and is rejected; lead -12 with second -113 shifts to 0
        // and passes.
        if (isContinuationInvalid(b2) || (b1 << 28) + (b2 + 112) >> 30 != 0 || isContinuationInvalid(b3) || isContinuationInvalid(b4)) {
            throw Utf8Exception.invalidUtf8();
        }
        final int codepoint = (b1 & 0x7) << 18 | (b2 & 0x3F) << 12 | (b3 & 0x3F) << 6 | (b4 & 0x3F);
        // Writes a surrogate pair into two slots. Code point 0x1F600 gives 0x7D + 55232 = 0xD83D
        // as the high unit and 0x200 + 56320 = 0xDE00 as the low unit.
        resultArr[resultPos] = (char) ((codepoint >>> 10) + 55232);
        resultArr[resultPos + 1] = (char) ((codepoint & 0x3FF) + 56320);
    }

    public static void decodeThreeByteChar(final byte b1, final byte b2, final byte b3, final char[] resultArr, final int resultPos) throws Utf8Exception {
        // Rejects overlong forms (lead -32 with a second byte below -96) and surrogate code points
        // (lead -19 with a second byte of at least -96).
        if (isContinuationInvalid(b2) || (b1 == -32 && b2 < -96) || (b1 == -19 && b2 >= -96) || isContinuationInvalid(b3)) {
            throw Utf8Exception.invalidUtf8();
        }
        resultArr[resultPos] = (char) ((b1 & 0xF) << 12 | (b2 & 0x3F) << 6 | (b3 & 0x3F));
    }

    public static void decodeTwoByteChar(final byte b1, final byte b2, final char[] resultArr, final int resultPos) throws Utf8Exception {
        // Leads below -62 would encode values under 0x80, an overlong form.
        if (b1 < -62 || isContinuationInvalid(b2)) {
            throw Utf8Exception.invalidUtf8();
        }
        resultArr[resultPos] = (char) ((b1 & 0x1F) << 6 | (b2 & 0x3F));
    }

    public static void decodeOneByteChar(final byte b1, final char[] resultArr, final int resultPos) {
        resultArr[resultPos] = (char) b1;
    }

    public static boolean isTwoByteStart(final byte b) {
        return isTwoByteLeadRange(b);
    }

    public static boolean isThreeByteStart(final byte b) {
        return isThreeByteLeadRange(b);
    }

    public static boolean isAsciiValue(final byte b) {
        return b >= 0;
    }

    public static boolean isTwoByteLeadRange(final byte b) {
        return b < -32;
    }

    public static boolean isThreeByteLeadRange(final byte b) {
        return b < -16;
    }

    /**
     * Valid continuation bytes are -128 through -65 as signed bytes.
     */
    public static boolean isContinuationInvalid(final byte b) {
        return b > -65;
    }
}
