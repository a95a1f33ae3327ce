package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderProduct
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.toUpdateCartRequest

/**
 * Puts an order's products back into the cart of the order's store. The requests are keyed by
 * their index in the product list, so errors about single items name that index.
 */
class ReorderRepository(
    private val cartsRepository: CartRepository2,
    val dispatcher: CoroutineDispatcher
) {
    /** Takes (storeId, products). */
    suspend fun reorder(request: Pair<Int, List<OrderProduct>>): Result<Order> =
        cartsRepository.updateAnotherStoreCartMultiple(
            request.second.withIndex().associate { (index, product) -> index.toString() to product.toUpdateCartRequest() },
            request.first
        )
}
