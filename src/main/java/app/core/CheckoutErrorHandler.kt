/*
 * Parses each checkout error and sends it to the view model's error channel.
 */
package app.core

import ru.cynetro.tons.ui.checkout.CheckoutViewModel

class CheckoutErrorHandler(private val model: CheckoutViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        model.errorChannel.notifyError(error.parse())
    }
}
