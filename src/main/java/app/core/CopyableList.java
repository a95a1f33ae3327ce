package app.core;

import java.util.List;

/** A list that makes mutable copies of itself with room for a given number of elements. */
public interface CopyableList extends List<Object> {
    CopyableList mutableCopyWithCapacity(int capacity);
}
