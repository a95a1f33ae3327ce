/*
 * Turns a bit row of one fixed length into text with the parser's append helpers, and fails with
 * the shared NotFoundException for any other length.
 */
package o;

import app.core.BitRow;

import com.google.zxing.NotFoundException;

public abstract class BitRowDecoder extends BitRowParser {
    public BitRowDecoder(BitRow row) {
        super(row);
    }

    @Override
    public String parse() throws NotFoundException {
        // Only rows of exactly 60 bits can be decoded here.
        if (this.bits.size != 60) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The string is built in call order, with the appendDigits output first and the
        // appendValue output after it.
        StringBuilder sb = new StringBuilder();
        appendDigits(sb, 5);
        appendValue(sb, 45, 15);
        return sb.toString();
    }
}
