package app.core

/**
 * Read-only iterator over `Int` values supplied by [nextValue].
 */
abstract class AbstractReadOnlyIterator : Iterator<Int> {
    /**
     * next only delegates to nextValue and makes no hasNext check; subclasses decide what happens
     * past the end.
     */
    override fun next(): Int {
        return nextValue()
    }
    abstract fun nextValue(): Int
}
