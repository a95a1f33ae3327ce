package app.core

import ru.cynetro.tons.ui.cart.CartViewModel

/**
 * Runnable wrapper so cart error reporting can be scheduled or posted later.
 */
class CartRefreshRunnable(
    val model:CartViewModel,
) : Runnable {

    override fun run() {
        model.cartErrors.report()
    }
}
