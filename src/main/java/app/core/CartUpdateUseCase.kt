package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateCartRequest

/**
 * Reloads the cart from the server, or sends one cart change, on the injected dispatcher.
 */
class CartUpdateUseCase(
    private val cartsRepository: CartRepository2,
    private val dispatcher: CoroutineDispatcher
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(params: Unit): Result<Order> = withContext(dispatcher) {
        RequestCart().requestCartUpdate() as Result<Order>
    }

    /** The cart reload execute(Unit) runs (requestCartUpdate, CartUpdateRequestCoroutine). */
    inner class RequestCart {
        val cartRepository: CartRepository2
            get() = cartsRepository
    }

    suspend fun execute(request: UpdateCartRequest): Result<Order> = withContext(dispatcher) {
        cartsRepository.updateCart(request)
    }
}
