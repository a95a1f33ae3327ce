/*
 * Walks an array front to back over the array it was given; each call to iterator starts its own
 * walk from index 0, so several walks can run at once.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the elements of an array, in order. */
public final class ArrayIterable<T> implements Iterable<T> {
    private final T[] items;

    public ArrayIterable(T[] items) {
        this.items = items;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            // Starts at 0; next returns the element at index and then advances, so hasNext turns
            // false once the last element is handed out.
            private int index;

            @Override
            public boolean hasNext() {
                return index < items.length;
            }

            @Override
            public T next() {
                if (index >= items.length) {
                    throw new NoSuchElementException();
                }
                return items[index++];
            }
        };
    }
}
