package app.core

import ru.cynetro.tons.ui.checkout.CheckoutViewModel

/**
 * Runs the checkout credits block on the checkout interactor's dispatcher.
 */
suspend fun setPaymentOptionsCoroutine(viewModel: CheckoutViewModel): Any? {
    val bundle = viewModel.checkoutInteractor
    val block = CheckoutCreditsCoroutine(bundle)
    return CommonUtils.withContext(
        bundle.dispatcher,
        block
    )
}
