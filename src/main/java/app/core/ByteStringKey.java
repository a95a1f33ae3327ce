package app.core;

import java.util.Arrays;

/**
 * Passes the first 25 bytes to the superclass and keeps the full array.
 */
public final class ByteStringKey extends ByteArrayValue {
    public final byte[] data;

    public ByteStringKey(byte[] data) {
        // The superclass sees 25 bytes, zero-padded if data is shorter. toByteArray returns data
        // itself, not a copy.
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    public final byte[] toByteArray() {
        return data;
    }
}
