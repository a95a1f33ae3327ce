/*
 * Coroutine context key carrying a safeCast function and a link to its base key.
 */
package app.core

import kotlin.coroutines.CoroutineContext

// Nested keys resolve to the outermost base key.
abstract class AbstractContextKey<B : CoroutineContext.Element, E : B>(baseKey: CoroutineContext.Key<B>, safeCast: Function1<CoroutineContext.Element, E?>) : CoroutineContext.Key<E> {
    val safeCast: Function1<CoroutineContext.Element, E?> = safeCast
    /**
     * Example: with A based on B and B based on plain key K, both A and B give K.
     */
    val topmostKey: CoroutineContext.Key<*> = if (baseKey is AbstractContextKey<*, *>) baseKey.topmostKey else baseKey
}
