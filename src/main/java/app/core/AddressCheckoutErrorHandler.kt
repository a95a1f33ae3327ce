/*
 * Reports the checkout view model's error event through ErrorNotifier for any throwable, ignoring
 * the throwable itself.
 */
package app.core

import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel

class AddressCheckoutErrorHandler(
    private val viewModel: AddressCheckoutViewModel
): (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        ErrorNotifier.report(viewModel.errorEvent)
    }
}
