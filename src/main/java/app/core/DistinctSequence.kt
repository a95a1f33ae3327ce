/*
 * Lazily yields source elements through DistinctByIterator with the key selector, starting anew on
 * each iteration.
 */
package app.core

class DistinctSequence<T, K>(source: Sequence<T>, keySelector: (T) -> K) : Sequence<T> {
    val source: Sequence<T> = source

    val keySelector: (T) -> K = keySelector

    override fun iterator(): Iterator<T> {
        return DistinctByIterator(source.iterator(), keySelector)
    }
}
