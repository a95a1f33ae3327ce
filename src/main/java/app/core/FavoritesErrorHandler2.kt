/*
 * Reports any throwable to the favorites model's error notifier, without passing the throwable on.
 */
package app.core

import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel

class FavoritesErrorHandler2(private val model: FavoritesViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) =
        model.errors.notifyError()
}
