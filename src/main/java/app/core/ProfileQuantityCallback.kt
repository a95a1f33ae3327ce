/*
 * Passes a numeric quantity to the profile quantity handler as an Int, so 2.7 becomes 2.
 */
package app.core

import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel

class ProfileQuantityCallback(private val model: ProfileViewModel) : Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        model.quantityHandler.setQuantity(p1.toInt())
    }
}
