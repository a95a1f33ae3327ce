/*
 * Runs storeDependencies.updateCartList on its IO dispatcher and suspends the caller until the
 * cart list update returns.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel

suspend fun FavoritesViewModel.addAllClick(products: List<Product>) =
   withContext(storeDependencies.ioDispatcher) {
        storeDependencies.updateCartList(products)
    }
