/*
 * Extension on the checkout view model that suspends and passes through, unchanged, the Result
 * from the loyalty card repository's getAllLoyaltyCards call.
 */
package app.core

import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

suspend fun CheckoutViewModel.autoSelectLoyaltyCard(): Result<List<LoyaltyCard>> {
    // The customer's cards; SelectSingleCardByBrand picks among them.
    return loyaltyCardDataSources.loyaltyCardsRepository.getAllLoyaltyCards()
}
