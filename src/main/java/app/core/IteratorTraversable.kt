package app.core

/** The items of one iterator as a [Traversable]: every iterator() call hands out that same iterator. */
class IteratorTraversable<T>(private val iterator: Iterator<T>) : Traversable<T> {
    override fun iterator(): Iterator<T> = iterator
}
