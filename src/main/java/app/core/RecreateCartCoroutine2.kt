/*
 * Asks the order API to recreate the cart for this order, passing the shared cart ids as one
 * string.
 */
package app.core

class RecreateCartCoroutine2(private val repository: CartsRemoteRepository, private val orderId: String) : suspend () -> EmpRecreateCartResponse {
    /**
     * The ids are joined by commas, so ids 12 and 15 are sent as "12,15".
     */
    override suspend fun invoke() = repository.orderApi.recreateCart(orderId, CartsRemoteRepository.cartIds.joinToString(separator = ","))
}
