/*
 * Returns the coroutine context element as SafeCloseableBase, or null when it is another type.
 */
package app.core

import kotlin.coroutines.CoroutineContext

object StateCastFunction : Function1<CoroutineContext.Element, SafeCloseableBase?> {
    override fun invoke(element: CoroutineContext.Element): SafeCloseableBase? {
        return element as? SafeCloseableBase
    }
}
