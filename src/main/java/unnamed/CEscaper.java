/*
 * Escapes a string, a protobuf ByteString or any indexed byte source into C-style literal text.
 * escapeText encodes the string as UTF-8 and hands it to escapeProto, which wraps the ByteString
 * in a ByteSequence adapter. escapeBytes then makes one pass over the bytes and appends each one
 * either as itself or as a backslash escape.
 */
package unnamed;

public final class CEscaper {

    /**
     * Indexed byte source that escapeBytes reads, asking for size() on every loop pass and for
     * byteAt once per index from 0 to size() - 1.
     */
    public interface ByteSequence {
        byte byteAt(int index);

        int size();
    }

    /**
     * Because of the UTF-8 step, a character outside ASCII comes out as several octal escapes, one
     * for each encoded byte.
     */
    public static String escapeText(String input) {
        return escapeProto(com.google.protobuf.ByteString.copyFromUtf8(input));
    }

    public static String escapeProto(com.google.protobuf.ByteString input) {
        return escapeBytes(new ByteSequence() {
            @Override
            public int size() {
                return input.size();
            }

            @Override
            public byte byteAt(int offset) {
                return input.e(offset);
            }
        });
    }

    public static String escapeBytes(ByteSequence input) {
        // The starting capacity fits input that needs no escapes; each escape makes the builder
        // grow.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            if (b != 34) {
                if (b == 39) {
                    builder.append("\\'");
                } else if (b != 92) {
                    switch (b) {
                        case 7:
                            builder.append("\\a");
                            break;
                        case 8:
                            builder.append("\\b");
                            break;
                        case 9:
                            builder.append("\\t");
                            break;
                        case 10:
                            builder.append("\\n");
                            break;
                        case 11:
                            builder.append("\\v");
                            break;
                        case 12:
                            builder.append("\\f");
                            break;
                        case 13:
                            builder.append("\\r");
                            break;
                        default:
                            // Bytes 32 to 126 are printable ASCII and are copied unchanged. Every
                            // byte of 128 or more is negative as a Java byte, so it falls through
                            // to the octal branch.
                            if (b >= 32 && b <= 126) {
                                builder.append((char) b);
                                break;
                            } else {
                                // non-printable byte as a three-digit octal escape
                                builder.append('\\');
                                // The three digits come from bits 7-6, 5-3 and 2-0. The masks keep
                                // only the low eight bits, so sign extension has no effect. Byte
                                // 200, stored as -56, is 11 001 000 in binary and becomes \310.
                                builder.append((char) (((b >>> 6) & 3) + 48));
                                builder.append((char) (((b >>> 3) & 7) + 48));
                                builder.append((char) ((b & 7) + 48));
                                break;
                            }
                    }
                } else {
                    builder.append("\\\\");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }
}
