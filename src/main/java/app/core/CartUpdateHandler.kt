/*
 * Forwards each SocialState it is invoked with to CartViewModel.handleSocialState.
 */
package app.core

import ru.cynetro.tons.ui.cart.CartViewModel

class CartUpdateHandler(val model: CartViewModel) : (SocialState) -> Unit {
    override fun invoke(state: SocialState) {
        model.handleSocialState(state)
    }
}
