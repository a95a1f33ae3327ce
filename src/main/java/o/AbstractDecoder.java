/*
 * Lets a subclass fill BitRowParser's hooks under other names: it implements decode, remainder and
 * appendWeight, and parse, mapIndex and append forward to them. So appendCompressedWeight, through
 * appendValue, writes the subclass's identifier and then its remainder padded to six digits.
 */
package o;

import app.core.BitRow;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import core.HybridBinarizer;

/** BitRowParser under the names WeightDateDecoder uses for its members. */
public abstract class AbstractDecoder extends BitRowParser {
    public final BitRow information;
    public final HybridBinarizer generalDecoder;

    public AbstractDecoder(BitRow information) {
        super(information);
        this.information = information;
        this.generalDecoder = binarizer;
    }

    /**
     * Redeclared abstract so the subclass's decode replaces BitRowParser's, which called parse;
     * parse now calls decode instead.
     */
    @Override
    public abstract String decode() throws NotFoundException, FormatException;

    @Override
    public String parse() throws NotFoundException, FormatException {
        return decode();
    }

    public abstract int remainder(int weight);

    public abstract void appendWeight(StringBuilder sb, int weight);

    @Override
    public int mapIndex(int weight) {
        return remainder(weight);
    }

    @Override
    public void append(StringBuilder sb, int weight) {
        appendWeight(sb, weight);
    }

    public final void appendCompressedGtin(StringBuilder sb, int pos) {
        appendDigits(sb, pos);
    }

    public final void appendCompressedWeight(StringBuilder sb, int pos, int size) {
        appendValue(sb, pos, size);
    }
}
