/*
 * Matches a loyalty card when its id equals the given id.
 */
package app.core

import ru.cynetro.tons.data.model.LoyaltyCard

class CardIdMatcher(private val id: Int) : (LoyaltyCard) -> Boolean {
    override fun invoke(t: LoyaltyCard): Boolean {
        return t.id == id
    }
}
