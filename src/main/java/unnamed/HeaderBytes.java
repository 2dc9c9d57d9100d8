/*
 * Keeps the full array for getBytes, but gives the base class a copy of the first 25 bytes,
 * zero-padded when the input is shorter.
 */
package unnamed;

import java.util.Arrays;

public final class HeaderBytes extends BytesWrapper {

    public final byte[] data;

    public HeaderBytes(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));

        this.data = data;
    }

    @Override
    public final byte[] getBytes() {
        return data;
    }
}
