/*
 * Reads one Code 93 symbol from a single row of a ZXing BitArray and returns its text with two end
 * points. decodeRow finds the start '*' with a sliding window of six runs. It then reads
 * characters with recordPattern and toPattern until the stop '*', checks the two trailing check
 * characters with checkChecksum, and expands the a–d shift pairs into full ASCII. decodedChars and
 * counters are instance buffers that every call reuses, so one reader cannot decode two rows at
 * the same time.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Arrays;
import java.util.Map;

/**
 * Decodes a Code 93 barcode from a single row.
 */
public final class Code93Reader extends OneDReader {

  /**
   * Index i here and in CHARACTER_ENCODINGS names the same symbol; a, b, c and d are the shift
   * symbols, not letters, and checkChecksum counts with these indices.
   */
  public static final char[] ALPHABET =
      "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".toCharArray();

  /**
   * Each entry is a 9-bit pattern in the form toPattern builds: bar modules as 1 bits and space
   * modules as 0 bits, with the leftmost module highest.
   */
  public static final int[] CHARACTER_ENCODINGS = {
      0x114, 0x148, 0x144, 0x142, 0x128, 0x124, 0x122, 0x150, 0x112, 0x10A, // 0-9
      0x1A8, 0x1A4, 0x1A2, 0x194, 0x192, 0x18A, 0x168, 0x164, 0x162, 0x134, // A-J
      0x11A, 0x158, 0x14C, 0x146, 0x12C, 0x116, 0x1B4, 0x1B2, 0x1AC, 0x1A6, // K-T
      0x196, 0x19A, 0x16C, 0x166, 0x136, 0x13A, // U-Z
      0x12E, 0x1D4, 0x1D2, 0x1CA, 0x16E, 0x176, 0x1AE, // - through %
      0x126, 0x1DA, 0x1D6, 0x132, 0x15E, // the shift symbols a-d, and *
  };
  public static final int ASTERISK_ENCODING = CHARACTER_ENCODINGS[47];
  /** The symbol patterns under the name the writer reads. */
  public static final int[] characterEncodings = CHARACTER_ENCODINGS;

  public final StringBuilder decodedChars;
  /**
   * Widths of six runs, alternating bar and space, which together make up one character.
   */
  public final int[] counters;

  public Code93Reader() {
    decodedChars = new StringBuilder(20);
    counters = new int[6];
  }

