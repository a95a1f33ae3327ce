/*
 * Saves a LoyaltyCard through the edit view model's cardSaver, serving as a (LoyaltyCard) -> Unit
 * callback.
 */
package app.core

import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel

class LoyaltyCardSaveHandler(
    val model: LoyaltyCardEditViewModel
) : (LoyaltyCard) -> Unit {
    override fun invoke(card: LoyaltyCard) {
        model.cardSaver.save(card)
    }
}
