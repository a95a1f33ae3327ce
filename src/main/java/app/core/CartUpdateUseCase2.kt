package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateCartRequest

public class CartUpdateUseCase2(
    private val cartsRepository: CartRepository2,
    private val dispatcher: CoroutineDispatcher,
    private val singleDispatcher: CoroutineDispatcher
) {

    public suspend fun updateCart(cartRequest: UpdateCartRequest): Result<Order> {
        // A current order id of -1 routes the update through singleDispatcher instead of dispatcher.
        return if(cartsRepository.currentOrderId() == -1) {
            // runBlocking holds a singleDispatcher thread for the whole update, so other work
            // queued there waits.
            withContext(singleDispatcher) {
                // Blocks the single-threaded dispatcher until the update completes
                runBlocking {
                    cartsRepository.updateCart(cartRequest)
                }
            }
        } else {
            // Any other order id updates on dispatcher without blocking its thread.
            withContext(dispatcher) {
                cartsRepository.updateCart(cartRequest)
            }
        }
    }

}
