/*
 * Coroutine context element whose key is given at construction; each override just calls the
 * standard default, so get matches only that key and minusKey of it yields the empty context.
 */
package o

import kotlin.coroutines.CoroutineContext

abstract class KeyedContextElement (override val key: CoroutineContext.Key<*>) : CoroutineContext.Element {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        super.fold(initial, operation)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super.get(key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super.minusKey(key)

    override fun plus(context: CoroutineContext): CoroutineContext =
        super.plus(context)
}
