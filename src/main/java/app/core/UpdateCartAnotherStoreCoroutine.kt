package app.core

import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.request.UpdateCartRequest

class UpdateCartAnotherStoreCoroutine(
    private val store: UpdateCartAnotherStore,
    private val request: UpdateCartRequest,
    private val storeId: Int
) {
    /**
     * Suspends the caller until updateCart returns, without blocking the calling thread.
     */
    suspend operator fun invoke() = coroutineScope {
        store.cartRepository.updateCart(request, storeId)
    }
}
