/*
 * A singleton coroutine context element that is its own lookup key.
 */
package app.core

import kotlin.coroutines.CoroutineContext

object UploadContextKey : CoroutineContext.Element, CoroutineContext.Key<UploadContextKey> {
    /**
     * Returning itself lets context[UploadContextKey] find this object.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}
