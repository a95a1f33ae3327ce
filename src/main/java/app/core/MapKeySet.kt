/*
 * Exposes a CompactHashMap's keys as a live mutable set, so reads, iteration, removal and clearing
 * act directly on the map.
 */
package app.core

internal class MapKeySet<E>(val map: CompactHashMap<E, *>) : AbstractMutableSet<E>() {

    override val size: Int get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()

    override operator fun iterator(): MutableIterator<E> = map.KeyIterator()

    /**
     * A found key yields a non-negative index, so contains and remove treat any negative index as
     * absent.
     */
    override fun contains(element: E): Boolean = map.indexOfKey(element) >= 0

    override fun clear() {
        map.clear()
    }

    override fun remove(element: E): Boolean = map.removeKey(element) >= 0

    /**
     * Adding is refused because a key alone gives the map no value.
     */
    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun removeAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }
}
