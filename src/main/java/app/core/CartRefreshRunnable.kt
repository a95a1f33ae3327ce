package app.core

import ru.cynetro.tons.ui.cart.CartViewModel

/**
 * Posts the cart view model's refresh event when run, so it can be scheduled or posted later.
 */
class CartRefreshRunnable(
    val model:CartViewModel,
) : Runnable {

    override fun run() {
        model.refreshEventMutable.postEvent()
    }
}
