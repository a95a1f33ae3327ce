/*
 * Adapts a Traversable to Iterable by handing out its iterator, so for-loops and collection
 * functions work on it.
 */
package app.core

class ObjectIterable(
    private val traversable: Traversable<*>
) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = traversable.iterator()
}
