package app.core

import kotlin.coroutines.CoroutineContext

/**
 * A context of two parts as ContextMerger builds it: the context on the left and one element on
 * the right, which wins a lookup by key.
 */
class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === kotlin.coroutines.EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }
}
