package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.ui.replacementcount.ReplacementCountViewModel

/**
 * Sends the count screen's replacement for the line item the screen shows, on the cart's
 * dispatcher; without a line item nothing is sent.
 */
class ReplacementSubmitCoroutine(
    private val model: ReplacementCountViewModel,
    private val request: SetItemReplacementRequest
) : suspend () -> Result<Order> {
    override suspend fun invoke(): Result<Order> {
        val lineItemId = model.lineItemId ?: return Result.Error(throwable = NoSuchElementException("the line is not in the cart"))
        val dependencies = model.cartDependencies
        return withContext(dependencies.preferences ?: Dispatchers.IO) {
            updateItemReplacement(dependencies, request.copy(customerLineItemId = lineItemId))
        }
    }
}
