/*
 * A suspend function object that a coroutine launcher runs. It hands the code to the checkout
 * model and turns a null code into an empty string.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

/** Applies [code] to the checkout's order. */
class ApplyPromoCodeRequest(private val model: CheckoutViewModel, private val code: String?) :
    suspend (CoroutineScope) -> Result<OrderV2> {
    override suspend fun invoke(scope: CoroutineScope): Result<OrderV2> = model.checkoutPromoCode(code.orEmpty())
}
