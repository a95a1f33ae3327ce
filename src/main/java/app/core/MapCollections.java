/*
 * Gives an indexed map its entry, key and value views without copying anything. Each view gets its
 * size, items and lookups from the abstract col* methods, and sends removals, clears and setValue
 * back through them. Every iterator walks positions from 0 upward, checking the live size on each
 * step. The three view fields are public and are not set here.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * The entry, key and value views of an indexed map (androidx's MapCollections, written small): the
 * map answers the col* calls, the views read and remove through them. {@link ArrayMapImpl} builds each
 * view once and keeps it in {@link #entrySet}, {@link #keySet} and {@link #values}.
 */
public abstract class MapCollections<K, V> {
    public Set<Map.Entry<K, V>> entrySet;
    public Set<K> keySet;
    public Collection<V> values;

    public abstract int colGetSize();

    /** Entry index's key (offset 0) or value (offset 1). */
    public abstract Object colGet(int index, int offset);

    /**
     * A negative result means the key is absent; the contains and remove methods below test for
     * index >= 0.
     */
    public abstract int colIndexOfKey(Object key);

    public abstract int colIndexOfValue(Object value);

    public abstract Map<K, V> colGetMap();

    public abstract void colPut(K key, V value);

    public abstract V colSetValue(int index, V value);

    public abstract void colRemoveAt(int index);

    public abstract void colClear();

    /** Walks the entries in index order; remove takes out the one last returned. */
    abstract class IndexIterator<T> implements Iterator<T> {
        /**
         * Starting at -1 makes the first next() read position 0. Because canRemove starts false,
         * calling remove() before next() throws.
         */
        int index = -1;
        boolean canRemove;

        @Override
        public boolean hasNext() {
            // The size is read fresh on every call, so a removal made through remove() lowers the
            // bound at once.
            return index + 1 < colGetSize();
        }

        abstract T at(int index);

        @Override
        public T next() {
            if (!hasNext()) throw new NoSuchElementException();
            index++;
            canRemove = true;
            return at(index);
        }

        @Override
        public void remove() {
            if (!canRemove) throw new IllegalStateException();
            // The post-decrement removes the current position and then steps back one. The
            // following next() reads the same position again: with index 1 and size 3, removal
            // leaves index 0, and the next call reads position 1.
            colRemoveAt(index--);
            // Clearing the flag makes a second remove() without an intervening next() throw
            // IllegalStateException.
            canRemove = false;
        }
    }

    /** The entries; an entry's setValue writes through to the map. */
    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new IndexIterator<Map.Entry<K, V>>() {
                @Override
                @SuppressWarnings("unchecked")
                Map.Entry<K, V> at(final int position) {
                    // The entry stores only its position and calls colGet or colSetValue on every
                    // access. It therefore reflects whatever the map holds at that index at the
                    // moment of the call.
                    return new Map.Entry<K, V>() {
                        @Override
                        public K getKey() {
                            return (K) colGet(position, 0);
                        }

                        @Override
                        public V getValue() {
                            return (V) colGet(position, 1);
                        }

                        @Override
                        public V setValue(V value) {
                            return colSetValue(position, value);
                        }

                        @Override
                        public boolean equals(Object other) {
                            if (!(other instanceof Map.Entry)) return false;
                            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
                            return Objects.equals(entry.getKey(), getKey()) && Objects.equals(entry.getValue(), getValue());
                        }

                        @Override
                        public int hashCode() {
                            // Key hash XOR value hash, the Map.Entry formula, so these entries
                            // hash equally to equal entries from other maps.
                            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
                        }
                    };
                }
            };
        }

        @Override
        public boolean contains(Object other) {
            if (!(other instanceof Map.Entry)) return false;
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
            // The key is found first and then the values are compared; Objects.equals lets a null
            // value match a stored null.
            int index = colIndexOfKey(entry.getKey());
            return index >= 0 && Objects.equals(colGet(index, 1), entry.getValue());
        }
    }

    /** The keys; removing one removes its entry. */
    public final class KeySet extends AbstractSet<K> {
        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public Iterator<K> iterator() {
            return new IndexIterator<K>() {
                @Override
                @SuppressWarnings("unchecked")
                K at(int position) {
                    return (K) colGet(position, 0);
                }
            };
        }

        @Override
        public boolean contains(Object key) {
            return colIndexOfKey(key) >= 0;
        }

        @Override
        public boolean remove(Object key) {
            int index = colIndexOfKey(key);
            // An absent key leaves the map unchanged and reports false.
            if (index < 0) return false;
            colRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            // Clearing goes straight to colClear rather than removing entries one by one.
            colClear();
        }
    }

    /** The values; removing one removes its entry. */
    public final class ValuesCollection extends AbstractCollection<V> {
        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public Iterator<V> iterator() {
            return new IndexIterator<V>() {
                @Override
                @SuppressWarnings("unchecked")
                V at(int position) {
                    return (V) colGet(position, 1);
                }
            };
        }

        @Override
        public boolean contains(Object value) {
            // Searches by value. Removal falls to AbstractCollection, which walks the iterator and
            // calls its remove(), taking out the whole entry.
            return colIndexOfValue(value) >= 0;
        }

        @Override
        public void clear() {
            colClear();
        }
    }
}
