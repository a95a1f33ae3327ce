package app.core;

import com.fasterxml.jackson.databind.util.ArrayBuilders;

/** An array held so that equals compares its elements (Jackson's ArrayBuilders.getArrayComparator). */
public final class ArrayWrapper {
    private ArrayWrapper() {}

    public static Object wrap(Object array) {
        return ArrayBuilders.getArrayComparator(array);
    }
}
