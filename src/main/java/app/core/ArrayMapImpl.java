package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * {@link Map} backed by {@link ArrayMapStorage}. The entry, key and value views are
 * created lazily through a {@link MapCollections} helper.
 *
 * @param <K> The type of the keys
 * @param <V> The type of the values
 */
public class ArrayMapImpl<K, V> extends ArrayMapStorage<K, V> implements Map<K, V> {

    /**
     * Stays null until the first call to getMapCollections, which creates it.
     */
    public MapCollections<K, V> mapCollections;

    /**
     * Create a new empty map.
     */
    public ArrayMapImpl() {
    }

    public ArrayMapImpl(int capacity) {
        super(capacity);
    }

    /**
     * Create a new map with items from the given map, if it is not null.
     *
     * @param map The map containing items to put in the new map.
     */
    public ArrayMapImpl(ArrayMapStorage map) {
        super();
        if (map != null) {
            addAll(map);
        }
    }

    /**
     * Create the MapCollections if not created yet; the collection views are taken from it.
     */
    public final MapCollections<K, V> getMapCollections() {
        if (mapCollections == null) {
            mapCollections = new MapCollections<K, V>() {
                @Override
                public int colGetSize() {
                    return ArrayMapImpl.this.size;
                }

                @Override
                public Object colGet(int index, int offset) {
                    // Keys and values are interleaved in one array. Entry i keeps its key at 2i
                    // and its value at 2i+1, so offset 0 picks the key and 1 the value. For
                    // example, the value of entry 3 sits at index 7.
                    return ArrayMapImpl.this.array[(index << 1) + offset];
                }

                @Override
                public int colIndexOfKey(Object key) {
                    return ArrayMapImpl.this.indexOfKey(key);
                }

                @Override
                public int colIndexOfValue(Object value) {
                    return ArrayMapImpl.this.indexOfValue(value);
                }

                @Override
                public Map<K, V> colGetMap() {
                    return ArrayMapImpl.this;
                }

                @Override
                public void colPut(K key, V value) {
                    ArrayMapImpl.this.put(key, value);
                }

                @Override
                public void colRemoveAt(int index) {
                    ArrayMapImpl.this.removeAt(index);
                }

                @Override
                public V colSetValue(int index, V value) {
                    return ArrayMapImpl.this.setValueAt(index, value);
                }

                @Override
                public void colClear() {
                    ArrayMapImpl.this.clear();
                }
            };
        }
        return mapCollections;
    }


    @Override
    public Set<Entry<K, V>> entrySet() {
        MapCollections<K, V> collections = getMapCollections();
        // Each view is built once and cached on the helper, so repeated calls return the same set
        // object.
        if (collections.entrySet == null) {
            collections.entrySet = collections.new EntrySet();
        }
        return collections.entrySet;
    }

    @Override
    public Set<K> keySet() {
        MapCollections<K, V> collections = getMapCollections();
        if (collections.keySet == null) {
            collections.keySet = collections.new KeySet();
        }
        return collections.keySet;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room for the case where no incoming key is already present; duplicate keys only
        // leave spare capacity. For example, size 4 plus 3 incoming entries reserves 7.
        int sizeNeeded = size + map.size();
        ensureCapacity(sizeNeeded);
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection<V> values() {
        MapCollections<K, V> collections = getMapCollections();
        if (collections.values == null) {
            collections.values = collections.new ValuesCollection();
        }
        return collections.values;
    }


}
