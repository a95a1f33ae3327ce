/*
 * Suspend function that sends one item-replacement request through the view model's
 * cartDependencies.doNotReplace and returns the Result<Order>.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.ui.cartreview.CartReviewViewModel

class PerformDoNotReplaceCoroutine(
    @JvmField val viewModelInstance: CartReviewViewModel,
    @JvmField val request: SetItemReplacementRequest
) : suspend () -> Result<Order> {
    override suspend operator fun invoke(): Result<Order> {
        val dependencies = viewModelInstance.cartDependencies
        // Runs under dependencies.preferences when it is non-null, otherwise on Dispatchers.IO.
        return withContext(
            dependencies.preferences ?: Dispatchers.IO
        ) { dependencies.doNotReplace(request) }
    }
}
