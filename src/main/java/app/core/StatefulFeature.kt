/*
 * Context element declaring save and restore of an S keyed by a CoroutineContext.
 */
package app.core

import kotlin.coroutines.CoroutineContext

interface StatefulFeature<S> : CoroutineContext.Element {
    fun save(key: CoroutineContext, value: S)
    fun restore(key: CoroutineContext): S
}
