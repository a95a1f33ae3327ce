package app.core

import java.util.concurrent.atomic.AtomicReference

/** A [Traversable] that may be gone through once only: a second iterator() call throws. */
class OnceTraversable<T>(traversable: Traversable<T>) : Traversable<T> {
    private val source = AtomicReference(traversable)

    override fun iterator(): Iterator<T> {
        val traversable = source.getAndSet(null)
            ?: throw IllegalStateException("This sequence can be consumed only once.")
        return traversable.iterator()
    }
}
