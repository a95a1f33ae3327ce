package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Product

/**
 * Holds the given instances as read-only properties; builds none of them.
 */
class CartStoreDependencies(
    val cartsRepository: CartRepository2,
    val storesRepository: StoreProductRepository,
    val preferences: CoroutineDispatcher
) {
    /** The dispatcher the cart calls run on. */
    val ioDispatcher: CoroutineDispatcher
        get() = preferences

    /** The carts repository as the screens call it, on that dispatcher. */
    val cartRepository: CartRepository
        get() = CartRepository(cartsRepository, preferences)

    /** Gives the id the cart requests carry: the chosen store's. */
    val cartIdProvider: CartStoreDependencies
        get() = this

    fun cartId(): Int = storesRepository.getStoreId()

    /** Puts one of each product into the cart in one request. */
    suspend fun updateCartList(products: List<Product>) = UpdateCartListCoroutine(this, products).run()
}
