package core;

import app.core.BitRow;

/** Reads the numeric fields of an RSS-expanded row (zxing's GeneralAppIdDecoder keeps it package-private). */
public class HybridBinarizer {
    public final BitRow information;

    public HybridBinarizer(BitRow information) {
        this.information = information;
    }

    /** The value of bits bits from pos, most significant first. */
    public static int extractNumericValue(BitRow information, int pos, int bits) {
        int value = 0;
        for (int i = 0; i < bits; ++i) {
            if (information.get(pos + i)) {
                value |= 1 << (bits - i - 1);
            }
        }
        return value;
    }

    public int extractNumericValue(int pos, int bits) {
        return extractNumericValue(information, pos, bits);
    }
}
