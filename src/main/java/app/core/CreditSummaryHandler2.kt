package app.core

import java.util.Objects
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

class CreditSummaryHandler2(val viewModel: CheckoutViewModel) : (Any?) -> Unit {
    override fun invoke(creditSummary: Any?) {
        // Throws unless the argument is a non-null CreditSummary.
        val summary = creditSummary as CreditSummary
        Objects.requireNonNull(viewModel)
        // The whole summary goes to the view model's credit summary.
        viewModel.creditSummary.value = summary
    }
}
