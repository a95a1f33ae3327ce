package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An unmodifiable list of a report's entries (FilesPayload's files); it equals any list holding the
 * same entries in the same order.
 */
public final class FileList<E> extends AbstractList<E> {
    private final List<E> entries;

    public FileList(List<E> entries) {
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
