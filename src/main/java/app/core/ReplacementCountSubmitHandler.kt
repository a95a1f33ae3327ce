/*
 * Turns a replacement count chosen on the activity into a replacement request and hands it to the
 * view model with a coroutine that submits it.
 */
package app.core

import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

class ReplacementCountSubmitHandler(private val activity: ReplacementCountActivity) :
    (Double, Double) -> Unit {

    override fun invoke(amount: Double, delta: Double) {
        val product = activity.product
        // With no product, or a product without an id, it returns before any request is built.
        val productId = product?.id?.toInt() ?: return
        
        // The request takes its position from selectedIndex and its count from delta, with type
        // fixed to "replace".
        val request = SetItemReplacementRequest(
            position = activity.selectedIndex,
            productId = productId,
            count = delta,
            type = "replace"
        )
        val model = activity.viewModel()
        // The list position passed here is activity.position, which is separate from the
        // selectedIndex placed in the request.
        model.submitReplacement(
            activity.position,
            ReplacementSubmitCoroutine(model, request)
        )
    }
}
