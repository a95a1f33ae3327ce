/*
 * Wraps a best-match replacement request as a suspend function object. When invoked, it asks the
 * cart review view model's cartActionsDependencies to run the request and returns the resulting
 * order.
 */
package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.ui.cartreview.CartReviewViewModel

class PerformBestMatchInCartCoroutine(
    @JvmField val viewModelInstance: CartReviewViewModel,
    @JvmField val request: SetItemReplacementRequest
) : suspend () -> Result<Order> {
    override suspend operator fun invoke(): Result<Order> =
        viewModelInstance.cartActionsDependencies.bestMatchReplacement(request)
}
