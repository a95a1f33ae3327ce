package o;

import app.core.CopyableList;

/**
 * A list that copies itself with more room (app.core's CopyableList), under the name app.core's DoubleArrayList
 * gives it; in package o because Kotlin's MutableList is the name app.core's Kotlin files mean by it.
 */
public interface MutableList extends CopyableList {
    @Override
    MutableList mutableCopyWithCapacity(int capacity);
}
