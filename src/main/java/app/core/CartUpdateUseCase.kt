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

    suspend fun execute(params: Unit): Result<Order> = withContext(dispatcher) {
        cartsRepository.loadCart()
    }

    suspend fun execute(request: UpdateCartRequest): Result<Order> = withContext(dispatcher) {
        cartsRepository.updateCart(request)
    }
}
