/*
 * Callback over a loyalty card list that keeps the cards whose storeBrandId equals brandId. It
 * posts one to the view model's loyaltyCard only when exactly one matches. An empty list, no match
 * or several matches post nothing.
 */
package app.core

import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

class SelectSingleCardByBrand(@JvmField val viewModel: CheckoutViewModel, @JvmField val brandId: Int) : Function1<List<LoyaltyCard>, Unit> {

    override fun invoke(cards: List<LoyaltyCard>) {
        if(cards.isNotEmpty()) {
            cards.filter { it.storeBrandId == brandId }.also { singlesByBrandId ->
                if(singlesByBrandId.isNotEmpty() && singlesByBrandId.size == 1) {
                    // postValue hands the card to LiveData asynchronously, so this callback may
                    // run off the main thread.
                    viewModel.loyaltyCard.postValue(singlesByBrandId.single())
                }
            }
        }
    }
}
