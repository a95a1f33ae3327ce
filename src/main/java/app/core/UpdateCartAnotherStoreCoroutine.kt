package app.core

import kotlinx.coroutines.runBlocking
import ru.cynetro.tons.data.request.UpdateCartRequest

class UpdateCartAnotherStoreCoroutine(
    private val store: UpdateCartAnotherStore,
    private val request: UpdateCartRequest,
    private val storeId: Int
) {
    /**
     * runBlocking holds the calling thread until updateCart returns, even though invoke is
     * declared suspend.
     */
    suspend operator fun invoke() = runBlocking {
        store.cartRepository.updateCart(request, storeId)
    }
}
