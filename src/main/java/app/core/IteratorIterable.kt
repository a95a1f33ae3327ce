/*
 * Exposes one iterator as a Sequence, and each iterator() call returns that same iterator.
 */
package app.core

class IteratorIterable(val iterator: Iterator<Any?>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = iterator
}
