/*
 * On any throwable, even null, it tells the cart view model's errors to show an error.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.cart.CartViewModel

internal class CartErrorHandler(private val viewModel: CartViewModel) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        viewModel.errors.showError()
    }
}
