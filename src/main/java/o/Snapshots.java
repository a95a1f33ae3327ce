package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A copy of a collection to iterate while observers add or remove themselves. */
public final class Snapshots {
    private Snapshots() {
    }

    public static <T> List<T> copyOf(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
