package app.core

import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

// Hands the element to its undelivered-element callback and reports a failure of that callback to the context.
internal class UndeliveredElementHandler(
    private val onUndeliveredElement: (Any?) -> Unit,
    private val element: Any?,
    private val context: CoroutineContext
) : (Throwable?) -> Unit {
    /**
     * The cancellation cause is unused. The callback receives only the element.
     */
    override fun invoke(cause: Throwable?) {
        // A failing callback comes back as the returned exception instead of being thrown here.
        val exception: UndeliveredElementException? = catchingUndeliveredElement(onUndeliveredElement, element, null)
        if (exception != null) {
            handleUncaughtException(context, exception)
        }
    }
}
