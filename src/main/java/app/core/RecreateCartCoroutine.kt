/*
 * Asks the remote repository to recreate the cart for an order and keeps the new cart id.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.RecreateCartResponse

internal class RecreateCartCoroutine(
    private val repositories: RepositoryBundle5,
    private val orderId: String
) {
    suspend fun run(): Result<*> {
        val result: Result<*> =
            repositories.cartsRemoteRepository.recreateCart(orderId)

        // An id that is missing or not numeric leaves the stored cart id unchanged; the result is
        // returned in every case.
        if (result.succeeded) {
            (result.data as RecreateCartResponse?)?.id
                ?.toIntOrNull()
                ?.let(repositories.cartIdHolder::setCartId)
        }
        return result
    }
}
