/*
 * Makes a dispatcher a coroutine context element: each continuation it intercepts is wrapped in a
 * DispatchedContinuation bound to this dispatcher, and that wrapper is released again through the
 * same dispatcher. Lookup and removal answer to the interceptor key and to any polymorphic key
 * whose topmost key is the interceptor key. Subclasses supply dispatch; isDispatchNeeded is true
 * for all of them except Unconfined.
 */
package app.core

import kotlin.coroutines.CoroutineContext

/**
 * Base class for coroutine dispatchers. It intercepts continuations and is found in a
 * context through [CoroutineDispatchInterceptor.Key].
 */
abstract class BaseDispatcher : BaseContextElement(CoroutineDispatchInterceptor.Key), CoroutineDispatchInterceptor {
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Only wrappers made by interceptContinuation may come back here; any other continuation fails
     * the cast with ClassCastException.
     */
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is AbstractCoroutineContextKey<*, *>) {
            // For example, get(BaseDispatcher.Key) matches through its topmost key, and safeCast
            // then returns this only when it is a BaseDispatcher.
            if (this.key === key || key.topmostKey === this.key) {
                return key.safeCast(this) as? E
            }
        } else {
            if (CoroutineDispatchInterceptor.Key === key) {
                return this as E
            }
        }
        return null
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return if (key is AbstractCoroutineContextKey<*, *>) {
            // The element is removed only when the key matches and safeCast accepts this
            // dispatcher; otherwise the context stays unchanged.
            if ((this.key === key || key.topmostKey === this.key) && key.safeCast(this) != null)
                CoroutineDefaults else this
        } else {
            if (CoroutineDispatchInterceptor.Key === key) CoroutineDefaults else this
        }
    }

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is Unconfined

    override fun toString(): String =
        "${javaClass.simpleName}@${ErrorNotifier.hexAddress(this)}"

    // Polymorphic key: a dispatcher is also found under the interceptor key
    companion object Key : AbstractCoroutineContextKey<CoroutineDispatchInterceptor, BaseDispatcher>(
        CoroutineDispatchInterceptor.Key, { it as? BaseDispatcher }
    )
}
