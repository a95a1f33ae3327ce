/*
 * Folds one element into a coroutine context. It drops any element that has the same key and keeps
 * the continuation interceptor at the outer end.
 */
package app.core

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ContextMerger : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        val removed = acc.minusKey(element.key)
        // Nothing else remains, so the element stands alone.
        if (removed === EmptyCoroutineContext) return element

        // make sure interceptor is always last in the context
        val interceptor = removed[ContinuationInterceptor]
        return if (interceptor == null) CombinedContext(removed, element) else {
            val left = removed.minusKey(ContinuationInterceptor)
            // Example: if acc held only this key and an interceptor, just the element and the
            // interceptor are paired.
            if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                CombinedContext(CombinedContext(left, element), interceptor)
        }
    }
}
