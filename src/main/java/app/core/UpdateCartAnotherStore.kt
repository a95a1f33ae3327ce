package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateCartRequest

/**
 * Updates the cart of another store than the current one (UpdateCartAnotherStoreCoroutine): the
 * carts repository finds or makes that store's order and sends the change to it.
 */
class UpdateCartAnotherStore(val cartRepository: CartRepository2) {
    suspend operator fun invoke(request: UpdateCartRequest, storeId: Int): Result<Order> =
        UpdateCartAnotherStoreCoroutine(this, request, storeId)()
}

/** [CartRepository2.updateAnotherStoreCart] under the name the coroutine calls it by. */
suspend fun CartRepository2.updateCart(request: UpdateCartRequest, storeId: Int): Result<Order> =
    updateAnotherStoreCart(request, storeId)
