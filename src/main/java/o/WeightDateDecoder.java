/*
 * Decodes an 84-bit row into an element string: a compressed GTIN from bit 8, a weight from 20
 * bits at bit 48, then an optional six-digit date from 16 bits at bit 68. Each element is preceded
 * by its AI in parentheses, and both AIs come from the constructor. Two overrides split a weight
 * value: remainder keeps its low five digits, and appendWeight writes the part above them.
 */
package o;

import app.core.BitRow;

import com.google.zxing.NotFoundException;

public final class WeightDateDecoder extends AbstractDecoder {
    public final String dateAi;
    public final String weightAi;

    @Override // app.core.AbstractDecoder
    public String decode() throws NotFoundException {
        // Any other size is not this layout and reports not-found.
        if (information.size != 84) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder buf = new StringBuilder();
        appendCompressedGtin(buf, 8);
        appendCompressedWeight(buf, 48, 20);
        int dateCode = GeneralDecoder.extractNumericValue((BitRow) generalDecoder.information, 68, 16);
        // 38400 marks an absent date
        if (dateCode != 38400) {
            buf.append('(');
            buf.append(this.dateAi);
            buf.append(')');
            // For example, dateCode 4001 gives day 1, yearMonth 125, month 6 and year 10, appended
            // as 100601; any single digit gets a leading zero.
            int day = dateCode % 32;
            int yearMonth = dateCode / 32;
            int month = (yearMonth % 12) + 1;
            int year = yearMonth / 12;
            if (year / 10 == 0) {
                buf.append('0');
            }
            buf.append(year);
            if (month / 10 == 0) {
                buf.append('0');
            }
            buf.append(month);
            if (day / 10 == 0) {
                buf.append('0');
            }
            buf.append(day);
            return buf.toString();
        }
        return buf.toString();
    }

    public WeightDateDecoder(BitRow information, String weightAi, String dateAi) {
        super(information);
        this.dateAi = dateAi;
        this.weightAi = weightAi;
    }

    @Override // app.core.AbstractDecoder
    public int remainder(int firstCoefficients) {
        return firstCoefficients % 100000;
    }

    @Override // app.core.AbstractDecoder
    public void appendWeight(StringBuilder buf, int weight) {
        buf.append('(');
        buf.append(this.weightAi);
        // For a weight of 312345 this appends 3, while remainder keeps 12345.
        buf.append(weight / 100000);
        buf.append(')');
    }
}
