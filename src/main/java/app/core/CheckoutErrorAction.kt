/*
 * Callback that ignores its Boolean argument and, only when showErrors is true, passes the view
 * model's errorEvent to postError.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel

class CheckoutErrorAction(
    val showErrors: Boolean,
    val viewModel: AddressCheckoutViewModel
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (showErrors) {
            postError(viewModel.errorEvent)
        }
    }
}
