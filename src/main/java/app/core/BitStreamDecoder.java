/*
 * Turns codeword arrays into text in two modes. Numeric compaction packs up to 15 codewords into
 * one base-900 number through decodeBase900 and the shared POWERS_OF_900 table. Text compaction
 * splits each codeword into two values and reads them through a sub-mode state machine that
 * indexes PUNCT_CHARS and MIXED_CHARS. Both methods start at codeIndex, take codewords[0] as the
 * end bound and append to the caller's StringBuilder. Each returns the index where it stopped, and
 * its listed stop codewords are pushed back, so the caller can hand the rest of the stream to the
 * next mode.
 */
package app.core;

import com.google.zxing.FormatException;

import java.math.BigInteger;

public final class BitStreamDecoder {

  /**
   * Indexed by a punct value from 0 to 28, which is 29 entries; decodeTextCompaction reads it only
   * for values below 29.
   */
  public static final char[] PUNCT_CHARS = ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}'".toCharArray();
  /**
   * Indexed by a mixed value from 0 to 24; values of 25 and up are latch, shift or space codes
   * instead.
   */
  public static final char[] MIXED_CHARS = "0123456789&\r\t,:#-.$/+%*=^".toCharArray();

  /**
   * Table containing values for the exponent of 900.
   * This is used in the numeric compaction decode algorithm.
   */
  public static final BigInteger[] POWERS_OF_900 = new BigInteger[16];
  static {
    POWERS_OF_900[0] = BigInteger.ONE;
    BigInteger nineHundred = BigInteger.valueOf(900);
    POWERS_OF_900[1] = nineHundred;
    // Entry i holds 900 to the power i, built by repeated multiplication; a group of at most 15
    // codewords needs no more than index 14.
    for (int i = 2; i < POWERS_OF_900.length; i++) {
      POWERS_OF_900[i] = POWERS_OF_900[i - 1].multiply(nineHundred);
    }
  }

  /**
   * Collects values below 900 into groups and converts a group when it reaches 15 values, when 902
   * arrives or when the stream ends; the listed mode codewords stop the loop and are left for the
   * caller.
   */
  public static int decodeNumericCompaction(int[] codewords, int codeIndex, StringBuilder result)
      throws FormatException {

    int count = 0;
    boolean end = false;

    int[] numericBuffer = new int[15];

    // codewords[0] acts as the exclusive end index, so reading stops before that position.
    while (codeIndex < codewords[0] && !end) {
      int code = codewords[codeIndex++];
      // Reading the last codeword sets end, so the partial group still gets converted below.
      if (codeIndex == codewords[0]) {
        end = true;
      }

      if (code < 900) {
        numericBuffer[count] = code;
        count++;
      } else {
        switch (code) {
          case 900:
          case 901:
          case 922:
          case 923:
          case 924:
          case 928:
            // leave this codeword to the caller and stop
            codeIndex--;
            end = true;
            break;
          // 902 also lands here and adds nothing to the buffer, but the group check below still
          // closes the group on it.
          default:
            // any other codeword is skipped
            break;
        }
      }

      // a group holds at most 15 codewords; 902 or the end also closes the group
      if ((count % 15 == 0 || code == 902 || end) &&
          count > 0) {
        // count > 0 skips conversion when a stop codeword or 902 arrives with no pending values;
        // resetting count lets the same 15-slot buffer serve the next group.
        result.append(decodeBase900(numericBuffer, count));
        count = 0;
      }
    }

    // Points at the pushed-back stop codeword when one ended the run, otherwise at codewords[0].
    return codeIndex;
  }

  /**
   * A first pass expands codewords into sub-mode values in temp, and a second pass walks temp as a
   * state machine and appends characters; latch values change the sub-mode for all later values,
   * shift values only for the next one.
   */
  public static int decodeTextCompaction(int[] codewords, int codeIndex, StringBuilder result) {
    int count = 0;

    boolean end = false;

    // Twice the remaining codewords is the most the first pass can write: a data codeword adds two
    // entries, and any other codeword adds at most one.
    int[] temp = new int[(codewords[0] - codeIndex) << 1];
    // Parallel to temp: a slot is filled only where temp holds 913, and it carries the byte that
    // was read after that codeword.
    int[] byteCompactionTemp = new int[(codewords[0] - codeIndex) << 1];

    while (codeIndex < codewords[0] && !end) {
      int code = codewords[codeIndex++];

      if (code < 900) {
        // each codeword holds two sub-mode values
        temp[count] = code / 30;
        // Example: codeword 451 gives 451 / 30 = 15 and 451 % 30 = 1.
        temp[count + 1] = code % 30;
        count += 2;
      } else {
        switch (code) {
          case 900:
            // 900 stays in the value list as a marker that resets the second pass to alpha.
            temp[count] = 900;
            count++;
            continue;
          case 901:
          case 902:
          case 922:
          case 923:
          case 924:
          case 928:
            // Pushing the index back leaves this codeword for the caller to read.
            codeIndex--;
            end = true;
            continue;
          case 913:
            // 913 carries the next codeword as a single byte
            temp[count] = 913;
            byteCompactionTemp[count++] = codewords[codeIndex++];
            continue;

          default:
            // Any other codeword of 900 or above is dropped.
            continue;
        }
      }
    }

    // Beginning from an initial state of the Current Sub-mode := Alpha sub-mode
    // Beginning from an initial state of the Previous Sub-mode := Alpha sub-mode
    // Sub-modes: 1 alpha, 2 lower, 3 mixed, 4 punct, 5 alpha shift, 6 punct shift
    int subMode = 1;
    // Holds the sub-mode that a shift returns to after its one value.
    int priorToShiftMode = 1;

    for (int i = 0; i < count; i++) {
      char ch = 0;
      switch (EnumOrdinals.ordinal(subMode)) {
        case 0: // alpha
          // Values 0 to 25 map to capital letters, so 7 gives 'H'.
          if (temp[i] < 26) {
            // Upper case Alpha Character
            ch = (char) ('A' + temp[i]);
          } else if (temp[i] == 26) { // Space
            ch = ' ';
          } else {
            switch (temp[i]) {
              case 27:
                subMode = 2;
                break;
              case 28:
                subMode = 3;
                break;
              case 29:
                priorToShiftMode = subMode;
                subMode = 6;
                break;
              case 900:
                subMode = 1;
                break;
              case 913:
                // The byte is appended directly rather than through ch, so a zero byte is still
                // written.
                result.append((char) byteCompactionTemp[i]);
                break;
              default:
                break;
            }
          }
          break;
        case 1: // lower
          if (temp[i] < 26) {
            // Lower case Alpha Character
            ch = (char) ('a' + temp[i]);
          } else if (temp[i] == 26) { // Space
            ch = ' ';
          } else {
            switch (temp[i]) {
              case 27:
                priorToShiftMode = subMode;
                subMode = 5;
                break;
              case 28:
                subMode = 3;
                break;
              case 29:
                priorToShiftMode = subMode;
                subMode = 6;
                break;
              case 900:
                subMode = 1;
                break;
              case 913:
                result.append((char) byteCompactionTemp[i]);
                break;
              default:
                break;
            }
          }
          break;
        case 2: // mixed
          if (temp[i] < 25) {
            ch = MIXED_CHARS[temp[i]];
          } else {
            switch (temp[i]) {
              case 25:
                // 25 is the only latch into punct in this state machine.
                subMode = 4;
                break;
              case 26:
                ch = ' ';
                break;
              case 27:
                subMode = 2;
                break;
              case 28:
                subMode = 1;
                break;
              case 29:
                priorToShiftMode = subMode;
                subMode = 6;
                break;
              case 900:
                subMode = 1;
                break;
              case 913:
                result.append((char) byteCompactionTemp[i]);
                break;
              default:
                break;
            }
          }
          break;
        case 3: // punct
          if (temp[i] < 29) {
            ch = PUNCT_CHARS[temp[i]];
          } else {
            switch (temp[i]) {
              // Punct has no other way out: 29 or 900 returns to alpha.
              case 29:
              case 900:
                subMode = 1;
                break;
              case 913:
                result.append((char) byteCompactionTemp[i]);
                break;
              default:
                break;
            }
          }
          break;
        case 4: // alpha shift, back to the prior sub-mode after one value
          if (temp[i] < 26) {
            ch = (char) ('A' + temp[i]);
            subMode = priorToShiftMode;
          } else if (temp[i] == 26) {
            ch = ' ';
            subMode = priorToShiftMode;
          } else if (temp[i] == 900) {
            // 900 cancels the shift and goes to alpha instead of the prior sub-mode.
            subMode = 1;
          } else {
            subMode = priorToShiftMode;
          }
          break;
        case 5: // punct shift, back to the prior sub-mode after one value
          if (temp[i] < 29) {
            ch = PUNCT_CHARS[temp[i]];
            subMode = priorToShiftMode;
          } else if (temp[i] == 29 || temp[i] == 900) {
            subMode = 1;
          } else {
            // A 913 byte that arrives during a punct shift is written, and then the shift ends.
            if (temp[i] == 913) {
              result.append((char) byteCompactionTemp[i]);
            }
            subMode = priorToShiftMode;
          }
          break;
        default:
          break;
      }

      // ch stays 0 for latch, shift and byte values, so only decoded characters are appended here.
      if (ch != 0) {
        // Append decoded character to result
        result.append(ch);
      }

    }

    return codeIndex;
  }

  /**
   * Sums codewords[i] × 900^(count−i−1), most significant first, then requires the decimal form to
   * start with 1 and drops that digit, so leading zeros survive. Example: [1, 100] gives 1000,
   * which returns "000"; [0, 5] gives 5, which throws FormatException.
   */
  public static String decodeBase900(int[] codewords, int count) throws FormatException {
    BigInteger result = BigInteger.ZERO;
    for (int i = 0; i < count; i++) {
      result =
          result.add(POWERS_OF_900[count - i - 1].multiply(BigInteger.valueOf(codewords[i])));
    }
    String resultString = result.toString();
    if (resultString.charAt(0) != '1') {
      throw FormatException.getFormatInstance();
    }
    return resultString.substring(1);
  }

}
