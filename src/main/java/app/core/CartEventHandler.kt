/*
 * Forwards each SocialState event it receives to the cart view model's handleSocialState.
 */
package app.core

import ru.cynetro.tons.ui.cart.CartViewModel

private class CartEventHandler(private val model: CartViewModel) : (SocialState) -> Unit {
    override fun invoke(event: SocialState) {
        model.handleSocialState(event)
    }
}
