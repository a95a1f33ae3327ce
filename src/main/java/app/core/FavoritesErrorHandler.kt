/*
 * Function that ignores the throwable it receives and only tells the view model's error notifier
 * to raise a notice.
 */
package app.core

import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel

class FavoritesErrorHandler(private val viewModel: FavoritesViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.errorNotifier.notice()
    }
}
