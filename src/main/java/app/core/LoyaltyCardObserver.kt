/*
 * Observer that reacts to each emitted loyalty card on the checkout screen. A card with an id
 * becomes the activity's selected card and is shown in the loyalty card view. That view and its
 * edit button both get ClickListenerB(activity, 2) listeners. A card without an id clears the
 * selection.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class LoyaltyCardObserver(@JvmField val activity: CheckoutActivity) : Observer<LoyaltyCard> {

    override fun onChanged(loyaltyMutableLiveData: LoyaltyCard) {
        loyaltyMutableLiveData.also { card ->
            with(activity) {
                binding.loyaltyCard
            }.apply {

                if (card.id != null) {
                    activity.selectedLoyaltyCard = card; setLoyaltyCard(card)
                    setOnClickListener(ClickListenerB(activity, 2))
                    viewBinding.edit.setOnClickListener(ClickListenerB(activity, 2))
                } else {
                    activity.clearLoyaltyCard()
                }
            }
        }
    }
}
