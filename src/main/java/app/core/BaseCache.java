package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

/**
 * A map kept as a list of entries in the order they were put, so it can be walked while it changes
 * ({@link KeyedCache} adds a hash index). Putting a key that is there keeps its entry.
 */
public class BaseCache<K, V> implements Iterable<BaseCache.Entry<K, V>> {
    /** One key and its value, linked to the entries put before and after it. */
    public static class Entry<K, V> {
        public final K key;
        public final V value;
        Entry<K, V> next;
        Entry<K, V> previous;

        Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }

    Entry<K, V> start;
    Entry<K, V> end;
    private int size;
    /** The walks under way, each moved past an entry that is removed before they reach it. */
    private final WeakHashMap<Walk, Boolean> walks = new WeakHashMap<>();

    public Entry<K, V> getEntry(K key) {
        Entry<K, V> entry = start;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /** Puts the value when the key is new (null back); otherwise the value it has. */
    public V put(K key, V value) {
        Entry<K, V> entry = getEntry(key);
        if (entry != null) {
            return entry.value;
        }
        createEntry(key, value);
        return null;
    }

    /** Adds an entry at the end. */
    protected Entry<K, V> createEntry(K key, V value) {
        Entry<K, V> entry = new Entry<>(key, value);
        size++;
        if (end == null) {
            start = entry;
        } else {
            end.next = entry;
            entry.previous = end;
        }
        end = entry;
        return entry;
    }

    /** Removes the key's entry: its value, or null when there was none. */
    public V remove(K key) {
        Entry<K, V> entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        size--;
        for (Walk walk : walks.keySet()) {
            if (walk.next == entry) {
                walk.next = entry.next;
            }
        }
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            start = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            end = entry.previous;
        }
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    public int size() {
        return size;
    }

    @Override
    public Iterator<Entry<K, V>> iterator() {
        Walk walk = new Walk();
        walks.put(walk, Boolean.TRUE);
        return walk;
    }

    private class Walk implements Iterator<Entry<K, V>> {
        private Entry<K, V> next = start;

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public Entry<K, V> next() {
            if (next == null) {
                throw new NoSuchElementException();
            }
            Entry<K, V> entry = next;
            next = entry.next;
            return entry;
        }
    }
}
