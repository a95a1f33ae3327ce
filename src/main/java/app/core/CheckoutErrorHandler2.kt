/*
 * Parses any throwable raised in checkout and pushes the result to the view model's error target.
 */
package app.core

import ru.cynetro.tons.ui.checkout.CheckoutViewModel

class CheckoutErrorHandler2(
  private val model: CheckoutViewModel
) : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    model.errorTarget.notify(t.parseError())
  }
}
