/*
 * Base for one-dimensional barcode readers. Subclasses decode a single row, and this class picks
 * which rows of the image to try and tries each one forwards and reversed. With TRY_HARDER, it
 * repeats the scan on the image rotated counter-clockwise. The static helpers measure runs of
 * alternating colours in a row and score how closely those run widths fit an expected pattern.
 * Orientation metadata and result points are adjusted so they refer to the original image.
 */
package app.core;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;
import o.ResultHolder;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class OneDBarcodeReader implements Reader2 {

  /**
   * Fills counters with the widths of consecutive runs starting at start, where each run has the
   * opposite colour to the one before. For example, pixels set, set, unset, set, set, set with
   * three counters give 2, 1, 3.
   */
  public static void recordPattern(BitRow row, int start, int[] counters) throws NotFoundException {
    int numCounters = counters.length;
    // Counters must start at zero, because the loop only ever increments the current one.
    Arrays.fill(counters, 0, numCounters, 0);
    int end = row.size;
    if (start >= end) {
      throw NotFoundException.getNotFoundInstance();
    }
    boolean isWhite = !row.get(start);
    int counterPosition = 0;
    int i = start;
    while (i < end) {
      // A pixel of the current run's colour extends that run, and a change of colour moves to the
      // next counter, starting it at 1.
      if (row.get(i) != isWhite) {
        counters[counterPosition]++;
      } else {
        counterPosition++;
        // The loop stops at the first pixel after the last counter's run, so that run is known to
        // be complete.
        if (counterPosition == numCounters) {
          break;
        } else {
          counters[counterPosition] = 1;
          isWhite = !isWhite;
        }
      }
      i++;
    }
    // Succeeds if all counters were filled, or if only the last run was still open when it reached
    // the end of the row. Any other case throws NotFoundException.
    if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Walks left from start until counters.length plus one colour changes have been seen. That
   * leaves start on the pixel just before the first full run, which the forward pass then measures
   * from start + 1.
   */
  public static void recordPatternInReverse(BitRow row, int start, int[] counters)
      throws NotFoundException {
    int numTransitionsLeft = counters.length;
    boolean last = row.get(start);
    while (start > 0 && numTransitionsLeft >= 0) {
      if (row.get(--start) != last) {
        numTransitionsLeft--;
        last = !last;
      }
    }
    // Reaching column 0 before enough changes have been seen means there is no complete pattern to
    // the left.
    if (numTransitionsLeft >= 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    recordPattern(row, start + 1, counters);
  }

  /**
   * Returns the average per-pixel gap between the measured run widths and the pattern scaled to
   * the same total width. It returns positive infinity if any single run is off by more than
   * maxIndividualVariance units. For example, counters 2, 4, 6 against pattern 1, 2, 3 give a
   * total of 12 over 6 units, a unit width of 2, and a variance of 0.
   */
  public static float patternMatchVariance(
      int[] counters, int[] pattern, float maxIndividualVariance) {
    int numCounters = counters.length;
    int total = 0;
    int patternLength = 0;
    for (int i = 0; i < numCounters; i++) {
      total += counters[i];
      patternLength += pattern[i];
    }
    // Fewer pixels than pattern units would mean a unit narrower than one pixel, so the match is
    // rejected at once.
    if (total < patternLength) {
      return Float.POSITIVE_INFINITY;
    }
    float unitBarWidth = total / (float) patternLength;
    // Turns the per-unit limit into pixels. With a unit width of 2 and a limit of 0.5, any run
    // more than 1 pixel off fails.
    maxIndividualVariance *= unitBarWidth;

    float totalVariance = 0.0f;
    for (int x = 0; x < numCounters; x++) {
      int counter = counters[x];
      float scaledPattern = pattern[x] * unitBarWidth;
      float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    return totalVariance / total;
  }

  /**
   * Subclasses decode one binarized row, and any ReaderException they throw counts as a failed
   * attempt, after which scanning continues.
   */
  public abstract ResultHolder decodeRow(
      int rowNumber, BitRow row, Map<DecodeHintType, ?> hints)
      throws FormatException, ChecksumException, NotFoundException;

  public final ResultHolder doDecode(BitmapWrapper image, Map<DecodeHintType, ?> hints)
      throws NotFoundException {
    ResultPoint[] points;
    int width = ((MatrixSource) ((Binarizer) image.binarizer).source).width;
    int height = ((MatrixSource) ((Binarizer) image.binarizer).source).height;
    BitRow row = new BitRow(width);

    boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
    // For example, a height of 480 gives a step of 15 rows and at most 15 rows normally. With
    // TRY_HARDER it gives a step of 1 (480>>8) and up to 480 rows. The max keeps the step at least
    // 1 for small images.
    int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
    int maxLines;
    if (tryHarder) {
      maxLines = height;
    } else {
      maxLines = 15;
    }
    int middle = height / 2;

    // Scan rows alternately below and above the middle of the image
    for (int x = 0; x < maxLines; x++) {
      // x = 0, 1, 2, 3 give middle, middle - step, middle + step and middle - 2·step. Odd x moves
      // up the image and even x moves down.
      int rowStepsAboveOrBelow = (x + 1) / 2;
      boolean isAbove = (x & 0x01) == 0;
      int rowNumber = middle + rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow);
      // The first row outside the image ends the scan, even though rows on the other side of the
      // middle could still be in range.
      if (rowNumber < 0 || rowNumber >= height) {
        break;
      }
      try {
        row = ((Binarizer) image.binarizer).getBlackRow(rowNumber, row);
      } catch (NotFoundException ignored) {
        // A row the binarizer cannot produce is skipped, and the scan moves to the next candidate
        // row.
        continue;
      }
      for (int attempt = 0; attempt < 2; attempt++) {
        if (attempt == 1) {
          // The reverse is done in place, so the reversed row is only re-read if getBlackRow
          // refills it for the next row number.
          row.reverse();
          // From the first reversed attempt on, hints is a copy without the callback hint, so
          // every later row is also decoded without it.
          if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
            Map<DecodeHintType, Object> newHints = new EnumMap<>(DecodeHintType.class);
            newHints.putAll(hints);
            newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            hints = newHints;
          }
        }
        try {
          ResultHolder result = decodeRow(rowNumber, row, hints);
          if (attempt == 1) {
            result.putMetadata(ResultMetadataType.ORIENTATION, 180);
            points = result.resultPoints;
            if (points != null) {
              // Mirrors the first two points across the width with x → width - x - 1. For example,
              // at a width of 100, x 10 becomes 89.
              points[0] = new ResultPoint(width - points[0].x - 1, points[0].y);
              points[1] = new ResultPoint(width - points[1].x - 1, points[1].y);
            }
          }
          return result;
        } catch (ReaderException ignored) {
        }
      }
    }

    // Reached only when every scanned row failed in both directions.
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public ResultHolder decode(BitmapWrapper image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, FormatException {
    try {
      return doDecode(image, hints);
    } catch (NotFoundException nfe) {
      boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      // A rotated second pass happens only with TRY_HARDER and a source that supports rotation.
      // Otherwise the original NotFoundException is rethrown unchanged.
      if (tryHarder && ((MatrixSource) ((Binarizer) image.binarizer).source).isRotateSupported()) {
        MatrixSource rotatedImage = ((MatrixSource) ((Binarizer) image.binarizer).source).rotateCounterClockwise();
        Binarizer rotatedBinarizer = ((Binarizer) image.binarizer).createBinarizer(rotatedImage);
        ResultHolder result = doDecode(new BitmapWrapper(rotatedBinarizer), hints);
        // Record that we found it rotated 90 degrees CCW / 270 degrees CW
        Map<ResultMetadataType, Object> metadata = result.resultMetadata;
        // If the rotated pass also found the code reversed, the result is (270 + 180) % 360 = 90.
        int orientation = 270;
        if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
          // But if we found it reversed in doDecode(), add in that result here:
          orientation = (orientation +
              ((Integer) metadata.get(ResultMetadataType.ORIENTATION))) % 360;
        }
        result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
        // Update result points
        ResultPoint[] points = result.resultPoints;
        if (points != null) {
          int height = ((MatrixSource) rotatedBinarizer.source).height;
          for (int i = 0; i < points.length; i++) {
            // Maps each rotated point (x, y) back with (height - y - 1, x), using the rotated
            // image's height. For example, at a height of 100, point (30, 10) becomes (89, 30).
            points[i] = new ResultPoint(height - points[i].y - 1, points[i].x);
          }
        }
        return result;
      } else {
        throw nfe;
      }
    }
  }

  @Override
  public void reset() {
  }

}
