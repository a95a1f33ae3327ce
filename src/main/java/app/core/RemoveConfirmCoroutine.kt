/*
 * Removes one loyalty card on the holder's dispatcher, passing the id as a string, and returns
 * whatever the removal returns.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel

class RemoveConfirmCoroutine(
    val model: LoyaltyCardListViewModel,
    val id: Int
) {
    suspend operator fun invoke(): Any? {
        val holder = model.loyaltyCardsHolder
        val arg = id.toString()
        return withContext(holder.dispatcher) { holder.removeLoyaltyCard(arg) }
    }
}
