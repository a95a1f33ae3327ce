package app.core

/**
 * An iterator whose subclass computes each next element in [computeNext]: it stores the element in
 * [nextValue] and sets [state] to [READY], or sets [state] to [DONE] when there are no more.
 */
abstract class ComputingIterator<T> : Iterator<T> {
    @JvmField
    protected var state: Int = NOT_READY
    @JvmField
    protected var nextValue: T? = null

    protected abstract fun computeNext()

    override fun hasNext(): Boolean {
        check(state != FAILED) { "computeNext failed before" }
        return when (state) {
            DONE -> false
            READY -> true
            else -> {
                state = FAILED
                computeNext()
                state == READY
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = NOT_READY
        return nextValue as T
    }

    companion object {
        const val NOT_READY = 0
        const val READY = 1
        const val FAILED = 2
        const val DONE = 3
    }
}
