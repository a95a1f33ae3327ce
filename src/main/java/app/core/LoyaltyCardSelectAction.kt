/*
 * Click action that publishes its fixed item id as the list model's selected card id.
 */
package app.core

import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel

class LoyaltyCardSelectAction(
        private val model: LoyaltyCardListViewModel,
        private val itemId: Int
): () -> Unit{
    override fun invoke() {
        model.selectedCardId.publish(itemId)
    }
}
