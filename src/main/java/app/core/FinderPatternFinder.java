/*
 * Finds candidate centers of QR finder patterns, which are black/white/black/white/black runs in
 * 1:1:3:1:1 proportion, in a ZXing BitMatrix. A horizontal scan supplies run counts and calls
 * handlePossibleCenter. That method re-checks the candidate vertically, then horizontally through
 * the new center, then diagonally, and merges the result into possibleCenters or adds it there.
 * haveMultiplyConfirmedCenters judges whether enough candidates have repeated, and the comparators
 * order the candidates by count and module size.
 */
package app.core;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class FinderPatternFinder {
  public boolean noSkip;
  public final BitMatrix image;
  /**
   * Accumulated candidates. A center found again near an existing entry replaces that entry with
   * an averaged one instead of adding a duplicate.
   */
  public final List<FinderPatternCandidate> possibleCenters;

  /**
   * Scratch counts shared by every cross-check. They are reset on each getCrossCheckStates call,
   * so only one check can use them at a time.
   */
  public final int[] crossCheckStateCount;
  public final ResultPointCallback resultPointCallback;

  /**
   * @param image               image to search
   * @param resultPointCallback called when a new candidate center is found, may be null
   */
  public FinderPatternFinder(BitMatrix image, ResultPointCallback resultPointCallback) {
    this.image = image;
    this.possibleCenters = new ArrayList<>();
    this.crossCheckStateCount = new int[5];
    this.resultPointCallback = resultPointCallback;
  }

  /**
   * @param stateCount count of black/white/black/white/black pixels just read
   * @return true if the counts are close enough to the 1/1/3/1/1 ratios of a finder pattern
   */
  public static boolean isFinderRatio(int[] stateCount) {
    // Example: {2,2,6,2,2} totals 14, giving module 2 and variance 1; every run is within bounds,
    // so the result is true. {1,1,1,1,1} totals 5 and fails the 7-pixel minimum.
    int totalModuleSize = 0;
    for (int j = 0; j < 5; j++) {
      int count = stateCount[j];
      if (count == 0) {
        return false;
      }
      totalModuleSize += count;
    }
    if (totalModuleSize < 7) {
      return false;
    }
    float moduleSize = totalModuleSize / 7.0f;
    float maxVariance = moduleSize / 2.0f;
    // Allow less than 50% variance from 1-1-3-1-1 proportions
    return Math.abs(moduleSize - stateCount[0]) < maxVariance
        && Math.abs(moduleSize - stateCount[1]) < maxVariance
        && Math.abs(3.0f * moduleSize - stateCount[2]) < 3.0f * maxVariance
        && Math.abs(moduleSize - stateCount[3]) < maxVariance
        && Math.abs(moduleSize - stateCount[4]) < maxVariance;
  }

  // Center of the middle black run, given the position just past the last run
  public static float centerFromEnd(int[] stateCount, int end) {
    // Example: runs {2,2,6,2,2} ending at 20 put the middle run's edges at 10 and 16, so the
    // result is 20-2-2-3 = 13.0.
    return (float) (end - stateCount[4] - stateCount[3]) - stateCount[2] / 2.0f;
  }

  public final void clearCounts(int[] counts) {
    for (int i = 0; i < counts.length; i++) {
      counts[i] = 0;
    }
  }

  // Drops the first black/white pair and starts counting a new white run
  public final void shiftCounts(int[] stateCount) {
    // {a,b,c,d,e} becomes {c,d,e,1,0}. The last black/white/black triple becomes the start of a
    // new pattern, and the current white pixel begins run 3.
    stateCount[0] = stateCount[2];
    stateCount[1] = stateCount[3];
    stateCount[2] = stateCount[4];
    stateCount[3] = 1;
    stateCount[4] = 0;
  }

  public final int[] getCrossCheckStates() {
    clearCounts(this.crossCheckStateCount);
    return this.crossCheckStateCount;
  }

  /**
   * Checks a candidate found by a horizontal scan vertically, horizontally and diagonally,
   * and records it as a new or merged candidate center.
   *
   * @param stateCount counts of the horizontal scan
   * @param row        row of the horizontal scan
   * @param end        position just past the last run of the horizontal scan
   * @return true if the candidate was confirmed
   */
  public final boolean handlePossibleCenter(int[] stateCount, int row, int end) {
    // The horizontal total serves both as the reference for the cross-check tolerances and,
    // divided by 7, as the module size estimate.
    int totalModuleSize = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
    int centerColumn = (int) centerFromEnd(stateCount, end);
    // The horizontal center-run length caps each outer run during the vertical scan, so an
    // overlong run aborts the check early.
    int maxCount = stateCount[2];
    BitMatrix image = this.image;
    int maxY = image.getHeight();

    // Vertical cross-check through the candidate column
    int[] states = getCrossCheckStates();
    int y;
    // Walks upward from the scan row while pixels are black, counting the center run. If it
    // reaches the top edge (y < 0), the candidate is rejected.
    for (y = row; y >= 0 && image.get(centerColumn, y); y--) {
      states[2]++;
    }
    float centerY;
    if (y >= 0) {
      for (; y >= 0 && !image.get(centerColumn, y) && states[1] <= maxCount; y--) {
        states[1]++;
      }
      if (y >= 0 && states[1] <= maxCount) {
        for (; y >= 0 && image.get(centerColumn, y) && states[0] <= maxCount; y--) {
          states[0]++;
        }
        if (states[0] <= maxCount) {
          // The downward walk starts at row + 1 because the scan row was already counted. Reaching
          // the bottom edge rejects the candidate.
          for (y = row + 1; y < maxY && image.get(centerColumn, y); y++) {
            states[2]++;
          }
          if (y != maxY) {
            for (; y < maxY && !image.get(centerColumn, y) && states[3] < maxCount; y++) {
              states[3]++;
            }
            if (y != maxY && states[3] < maxCount) {
              for (; y < maxY && image.get(centerColumn, y) && states[4] < maxCount; y++) {
                states[4]++;
              }
              // The vertical total must be within 40% of the horizontal total. For a horizontal
              // total of 14, a vertical total of 18 passes (4*5 = 20 < 28) and 20 fails (30 ≥ 28).
              if (states[4] < maxCount
                  && Math.abs(states[0] + states[1] + states[2] + states[3] + states[4] - totalModuleSize) * 5 < totalModuleSize * 2
                  && isFinderRatio(states)) {
                // The vertical center is computed from the position just past the last counted
                // run, the same way as for the horizontal scan.
                centerY = centerFromEnd(states, y);
              } else {
                centerY = Float.NaN;
              }
            } else {
              centerY = Float.NaN;
            }
          } else {
            centerY = Float.NaN;
          }
        } else {
          centerY = Float.NaN;
        }
      } else {
        centerY = Float.NaN;
      }
    } else {
      centerY = Float.NaN;
    }
    if (!Float.isNaN(centerY)) {
      // Horizontal cross-check through the vertical center
      int centerRow = (int) centerY;
      int maxCountHorizontal = stateCount[2];
      BitMatrix horizontalImage = this.image;
      int maxX = horizontalImage.getWidth();
      states = getCrossCheckStates();
      int x;
      for (x = centerColumn; x >= 0 && horizontalImage.get(x, centerRow); x--) {
        states[2]++;
      }
      float centerX;
      if (x >= 0) {
        for (; x >= 0 && !horizontalImage.get(x, centerRow) && states[1] <= maxCountHorizontal; x--) {
          states[1]++;
        }
        if (x >= 0 && states[1] <= maxCountHorizontal) {
          for (; x >= 0 && horizontalImage.get(x, centerRow) && states[0] <= maxCountHorizontal; x--) {
            states[0]++;
          }
          if (states[0] <= maxCountHorizontal) {
            for (x = centerColumn + 1; x < maxX && horizontalImage.get(x, centerRow); x++) {
              states[2]++;
            }
            if (x != maxX) {
              for (; x < maxX && !horizontalImage.get(x, centerRow) && states[3] < maxCountHorizontal; x++) {
                states[3]++;
              }
              if (x != maxX && states[3] < maxCountHorizontal) {
                for (; x < maxX && horizontalImage.get(x, centerRow) && states[4] < maxCountHorizontal; x++) {
                  states[4]++;
                }
                // This check is stricter than the vertical one: the totals must differ by under
                // 20%, so for a total of 14 the difference can be at most 2.
                if (states[4] < maxCountHorizontal
                    && Math.abs(states[0] + states[1] + states[2] + states[3] + states[4] - totalModuleSize) * 5 < totalModuleSize
                    && isFinderRatio(states)) {
                  centerX = centerFromEnd(states, x);
                } else {
                  centerX = Float.NaN;
                }
              } else {
                centerX = Float.NaN;
              }
            } else {
              centerX = Float.NaN;
            }
          } else {
            centerX = Float.NaN;
          }
        } else {
          centerX = Float.NaN;
        }
      } else {
        centerX = Float.NaN;
      }
      if (!Float.isNaN(centerX)) {
        // Diagonal cross-check through the found center
        int diagonalColumn = (int) centerX;
        states = getCrossCheckStates();
        // Walks up-left from the center, counting the center pixel itself. Each run must be
        // non-empty, and these diagonal runs have no length cap.
        int offset;
        for (offset = 0; centerRow >= offset && diagonalColumn >= offset
            && this.image.get(diagonalColumn - offset, centerRow - offset); offset++) {
          states[2]++;
        }
        boolean diagonalConfirmed = false;
        if (states[2] != 0) {
          for (; centerRow >= offset && diagonalColumn >= offset
              && !this.image.get(diagonalColumn - offset, centerRow - offset); offset++) {
            states[1]++;
          }
          if (states[1] != 0) {
            for (; centerRow >= offset && diagonalColumn >= offset
                && this.image.get(diagonalColumn - offset, centerRow - offset); offset++) {
              states[0]++;
            }
            if (states[0] != 0) {
              BitMatrix diagonalImage = this.image;
              int height = diagonalImage.getHeight();
              int width = diagonalImage.getWidth();
              int step = 1;
              // Down-right counting starts at step 1 because the center pixel is already in
              // states[2].
              while (centerRow + step < height && diagonalColumn + step < width
                  && this.image.get(diagonalColumn + step, centerRow + step)) {
                states[2]++;
                step++;
              }
              while (centerRow + step < height && diagonalColumn + step < width
                  && !this.image.get(diagonalColumn + step, centerRow + step)) {
                states[3]++;
                step++;
              }
              if (states[3] != 0) {
                while (centerRow + step < height && diagonalColumn + step < width
                    && this.image.get(diagonalColumn + step, centerRow + step)) {
                  states[4]++;
                  step++;
                }
                if (states[4] != 0) {
                  int total = 0;
                  boolean allNonZero = true;
                  for (int i = 0; i < 5; i++) {
                    int count = states[i];
                    if (count == 0) {
                      allNonZero = false;
                      break;
                    }
                    total += count;
                  }
                  if (allNonZero && total >= 7) {
                    float moduleSize = total / 7.0f;
                    // The divisor 1.333 allows deviations up to about 75% of a module, looser than
                    // the 50% in isFinderRatio, since diagonal runs span more pixels.
                    float maxVariance = moduleSize / 1.333f;
                    diagonalConfirmed = Math.abs(moduleSize - states[0]) < maxVariance
                        && Math.abs(moduleSize - states[1]) < maxVariance
                        && Math.abs(3.0f * moduleSize - states[2]) < 3.0f * maxVariance
                        && Math.abs(moduleSize - states[3]) < maxVariance
                        && Math.abs(moduleSize - states[4]) < maxVariance;
                  }
                }
              }
            }
          }
        }
        if (diagonalConfirmed) {
          float estimatedModuleSize = totalModuleSize / 7.0f;
          boolean found = false;
          for (int index = 0; index < this.possibleCenters.size(); index++) {
            FinderPatternCandidate center = this.possibleCenters.get(index);
            boolean matched;
            // A new center matches a stored one if it lies within one module size on both axes,
            // and the module sizes differ by at most 1 pixel or by at most the stored size.
            if (Math.abs(centerY - center.y) <= estimatedModuleSize && Math.abs(centerX - center.x) <= estimatedModuleSize) {
              float diff = Math.abs(estimatedModuleSize - center.estimatedModuleSize);
              matched = diff <= 1.0f || diff <= center.estimatedModuleSize;
            } else {
              matched = false;
            }
            if (matched) {
              // Replace the candidate by the count-weighted average with the new center
              int count = center.count;
              int combinedCount = count + 1;
              // Example: a stored x of 10 seen twice, plus a new x of 13, gives (20+13)/3 = 11.
              float combinedX = (center.x * count + centerX) / combinedCount;
              float combinedY = (center.y * count + centerY) / combinedCount;
              float combinedModuleSize = (count * center.estimatedModuleSize + estimatedModuleSize) / combinedCount;
              this.possibleCenters.set(index, new FinderPatternCandidate(combinedX, combinedY, combinedModuleSize, combinedCount));
              found = true;
              break;
            }
          }

          if (!found) {
            FinderPatternCandidate point = new FinderPatternCandidate(centerX, centerY, estimatedModuleSize);
            this.possibleCenters.add(point);
            ResultPointCallback listener = this.resultPointCallback;
            // The callback fires only for newly added candidates, not for merges.
            if (listener != null) {
              listener.foundPossibleResultPoint(point);
            }
          }
          // True is returned whether the center was merged or added.
          return true;
        }
      }
    }
    return false;
  }

  /**
   * @return true if at least 3 candidates have been seen at least twice each and the
   *         module sizes of the candidates are similar
   */
  public final boolean haveMultiplyConfirmedCenters() {
    int confirmedCount = 0;
    float totalModuleSize = 0.0f;
    int patternCount = this.possibleCenters.size();
    for (FinderPatternCandidate pattern : this.possibleCenters) {
      if (pattern.count >= 2) {
        confirmedCount++;
        totalModuleSize += pattern.estimatedModuleSize;
      }
    }
    // At least three candidates must each have been seen twice or more.
    if (confirmedCount < 3) {
      return false;
    }
    float average = totalModuleSize / (float) patternCount;

    float totalDeviation = 0.0f;
    for (FinderPatternCandidate pattern : this.possibleCenters) {
      totalDeviation += Math.abs(pattern.estimatedModuleSize - average);
    }
    // The summed deviation of every candidate's module size from the average may be at most 5% of
    // the confirmed module-size sum.
    return totalDeviation <= 0.05f * totalModuleSize;
  }

  /**
   * <p>Orders by count, highest first, then by closeness to the target module size</p>
   */
  public static final class CountThenDistanceComparator implements Serializable, Comparator<FinderPatternCandidate> {
    public final float targetSize;

    public CountThenDistanceComparator(float targetSize, Object marker) {
      this.targetSize = targetSize;
    }

    @Override
    public int compare(FinderPatternCandidate a, FinderPatternCandidate b) {
      // b's count is read into countA so that higher counts sort first. For example, counts a=3
      // and b=1 compare 1 with 3, which is negative, so a comes first.
      int countA = b.count;
      int countB = a.count;
      if (countA == countB) {
        float distanceA = Math.abs(a.estimatedModuleSize - targetSize);
        float distanceB = Math.abs(b.estimatedModuleSize - targetSize);
        // When counts are equal, the candidate closer to the target size comes first.
        return Float.compare(distanceA, distanceB);
      } else {
        return Integer.compare(countA, countB);
      }
    }
  }

  /**
   * <p>Orders by furthest from the average</p>
   */
  public static final class DistanceComparator implements Serializable, Comparator<FinderPatternCandidate> {
    public final float targetSize;

    public DistanceComparator(float targetSize, Object marker) {
      this.targetSize = targetSize;
    }

    @Override
    public int compare(FinderPatternCandidate a, FinderPatternCandidate b) {
      // The arguments are reversed so that the candidate furthest from the target sorts first.
      return Float.compare(
          Math.abs(b.estimatedModuleSize - targetSize),
          Math.abs(a.estimatedModuleSize - targetSize));
    }
  }

}
