/*
 * Error callback that ignores the passed throwable and notifies through ErrorNotifier using the
 * view model's errors.
 */
package app.core

import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel

class ShopInfoErrorHandler(
    private val viewModel: ShopInfoViewModel
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        ErrorNotifier.notify(viewModel.errors)
    }
}
