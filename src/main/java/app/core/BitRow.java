package app.core;

import com.google.zxing.common.BitArray;

/** A row of bits as the first commit's ZXing copies read it: its size as a field, each bit by index (zxing's BitArray). */
public final class BitRow {
    public final int size;
    public final BitArray bits;

    public BitRow(BitArray bits) {
        this.bits = bits;
        this.size = bits.getSize();
    }

    public boolean get(int i) {
        return bits.get(i);
    }
}
