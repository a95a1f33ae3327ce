/*
 * Error callback for the cart that hands the view model's errors to notifyError.
 */
package app.core

import ru.cynetro.tons.ui.cart.CartViewModel

class CartErrorHandler2(private val model: CartViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        notifyError(model.errors)
    }
}
