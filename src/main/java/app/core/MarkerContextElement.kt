package app.core

import kotlin.coroutines.CoroutineContext
import o.KeyedContextElement as ContextElementBase

/**
 * Stateless context element identified by its companion key.
 */
class MarkerContextElement : ContextElementBase(Key) {
    /**
     * The companion object is the key, so lookups read context[MarkerContextElement].
     */
    companion object Key : CoroutineContext.Key<MarkerContextElement>
}
