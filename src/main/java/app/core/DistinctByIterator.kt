/*
 * Yields each source element whose key, from keySelector, has not been seen before, so the first
 * occurrence wins. Keys stay in a HashSet for the iterator's whole life.
 */
package app.core

import java.util.HashSet

class DistinctByIterator<T, K>(
    private val source: Iterator<T>,
    private val keySelector: (T) -> K
) : ComputingIterator<T>() {
    private val observedKeys = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)

            if (observedKeys.add(key)) {
                nextValue = next
                // ready
                state = 1
                return
            }
        }

        // done
        state = 3
    }
}
