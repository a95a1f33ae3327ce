/*
 * Mutable entry-set view over a CompactHashMap: size, lookups, iteration and removals act directly
 * on the map, while adding entries throws UnsupportedOperationException. remove, removeAll and
 * retainAll call prepareForWrite on the map before changing it.
 */
package app.core

import java.util.AbstractSet

internal class EntrySet<K : Any, V : Any>(private val map: CompactHashMap<K, V>) : AbstractSet<MutableMap.MutableEntry<K, V>>() {

    override val size: Int get() = map.size

    override fun clear() {
        map.clear()
    }

    override fun add(element: MutableMap.MutableEntry<K, V>) = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean = map.containsEntry(element)

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = map.containsAllEntries(elements)

    override fun isEmpty() = map.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = CompactHashMap.EntryIterator(map)

    /**
     * Removes only when the key is present and its stored value equals the entry's value; a
     * matching key with another value returns false.
     */
    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        map.prepareForWrite()
        val index = map.indexOf(element.key)
        if (index >= 0 && map.valuesArray!![index] == element.value) {
            map.removeAt(index)
            return true
        }
        return false
    }

    /**
     * The inherited bulk removal runs after the map is prepared for writing.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        map.prepareForWrite()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        map.prepareForWrite()
        return super.retainAll(elements)
    }
}
