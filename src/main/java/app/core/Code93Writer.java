/*
 * Encodes text as a Code 93 barcode row: each character's index in the 48-symbol alphabet selects
 * a 9-bit pattern from Code93Reader, and the index-47 start/stop pattern frames the row with two
 * modulo-47 check characters before the stop. The BitMatrix entry point only checks the format and
 * lets the superclass render.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.OneDimensionalCodeWriter;

import java.util.Map;

public class Code93Writer extends OneDimensionalCodeWriter {
    /**
     * Unpacks the low 9 bits of pattern most significant first, so bit 8 lands in pixels[0] and
     * bit 0 in pixels[8].
     */
    public static void expandPattern(int pattern, int[] pixels) {
        for (int i = 0; i < 9; i++) {
            pixels[i] = ((1 << (8 - i)) & pattern) == 0 ? 0 : 1;
        }
    }

    /**
     * Weights start at 1 on the rightmost character and wrap back to 1 after weightMax; for
     * example "AB" gives 11*1 + 10*2 = 31, and 31 % 47 = 31.
     */
    public static int computeChecksum(String contents, int weightMax) {
        int checksum = 0;
        int weightCounter = 1;
        for (int i = contents.length() - 1; i >= 0; i--) {
            checksum += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i)) * weightCounter;
            if (weightCounter + 1 > weightMax) {
                weightCounter = 1;
            } else {
                weightCounter++;
            }
        }
        return checksum % 47;
    }

    /**
     * Always reports 9 positions advanced, which matches the 9-entry arrays passed in here.
     */
    public static int appendPattern(boolean[] target, int pos, int[] pattern) {
        int pos2 = pos;
        for (int i : pattern) {
            target[pos2] = i != 0;
            pos2++;
        }
        return 9;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (format != BarcodeFormat.CODE_93) {
            throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
        }
        return super.encode(contents, format, width, height, hints);
    }

    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        if (length <= 80) {
            int[] widths = new int[9];
            // Room for start, each character, two checks and stop at 9 modules each, plus one
            // final bar; two characters need 6*9+1 = 55 entries.
            boolean[] result = new boolean[(contents.length() + 2 + 2) * 9 + 1];
            expandPattern(Code93Reader.characterEncodings[47], widths);
            int pos = appendPattern(result, 0, widths);
            for (int i = 0; i < length; i++) {
                // A character outside the alphabet gives -1 here, and the array access then
                // throws.
                int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
                expandPattern(Code93Reader.characterEncodings[indexInString], widths);
                pos += appendPattern(result, pos, widths);
            }
            int check1 = computeChecksum(contents, 20);
            expandPattern(Code93Reader.characterEncodings[check1], widths);
            int pos2 = pos + appendPattern(result, pos, widths);
            // The second check covers the contents plus the first check character, with weights
            // wrapping at 15.
            expandPattern(Code93Reader.characterEncodings[computeChecksum(StringBuilders.create(contents).append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check1)).toString(), 15)], widths);
            int pos3 = pos2 + appendPattern(result, pos2, widths);
            expandPattern(Code93Reader.characterEncodings[47], widths);
            // Sets the last array entry, a single closing bar after the stop pattern.
            result[pos3 + appendPattern(result, pos3, widths)] = true;
            return result;
        }
        throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got ".concat(String.valueOf(length)));
    }
}