  @Override
  public Result decodeRow(int rowNumber,
                          BitArray row,
                          Map<DecodeHintType, ?> hints)
      throws ChecksumException, FormatException, NotFoundException {
    // Find the '*' start pattern
    int width = row.getSize();
    // With no bar in the row, getNextSet returns the size, the loop never runs and start stays
    // null.
    int rowOffset = row.getNextSet(0);

    Arrays.fill(counters, 0);
    int[] counters = this.counters;
    int patternStart = rowOffset;
    boolean isWhite = false;
    int patternLength = counters.length;

    int[] start = null;
    int counterPosition = 0;
    // When six runs are full and do not form '*', the oldest bar and space are dropped and
    // patternStart moves past them. The window then shifts by two so that it still begins with a
    // bar.
    for (int i = rowOffset; i < width; i++) {
      if (row.get(i) ^ isWhite) {
        counters[counterPosition]++;
      } else {
        if (counterPosition == patternLength - 1) {
          if (toPattern(counters) == ASTERISK_ENCODING) {
            // start holds the first module of '*' and the first module after it.
            start = new int[] {patternStart, i};
            break;
          }
          patternStart += counters[0] + counters[1];
          System.arraycopy(counters, 2, counters, 0, patternLength - 2);
          counters[patternLength - 2] = 0;
          counters[patternLength - 1] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition] = 1;
        isWhite = !isWhite;
      }
    }
    if (start == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int nextStart = row.getNextSet(start[1]);
    int end = row.getSize();

    Arrays.fill(counters, 0);

    StringBuilder result = decodedChars;
    result.setLength(0);

    char found;
    int lastStart;
    do {
      // recordPattern measures six runs from nextStart into counters.
      OneDReader.recordPattern(row, nextStart, counters);
      int pattern = toPattern(counters);
      // A negative pattern means one run did not scale to 1 to 4 modules.
      if (pattern < 0) {
        throw NotFoundException.getNotFoundInstance();
      }
      int i = 0;
      while (i < CHARACTER_ENCODINGS.length && CHARACTER_ENCODINGS[i] != pattern) {
        i++;
      }
      if (i >= CHARACTER_ENCODINGS.length) {
        throw NotFoundException.getNotFoundInstance();
      }

      found = ALPHABET[i];
      result.append(found);

      // After the loop, lastStart is where the stop '*' begins.
      lastStart = nextStart;
      for (int counter : counters) {
        nextStart += counter;
      }

      // Skip to the start of the next character
      nextStart = row.getNextSet(nextStart);
    } while (found != '*');

    // Only the stop '*' was appended; the start one was read before the loop.
    result.deleteCharAt(result.length() - 1); // remove asterisk

    int lastPatternSize = 0;
    for (int counter : counters) {
      lastPatternSize += counter;
    }

    // Should be at least one more black module
    if (nextStart == end || !row.get(nextStart)) {
      throw NotFoundException.getNotFoundInstance();
    }

    if (result.length() < 2) {
      // Need room for the two checksum characters
      throw NotFoundException.getNotFoundInstance();
    }

    // Remove checksums
    int len = result.length();
    // Example: for data "AB" (indices 10 and 11), C = (1·11 + 2·10) mod 47 = 31, so the first
    // check must be 'V'. K then covers "ABV": (1·31 + 2·11 + 3·10) mod 47 = 83 mod 47 = 36, so the
    // second check must be '-'.
    checkChecksum(result, len - 2, 20);
    checkChecksum(result, len - 1, 15);
    result.setLength(result.length() - 2);

    int sLen = result.length();
    StringBuilder resultChars = new StringBuilder(sLen);
    for (int i = 0; i < sLen; i++) {
      char c = result.charAt(i);
      // A shift symbol takes the next character as its argument, so a shift in the last position
      // has nothing to modify.
      if (c >= 'a' && c <= 'd') {
        if (i >= sLen - 1) {
          throw FormatException.getFormatInstance();
        }
        char next = result.charAt(i + 1);
        char decodedChar = '\0';
        switch (c) {
          case 'd':
            // +A to +Z map to a to z
            if (next >= 'A' && next <= 'Z') {
              decodedChar = (char) (next + 32);
            } else {
              throw FormatException.getFormatInstance();
            }
            break;
          case 'a':
            // $A to $Z map to control codes SH to SB
            if (next >= 'A' && next <= 'Z') {
              decodedChar = (char) (next - 64);
            } else {
              throw FormatException.getFormatInstance();
            }
            break;
          // Worked values: %F gives 'F' - 11 = ';', %K gives 'K' + 16 = '[', %P gives 'P' + 43 =
          // '{', and %T to %Z all give 127.
          case 'b':
            // %A to %E map to control codes ESC to US
            if (next >= 'A' && next <= 'E') {
              decodedChar = (char) (next - 38);
            } else if (next >= 'F' && next <= 'J') {
              decodedChar = (char) (next - 11);
            } else if (next >= 'K' && next <= 'O') {
              decodedChar = (char) (next + 16);
            } else if (next >= 'P' && next <= 'S') {
              decodedChar = (char) (next + 43);
            } else if (next >= 'T' && next <= 'Z') {
              decodedChar = 127;
            } else {
              throw FormatException.getFormatInstance();
            }
            break;
          case 'c':
            // /A to /O map to ! to , and /Z maps to :
            if (next >= 'A' && next <= 'O') {
              decodedChar = (char) (next - 32);
            } else if (next == 'Z') {
              decodedChar = ':';
            } else {
              throw FormatException.getFormatInstance();
            }
            break;
        }
        resultChars.append(decodedChar);
        // bump up i again since we read two characters
        i++;
      } else {
        resultChars.append(c);
      }
    }

    String resultString = resultChars.toString();

    // Each end point is the middle of its '*' pattern, in the row's module coordinates.
    float left = (float) (start[1] + start[0]) / 2.0f;
    float right = lastStart + lastPatternSize / 2.0f;

    return new Result(resultString,
        null,
        new ResultPoint[] {
          new ResultPoint(left, (float) rowNumber),
          new ResultPoint(right, (float) rowNumber),
        },
        BarcodeFormat.CODE_93);
  }

  /**
   * Scales each run to counters[i]·9/sum, rounded, which must be 1 to 4, then shifts in that many
   * 1 bits for a bar or 0 bits for a space. Example: runs of 2, 2, 2, 2, 4 and 6 pixels (sum 18)
   * scale to 1, 1, 1, 1, 2, 3 and give binary 101011000.
   */
  public static int toPattern(int[] counters) {
    int max = counters.length;
    int sum = 0;
    for (int counter : counters) {
      sum += counter;
    }
    int pattern = 0;
    for (int i = 0; i < max; i++) {
      int scaled = Math.round(counters[i] * 9.0f / sum);
      if (scaled <= 0 || scaled > 4) {
        return -1;
      }
      if ((i & 0x01) == 0) {
        for (int j = 0; j < scaled; j++) {
          pattern = (pattern << 1) | 0x01;
        }
      } else {
        pattern <<= scaled;
      }
    }
    return pattern;
  }

  /**
   * <p>Verifies one CODE 93 check character against the characters before it.</p>
   *
   * @param result string representation of decoded barcode
   * @param end position of the check character in result
   * @param maxWeight maximum weight to use while calculating checksum
   * @throws ChecksumException if the checksum does not match the expected one
   */
  public static void checkChecksum(CharSequence result, int end, int maxWeight)
      throws ChecksumException {
    // Weights start at 1 on the character just before end and grow toward index 0, wrapping back
    // to 1 after maxWeight; a character outside the alphabet counts with index -1.
    int weight = 1;

    int total = 0;
    for (int i = end - 1; i >= 0; i--) {
      total += weight * "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(result.charAt(i));
      weight++;
      if (weight > maxWeight) {
        weight = 1;
      }
    }

    if (result.charAt(end) != ALPHABET[total % 47]) {
      throw ChecksumException.getChecksumInstance();
    }
  }
}
