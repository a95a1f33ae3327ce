package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.ui.cartreview.CartReviewViewModel

class PerformDoNotReplaceCoroutine(
    @JvmField val viewModelInstance: CartReviewViewModel,
    @JvmField val request: SetItemReplacementRequest
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // Dependencies are read when the coroutine runs, not when it is created.
        val dependencies = viewModelInstance.cartsDependencies
        // The caller suspends until the continuation finishes on the dependencies' dispatcher.
        return withContext(
            dependencies.dispatcher,
            OrderUpdateDoNotReplaceContinuation(dependencies, request)
        )
    }
}
