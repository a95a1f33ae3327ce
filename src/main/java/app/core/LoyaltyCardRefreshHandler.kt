/*
 * Ignores its Unit argument and posts the stored position to the model's deleteEvent through
 * ErrorNotifier.post.
 */
package app.core

import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel

class LoyaltyCardRefreshHandler(
        val model: LoyaltyCardListViewModel,
        val position: Int
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        ErrorNotifier.post(model.deleteEvent, position)
    }
}
