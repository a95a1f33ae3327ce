/*
 * Extends the ZXing one-dimensional reader with static helpers that test a four-count bar run,
 * nudge counters by variance, and match counters against a pattern list, plus per-instance scratch
 * arrays. The helpers share no state.
 */
package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class PatternReaderBase extends OneDReader {
    /**
     * Accepts the counts when the first two make up the expected share of all four
     * and the widest count is less than ten times the narrowest.
     */
    public static boolean isPattern(int[] counters) {
        int firstTwo = counters[0] + counters[1];
        // Example: counts 4,4,1,1 give 8/10 = 0.8, inside the range, and max 4 < min 1 times 10,
        // so true; all-zero counts give NaN, which fails both checks.
        float ratio = (float) firstTwo / (counters[2] + firstTwo + counters[3]);
        if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
            int minCount = Integer.MAX_VALUE;
            int maxCount = Integer.MIN_VALUE;
            for (int counter : counters) {
                if (counter > maxCount) {
                    maxCount = counter;
                }
                if (counter < minCount) {
                    minCount = counter;
                }
            }
            if (maxCount < minCount * 10) {
                return true;
            }
        }
        return false;
    }



    public static void decrementMinIndex(int[] counters, float[] variances) {
        int minIndex = 0;
        float minVal = variances[0];
        // Strict comparison keeps the earliest index on ties; variances must be at least as long
        // as counters.
        for (int i = 1; i < counters.length; i++) {
            if (variances[i] < minVal) {
                minVal = variances[i];
                minIndex = i;
            }
        }
        counters[minIndex]--;
    }




    public static void incrementMaxIndex(int[] counters, float[] variances) {
        int maxIndex = 0;
        float maxVal = variances[0];
        for (int i = 1; i < counters.length; i++) {
            if (variances[i] > maxVal) {
                maxVal = variances[i];
                maxIndex = i;
            }
        }
        counters[maxIndex]++;
    }




    public static int findMatchingPattern(int[] counters,
                                             int[][] patterns) throws NotFoundException {
        for (int priority = 0; priority < patterns.length; priority++) {
            int[] pattern = patterns[priority];
            // Patterns are tried in array order, so the first under 0.2 average variance wins even
            // if a later one fits better; 0.45 bounds each single bar.
            if (patternMatchVariance(counters, pattern, 0.45f) < 0.2f) {
                return priority;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public final int[] counters = new int[4];
    public final int[] patternCounters = new int[8];
    public final float[] rowAverages = new float[4];
    public final float[] rowVariances = new float[4];
    /**
     * patternCounters must be declared above, since a forward reference here would not compile;
     * each half holds 8 / 2 = 4 counts.
     */
    public final int[] halfCountersA = new int[patternCounters.length / 2];
    public final int[] halfCountersB = new int[patternCounters.length / 2];
}
