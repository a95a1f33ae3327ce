/*
 * Mirrors the applied promotions on the checkout screen, updating the activity's promoCode field
 * and the promo view together on each change.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Promotion
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Shows the first applied promotion, or the promo prompt when none applies.
 */
class PromoCodeObserver(private val activity: CheckoutActivity) : Observer<List<Promotion>> {
    override fun onChanged(promotions: List<Promotion>) {
        if (promotions.isEmpty()) {
            activity.promoCode = null
            activity.binding.promoCode.showPromoPrompt()
        } else {
            // Only the first code is kept, while the view gets the whole list.
            activity.promoCode = promotions.first().code
            activity.binding.promoCode.setPromoCode(promotions)
        }
    }
}
