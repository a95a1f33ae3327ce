/*
 * Passes each throwable it receives to the cart view model's logError.
 */
package app.core

import ru.cynetro.tons.ui.cart.CartViewModel

class CartViewModelErrorLogger(
  private val `model`: CartViewModel,
) : (Throwable) -> Unit {
  override operator fun invoke(th: Throwable) {
        this.model.logError(th)
  }
}
