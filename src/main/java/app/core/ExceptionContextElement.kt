/*
 * Carries a Throwable in a coroutine context, where it is found through its companion Key, as in
 * context[ExceptionContextElement].
 */
package app.core

import kotlin.coroutines.CoroutineContext

class ExceptionContextElement(val throwable: Throwable) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ExceptionContextElement>

    override val key: CoroutineContext.Key<*>
        get() = Key
}
