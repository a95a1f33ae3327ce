/*
 * Returns a context element as a CoroutineDispatcher, or null when null or of another type.
 */
package app.core

import kotlin.coroutines.CoroutineContext as StateContext
import kotlinx.coroutines.CoroutineDispatcher

object TypedStateCaster : (StateContext.Element?) -> CoroutineDispatcher? {
    override fun invoke(element: StateContext.Element?): CoroutineDispatcher? = element as? CoroutineDispatcher
}
