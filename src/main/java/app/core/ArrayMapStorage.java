package app.core;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * The storage under {@link ArrayMapImpl} (androidx's SimpleArrayMap, written small): keys and values
 * interleaved in one array, entry i's key at 2i and its value at 2i+1, looked up by a linear scan; the
 * first {@link #size} entries are in use.
 *
 * @param <K> The type of the keys
 * @param <V> The type of the values
 */
public class ArrayMapStorage<K, V> {
    public Object[] array;
    public int size;

    public ArrayMapStorage() {
        this(0);
    }

    public ArrayMapStorage(int capacity) {
        array = new Object[capacity << 1];
    }

    /** Makes room for at least minimumCapacity entries. */
    public void ensureCapacity(int minimumCapacity) {
        if (array.length < minimumCapacity << 1) {
            array = Arrays.copyOf(array, minimumCapacity << 1);
        }
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(array[i << 1], key)) return i;
        }
        return -1;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(array[(i << 1) + 1], value)) return i;
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) array[(index << 1) + 1] : null;
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        return (K) array[index << 1];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) array[(index << 1) + 1];
    }

    /** Replaces the value of entry index and returns the old one. */
    public V setValueAt(int index, V value) {
        V old = valueAt(index);
        array[(index << 1) + 1] = value;
        return old;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int size() {
        return size;
    }

    /** A present key gets the new value (the old one is returned); a new key is appended. */
    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) return setValueAt(index, value);
        if (array.length < (size + 1) << 1) ensureCapacity(Math.max(4, size * 2));
        array[size << 1] = key;
        array[(size << 1) + 1] = value;
        size++;
        return null;
    }

    /** Puts every entry of map. */
    public void addAll(ArrayMapStorage<? extends K, ? extends V> map) {
        ensureCapacity(size + map.size);
        for (int i = 0; i < map.size; i++) {
            put(map.keyAt(i), map.valueAt(i));
        }
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    /** Removes entry index; the later entries move down one place. */
    public V removeAt(int index) {
        V old = valueAt(index);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }

    public void clear() {
        Arrays.fill(array, null);
        size = 0;
    }

    /** Equal to any map of the same entries. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Map)) return false;
        Map<?, ?> map = (Map<?, ?>) other;
        if (map.size() != size) return false;
        for (int i = 0; i < size; i++) {
            Object key = keyAt(i);
            if (!Objects.equals(valueAt(i), map.get(key)) || !map.containsKey(key)) return false;
        }
        return true;
    }

    /** The sum of the entries' hashes, as for any map. */
    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += Objects.hashCode(keyAt(i)) ^ Objects.hashCode(valueAt(i));
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) text.append(", ");
            text.append(keyAt(i)).append('=').append(valueAt(i));
        }
        return text.append('}').toString();
    }
}
