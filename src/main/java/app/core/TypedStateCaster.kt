package app.core

import kotlin.coroutines.CoroutineContext as StateContext
import kotlinx.coroutines.CoroutineDispatcher as Preferences

object TypedStateCaster : (StateContext.Element?) -> Preferences? {
    /**
     * Returns null for a null element or one of another type.
     */
    override fun invoke(element: StateContext.Element?): Preferences? = element as? Preferences
}
