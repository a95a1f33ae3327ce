/*
 * One click listener serves many screens. kind picks both the action and the type that target is
 * cast to, so target and kind must match or the click throws ClassCastException. Kinds 0 to 13
 * each have their own branch. Any other value, negative ones included, falls to the add-to-cart
 * branch.
 */
package app.core

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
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

class ClickListenerB(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Nothing is done while the activity is already finishing, so a second tap is ignored.
            0 -> with(target as BuyItAgainActivity) { if (!isFinishing) finish() }
            1 -> with(target as CartReviewActivity) {
                // The checkout screen opens only when isLoading is false; taps made while loading
                // are dropped.
                if (!isLoading) startActivity(Intent(this, CheckoutActivity::class.java))
            }
            2 -> with(target as CheckoutActivity) { onButtonClick() }
            // The error view's retry: loads the credit summary again.
            3 -> with(target as CreditFragment) { viewModel.getCreditSummary() }
            4 -> with(target as EnterCreditAmountActivity) { if (!isFinishing) finish() }
            5 -> with(target as SortingDialogFragment) { findNavController().popBackStack() }
            6 -> with(target as ProblemWIthItemActivity) {
                val model: ProblemWithItemViewModel = viewModel
                // The error view's retry: loads the compensations again.
                model.getCompensations()
            }
            // Back on this screen returns to the shop, as both of its buttons do.
            7 -> with(target as PaymentSuccessActivity) { onBackPressed() }
            8 -> with(target as PossibleReplacementsActivity) {
                val model: PossibleReplacementsViewModel = viewModel
                // Reapplies the current params with only pageNumber reset to 1, so the list
                // reloads from its first page.
                model.applyParams(model.params.copy(pageNumber = 1))
            }
            // dialog may be null, and then the tap does nothing.
            9 -> with(target as IncorrectInfoDialogFragment) { dialog?.dismiss() }
            // The favorites page's retry.
            10 -> with(target as FavoritesFragment) { onButtonClick() }
            // Opens the cart screen on every tap, with no loading or finishing check.
            11 -> with(target as ShopDepartmentNewActivity) { startActivity(Intent(this, CartActivity::class.java)) }
            // The store front's retry: loads the page again.
            12 -> with(target as StoreFrontFragment) { onRetry() }
            13 -> with(target as QuantityDialpad) { appendDigit('0') }
            // The add-to-cart button: reports the amount and the amount scaled by the multiplier.
            else -> with(target as ViewAddToCart) {
                // Nothing happens when no listener is set. With amount 3 and a multiplier of 0.5,
                // the listener receives 3.0 and 6.0.
                onAddToCartClickListener?.invoke(amount.toDouble(), (1 / multiplier) * amount.toDouble())
            }
        }
    }
}
