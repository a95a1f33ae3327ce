package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Groups the favorites, carts and dispatcher dependencies into one value.
 */
class FavoritesDependencies(
    val favoritesRepository: StoreProductService,
    val cartsRepository: CartsRepositoryHolder,
    val baseDispatcher: BaseDispatcher
) {
    /** The favourites' service and the cart holder under the names the next-page load reads. */
    val storeProductService: StoreProductService
        get() = favoritesRepository

    val cartsRepositoryHolder: CartsRepositoryHolder
        get() = cartsRepository

    /** The dispatcher the next page loads on. */
    val dispatcher: BaseDispatcher
        get() = baseDispatcher

    /** The page behind a next-page link, with the cart's amounts in it ([getFavoritesNext]). */
    suspend fun favoritesNext(next: String) = getFavoritesNext(next)
}
