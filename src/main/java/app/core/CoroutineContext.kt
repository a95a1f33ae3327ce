/*
 * Defines an immutable keyed set of elements, built as a left-leaning chain of Combined nodes that
 * ends in single elements. plus folds the right context's elements into the left one through
 * ContextMerger, so an element replaces any element with the same key and moves to the right end.
 * Lookups check the rightmost element first, and minusKey rebuilds only the part of the chain it
 * changes.
 */
package app.core

interface CoroutineContext {

    operator fun <E : Element> get(key: Key<E>): E?
    fun <R> fold(initial: R, operation: (R, Element) -> R): R
    fun minusKey(key: Key<*>): CoroutineContext
    /**
     * Example: (A + B) + B2, where B2 has B's key: minusKey drops B from A + B and leaves A, then
     * Combined(A, B2) is built.
     */
    fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyContext) this else context.fold(this, ContextMerger)

    interface Key<E : Element>

    interface Element : CoroutineContext {
        val key: Key<*>

        override operator fun <E : Element> get(key: Key<E>): E? = if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun minusKey(key: Key<*>): CoroutineContext = if (this.key == key) EmptyContext else this
    }

    /** The context with no elements: adding a context to it gives that context. */
    object EmptyContext : CoroutineContext {
        override fun <E : Element> get(key: Key<E>): E? = null
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
        override fun minusKey(key: Key<*>): CoroutineContext = this
        override fun plus(context: CoroutineContext): CoroutineContext = context
    }

    /** The fold step of [plus]: the element replaces any element of its key. */
    object ContextMerger : (CoroutineContext, Element) -> CoroutineContext {
        override fun invoke(acc: CoroutineContext, element: Element): CoroutineContext {
            val removed = acc.minusKey(element.key)
            return if (removed === EmptyContext) element else Combined(removed, element)
        }
    }

    /** Two parts as [ContextMerger] builds them: the element on the right wins a lookup. */
    class Combined(private val left: CoroutineContext, private val element: Element) : CoroutineContext {
        override fun <E : Element> get(key: Key<E>): E? = element[key] ?: left[key]
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(left.fold(initial, operation), element)
        override fun minusKey(key: Key<*>): CoroutineContext {
            // A key occurs at most once in a chain built by plus, so dropping this element is
            // enough.
            if (element[key] != null) return left
            val newLeft = left.minusKey(key)
            // Returns this when the key is absent, and the bare element when left becomes empty.
            return if (newLeft === left) this else if (newLeft === EmptyContext) element else Combined(newLeft, element)
        }
    }
}
