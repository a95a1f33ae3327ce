package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class which counts the number of times int keys are supplied to the
 * {@link #increment} method and returns the most frequently seen keys.
 */
public final class ModeCounter {
    public final Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
    /**
     * Adds the provided {@code item} to the counter, incrementing its
     * stored count.
     */
    public void increment(int item) {
        Integer value = counts.get(item);
        // A key seen for the first time starts from zero.
        if (value == null) {
            value = 0;
        }
        value += 1;
        counts.put(item, value);
    }
    /**
     * Returns the most frequently seen keys in the counter.
     */
    public int[] mostFrequent() {
        // Every stored count is at least 1, so the first entry always beats -1; an empty counter
        // returns an empty array.
        int max = -1;
        List<Integer> keys = new ArrayList<Integer>();
        // HashMap order is unspecified, so keys tied for the highest count come back in no fixed
        // order.
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > max) {
                max = entry.getValue();
                keys.clear();
                keys.add(entry.getKey());
            } else if (entry.getValue() == max) {
                keys.add(entry.getKey());
            }
        }
        return CollectionUtils.toIntArray(keys);
    }
}
