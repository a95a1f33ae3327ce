package o;

import app.core.BitRow;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import core.AbstractBarcodeDecoder;

/** An RSS-expanded decoder of a GTIN with a weight (zxing's AI01weightDecoder, package-private there). */
public abstract class BitRowParser extends AbstractBarcodeDecoder {
    public final BitRow bits;

    public BitRowParser(BitRow bits) {
        super(bits);
        this.bits = bits;
    }

    public abstract String parse() throws NotFoundException, FormatException;

    @Override
    public String decode() throws FormatException, NotFoundException {
        return parse();
    }

    /** Appends the weight's application identifier. */
    public abstract void append(StringBuilder sb, int weight);

    /** The weight as the identifier counts it. */
    public abstract int mapIndex(int weight);

    /** Appends "(01)" and the 14-digit GTIN read from pos, with its check digit. */
    public final void appendDigits(StringBuilder sb, int pos) {
        sb.append("(01)");
        int start = sb.length();
        sb.append('9');
        for (int i = 0; i < 4; ++i) {
            int block = binarizer.extractNumericValue(pos + 10 * i, 10);
            if (block / 100 == 0) {
                sb.append('0');
            }
            if (block / 10 == 0) {
                sb.append('0');
            }
            sb.append(block);
        }
        int check = 0;
        for (int i = 0; i < 13; ++i) {
            int digit = sb.charAt(i + start) - '0';
            check += (i & 1) == 0 ? 3 * digit : digit;
        }
        check = 10 - check % 10;
        sb.append(check == 10 ? 0 : check);
    }

    /** Appends the weight of size bits read from pos, six digits after its identifier. */
    public final void appendValue(StringBuilder sb, int pos, int size) {
        int raw = binarizer.extractNumericValue(pos, size);
        append(sb, raw);
        int weight = mapIndex(raw);
        for (int divisor = 100000, i = 0; i < 5; ++i, divisor /= 10) {
            if (weight / divisor == 0) {
                sb.append('0');
            }
        }
        sb.append(weight);
    }
}
