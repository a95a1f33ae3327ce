package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateCartRequest

/**
 * Pairs the cart repository with a dispatcher, both fixed at construction.
 */
open class CartsRepositoryHolder(
        val cartsRepository: CartRepository2,
        val dispatcher: BaseDispatcher
) {

    /**
     * The cached cart when there is one, otherwise the cart fetched again.
     */
    suspend fun getCartFromCache(): Result<Order> = withContext(dispatcher) {
        GetCartFromCacheSuspend(this@CartsRepositoryHolder)()
    }

    /**
     * The current order as the cart holds it: right after checkout, the order just placed
     * (OnOrderPlacedCoroutine), which the server no longer lets the cart sync.
     */
    suspend fun loadOrder(): Result<Order> = getCartFromCache()

    suspend fun updateCarts(requests: Map<String, UpdateCartRequest>): Result<Order> = withContext(dispatcher) {
        cartsRepository.updateCarts(requests)
    }

    suspend fun updateCart(request: UpdateCartRequest): Result<Order> = withContext(dispatcher) {
        cartsRepository.updateCart(request)
    }
}
