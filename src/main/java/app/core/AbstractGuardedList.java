package app.core;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list that can be made read-only: every change first calls {@link #ensureIsMutable}, which throws
 * once {@link #isMutable} is cleared ({@link LongArrayList}).
 */
public abstract class AbstractGuardedList extends AbstractList<Object> {
    public boolean isMutable = true;

    public void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        isMutable = false;
    }

    @Override
    public boolean addAll(Collection<?> collection) {
        ensureIsMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
