package app.core

import android.content.Intent
import android.view.View
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.cartreview.CartReviewActivity
import ru.cynetro.tons.ui.checkout.CheckoutActivity
import ru.cynetro.tons.ui.entercreditamount.EnterCreditAmountActivity
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel
import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessActivity
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsActivity
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity
import ru.cynetro.tons.ui.views.QuantityDialpad
import ru.cynetro.tons.ui.views.ViewAddToCart

/**
 * One listener for many screens. The kind picks the action and the type the target must have, so a
 * mismatched pair throws ClassCastException on click.
 */
class ClickListenerB(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The isFinishing check keeps repeated taps from finishing an activity that is already
            // closing.
            0 -> with(target as BuyItAgainActivity) { if (!isFinishing) finish() }
            1 -> with(target as CartReviewActivity) {
                // Checkout is not opened while a load is in progress.
                if (!isLoading) startActivity(Intent(this, CheckoutActivity::class.java))
            }
            2 -> with(target as CheckoutActivity) { onButtonClick() }
            3 -> with(target as CreditFragment) { viewModel.onButtonClick() }
            4 -> with(target as EnterCreditAmountActivity) { if (!isFinishing) finish() }
            5 -> with(target as SortingDialogFragment) { dismiss() }
            6 -> with(target as ProblemWIthItemActivity) {
                val model: ProblemWithItemViewModel = viewModel
                model.runRequest(ProblemSubmitBlock(model, null), ProblemSubmitCallback(model), ProblemSubmitCompletion(model))
            }
            7 -> with(target as PaymentSuccessActivity) { onButtonClick() }
            8 -> with(target as PossibleReplacementsActivity) {
                val model: PossibleReplacementsViewModel = viewModel
                // Reloads from the first page and keeps all other params.
                model.applyParams(model.params.copy(page = 1))
            }
            9 -> with(target as IncorrectInfoDialogFragment) { dialog?.dismiss() }
            10 -> with(target as HostFragment) { onButtonClick() }
            11 -> with(target as ShopDepartmentNewActivity) { startActivity(Intent(this, CartActivity::class.java)) }
            12 -> with(target as CartStateHolder) { onButtonClick() }
            // This kind always enters the digit 0.
            13 -> with(target as QuantityDialpad) { onDigitClick('0') }
            else -> ViewAddToCart.handleClick(target as ViewAddToCart, v)
        }
    }
}
