/*
 * Adds a HashMap index over BaseCache, so getEntry, contains and put find entries with one hash
 * lookup instead of going through the base structure.
 */
package app.core;

import java.util.HashMap;

/**
 * Variant that also keeps its entries in a hash map for direct lookup by key.
 */
public class KeyedCache<K, V> extends BaseCache<K, V> {

    public HashMap<K, Entry<K, V>> entries =
        new HashMap<K, Entry<K, V>>();

    @Override
    public Entry<K, V> getEntry(K key) {
        return entries.get(key);
    }

    @Override
    public V remove(K key) {
        // The key is removed from both the base cache and the index, which keeps the two in step.
        V value = super.remove(key);
        entries.remove(key);
        return value;
    }

    @Override
    public V put(K key, V value) {
        // put never replaces: an existing key returns its current value and is left alone; a new
        // key gets an entry from createEntry and returns null.
        Entry<K, V> entry = entries.get(key);
        if (entry != null) {
            return entry.value;
        }
        entries.put(key, createEntry(key, value));
        return null;
    }

    public boolean contains(K key) {
        return entries.containsKey(key);
    }
}
