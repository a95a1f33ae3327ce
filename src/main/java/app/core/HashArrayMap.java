/*
 * Caches the map's hash code in a field and recomputes it lazily from the superclass only while
 * the cache is zero; each mutating override here resets the cache to zero before delegating.
 */
package app.core;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/** An ArrayMap that keeps its hash code until it changes ({@link Options} is hashed for every cache look-up). */
public final class HashArrayMap<K, V> extends ArrayMap<K, V> {
    private int hashCode;

    @Override
    public void clear() {
        hashCode = 0;
        super.clear();
    }

    @Override
    public V setValueAt(int index, V value) {
        hashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> simpleArrayMap) {
        hashCode = 0;
        super.putAll(simpleArrayMap);
    }

    @Override
    public V removeAt(int index) {
        hashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a map whose real hash is zero, such as an empty one,
        // recomputes it on every call.
        if (hashCode == 0) {
            hashCode = super.hashCode();
        }
        return hashCode;
    }
}
