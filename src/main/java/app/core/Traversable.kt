package app.core

/**
 * Something that hands out an iterator over its items.
 */
interface Traversable<T> {

    /**
     * The operator modifier lets any implementer be used directly in a for loop.
     */
    operator fun iterator(): Iterator<T>
}
