package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

/**
 * Fetches the available credit summary on the credits bundle's dispatcher.
 */
suspend fun setPaymentOptionsCoroutine(viewModel: CheckoutViewModel): Result<CreditSummary?> {
    val bundle = viewModel.creditsRepositoryBundle
    return withContext(bundle.dispatcher) { bundle.getAvailableCreditSummary() }
}
