/*
 * Closes the edit screen by finishing its activity whenever the observed card value arrives,
 * without reading the card itself.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity

class LoyaltyCardSavedObserver(
    private val activity: LoyaltyCardEditActivity
) : Observer<LoyaltyCard> {
    override fun onChanged(card: LoyaltyCard) {
        activity.finish()
    }
}
