/*
 * Passes any Throwable to LoyaltyCardListViewModel.handleError, serving as a (Throwable) -> Unit
 * callback.
 */
package app.core

import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel

class LoyaltyCardListErrorHandler(
    val model: LoyaltyCardListViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.handleError(throwable)
    }
}
