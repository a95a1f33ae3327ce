/*
 * Lazily splits a character sequence into the index ranges that lie between matches. The supplied
 * function gives each match's start and length from a search index. hasNext computes one range and
 * caches it, and next hands it out and clears the cache, so repeated hasNext calls skip nothing. A
 * limit above zero caps the output at limit ranges, with the last one covering the rest of the
 * input.
 */
package app.core

internal class CharSequenceRangeFinder(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Iterable<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {

        // -1 means not yet computed, 1 means a range is ready, and 0 means exhausted.
        private var nextState: Int = -1
        private var nextItem: IntRange? = null
        private var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        private var nextSearchIndex: Int = currentStartIndex
        private var counter: Int = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    // -1 marks that the tail has been emitted, so the next computation reports the
                    // end.
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)

                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // An empty match moves the search one step forward so it cannot match the
                        // same index forever. For example, match (3, 0) yields start..2, and the
                        // next range starts at 3 while searching begins at 4.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calcNext()
            }
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1) {
                calcNext()
            }

            if (nextState == 0) {
                throw NoSuchElementException()
            }

            val result = nextItem as IntRange

            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1

            return result
        }
    }
}
