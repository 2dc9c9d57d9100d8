/*
 * Splits shorts and ints into single bytes and writes them to the wrapped stream, low byte first
 * for little-endian and high byte first for big-endian. Byte arrays pass through unchanged. The
 * order field is read on every call, so setByteOrder can switch it between writes.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * Output stream that writes multi-byte values to the wrapped stream in a
 * configurable byte order.
 * @see java.nio.ByteOrder
 */
public class ByteOrderedOutputStream extends FilterOutputStream {
    /**
     * Every write goes to this stream directly rather than through FilterOutputStream's own write
     * methods.
     */
    public final OutputStream out;
    public ByteOrder byteOrder;

    public ByteOrderedOutputStream(OutputStream out, ByteOrder byteOrder) {
        super(out);
        this.out = out;
        this.byteOrder = byteOrder;
    }

    public void setByteOrder(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }

    public void writeByte(int val) throws IOException {
        out.write(val);
    }

    public void writeShort(final short value) throws IOException {
        // Example: 0x1234 little-endian writes 0x34 then 0x12, and big-endian writes 0x12 then
        // 0x34. A null order matches neither branch and writes nothing.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write((value >>> 0) & 0xFF);
            out.write((value >>> 8) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((value >>> 8) & 0xFF);
            out.write((value >>> 0) & 0xFF);
        }
    }

    public void writeInt(final int value) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write((value >>> 0) & 0xFF);
            out.write((value >>> 8) & 0xFF);
            out.write((value >>> 16) & 0xFF);
            out.write((value >>> 24) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            // Big-endian example: 0x12345678 is written as 0x12, 0x34, 0x56, 0x78.
            out.write((value >>> 24) & 0xFF);
            out.write((value >>> 16) & 0xFF);
            out.write((value >>> 8) & 0xFF);
            out.write((value >>> 0) & 0xFF);
        }
    }

    public void writeIntAsShort(final int value) throws IOException {
        // The cast keeps only the low 16 bits, so 0x12345 is written as 0x2345.
        writeShort((short) value);
    }

    public void writeUnsignedInt(long value) throws IOException {
        // The cast keeps the low 32 bits, so 4294967295 is written as FF FF FF FF.
        writeInt((int) value);
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    @Override
    public void write(byte[] bytes, int start, int length) throws IOException {
        out.write(bytes, start, length);
    }
}
