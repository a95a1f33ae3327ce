/*
 * Lazily filters a source sequence, passing on only the items whose predicate result equals
 * sendWhen, so with sendWhen false it drops matches instead. Each iterator call starts a fresh
 * source iterator with a one-item lookahead, so the predicate runs only as items are asked for.
 */
package app.core

import java.util.NoSuchElementException

// Yields the items whose predicate result equals sendWhen.
class FilteringSequence<T>(
    val source: Sequence<T>,
    val sendWhen: Boolean,
    val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            var nextObject: T? = null
            val iterator = source.iterator()

            // -1 not computed yet, 0 exhausted, 1 nextObject holds the next item.
            var nextState: Int = -1

            /**
             * Consumes source items until one matches. E.g. with sendWhen true and an is-even
             * predicate, source 1, 3, 4 leaves 4 in nextObject after consuming all three.
             */
            fun calcNext() {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item) == sendWhen) {
                        nextObject = item
                        nextState = 1
                        return
                    }
                }
                nextState = 0
            }

            override fun hasNext(): Boolean {
                if (nextState == -1) {
                    calcNext()
                }
                return nextState == 1
            }

            override fun next(): T {
                if (nextState == -1) {
                    calcNext()
                }
                if (nextState == 0) {
                    throw NoSuchElementException()
                }
                // Resetting the slot and the state hands each item out once, and the next call
                // scans forward again.
                val result = nextObject
                nextObject = null
                nextState = -1
                @Suppress("UNCHECKED_CAST")
                return result as T
            }
        }
    }
}
