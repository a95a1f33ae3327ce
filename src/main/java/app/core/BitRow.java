package app.core;

import com.google.zxing.common.BitArray;

/** A row of bits as the ZXing copies read it: its size as a field, each bit by index (zxing's BitArray). */
public final class BitRow {
    public final int size;
    public final BitArray bits;

    public BitRow(BitArray bits) {
        this.bits = bits;
        this.size = bits.getSize();
    }

    /** An all-white row of size bits. */
    public BitRow(int size) {
        this(new BitArray(size));
    }

    /** Reverses the bits in place (the row read right to left). */
    public void reverse() {
        bits.reverse();
    }

    public boolean get(int i) {
        return bits.get(i);
    }
}
