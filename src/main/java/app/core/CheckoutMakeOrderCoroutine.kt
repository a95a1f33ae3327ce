/*
 * Places an order from the view model's checkout parameters on the submitter's own dispatcher and
 * returns whatever placeOrder gives back.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

suspend fun CheckoutViewModel.checkoutMakeOrder(): Any? {
    val submitter = orderSubmitter
    val params = checkoutParams
    return withContext(submitter.dispatcher) { submitter.placeOrder(params) }
}
