package app.core;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ObjectHolder {

    public final Object value;

    public ObjectHolder(Context context) {
        this.value = context;
    }

    /**
     * Holds a new empty {@link java.util.LinkedHashMap} sized for the expected number of elements.
     *
     * @param expectedSize the expected number of elements
     */
    public ObjectHolder(int expectedSize) {
        int capacity = 0;
        // Capacity is chosen so expectedSize entries fit before a resize, e.g. 10 gives (int) (10
        // / 0.75 + 1) = 14. A negative expectedSize below -1 gives a negative capacity, which
        // LinkedHashMap rejects.
        if (expectedSize < 3) {
            capacity = expectedSize + 1;
        } else if (expectedSize < (1 << 30)) {
            // 0.75 is the default load factor.
            capacity = (int) (expectedSize / 0.75F + 1.0F);
        } else {
            capacity = Integer.MAX_VALUE;
        }

        this.value = new LinkedHashMap<>(capacity);
    }

    public ObjectHolder(BannerRepository highlightsRepository) {
        this.value = highlightsRepository;
    }
}
