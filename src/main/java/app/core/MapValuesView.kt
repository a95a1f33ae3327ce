/*
 * Live view over a CompactHashMap's values: size, iteration, lookup and clearing go straight to
 * the map. Removals bump the map's modification count before acting. Adding throws, because a
 * value cannot enter without a key.
 */
package app.core

class MapValuesView<V>(val _map: CompactHashMap<*, V>) : AbstractMutableCollection<V>() {

    override val size: Int
        get() = _map.size

    override fun iterator(): MutableIterator<V> {
        return CompactHashMap.ValueIterator(_map)
    }

    override operator fun contains(o: V): Boolean {
        return _map.indexOfValue(o) >= 0
    }

    override fun isEmpty(): Boolean = _map.isEmpty()

    override fun add(v: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(m: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun clear() = _map.clear()

    override fun remove(o: V): Boolean {
        // The count rises before the lookup, so it changes even when nothing is removed.
        _map.incrementModCount()
        val index = _map.indexOfValue(o)
        // removeAt runs inside also on the literal 0, which then yields 0, so a found index
        // returns true after removal.
        return if (index < 0) false else index >= 0.also { _map.removeAt(index) }
    }

    /**
     * Bumps the count once, then uses the base class's iterator-driven default.
     */
    override fun removeAll(c: Collection<V>): Boolean {
        _map.incrementModCount()
        return super.removeAll(c)
    }

    override fun retainAll(c: Collection<V>): Boolean {
        _map.incrementModCount()
        return super.retainAll(c)
    }
}
