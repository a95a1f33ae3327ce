/*
 * Callback on a CreditSummary: runs its totalCreditsAmount through PriceFormatter.format, then
 * passes the whole summary to the model's summaryHandler.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel

class CreditSummaryHandler(private val model: CheckoutPaymentsViewModel) :
    Lambda<Unit>(1),
    Function1<CreditSummary, Unit> {
    override fun invoke(summary: CreditSummary) {
        PriceFormatter.format(summary.totalCreditsAmount)
        model.summaryHandler.handle(summary)
    }
}
