package o

import ru.cynetro.tons.ui.cart.CartViewModel

/** A screen that shows the cart's state; its retry takes the cart again (o.ViewClickListener kind 13). */
interface CartStateHolder {
    val viewModel: CartViewModel
}
