package o

import ru.cynetro.tons.ui.cart.CartViewModel

/** A screen that shows the cart's state; its retry takes the cart again (o.ViewClickListener kind 13). */
interface CartStateHolder {
    val viewModel: CartViewModel

    /** Shows one of the screen's states (app.core.StateObserver3 shows 3, the error view). */
    fun updateState(state: Int)

    /** The error view's action: the cart is taken again. */
    fun onActionClick() = viewModel.reload(null)
}
