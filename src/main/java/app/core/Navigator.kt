package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.base.Result

/**
 * Guest-cart handover after sign-in (mergeGuestCartContinuation), which the home screen's view model runs once
 * the signed-in customer's profile has loaded: the cart a guest filled for the current store (kept in the guest
 * slot) is assigned to the customer and becomes their cart.
 */
class Navigator(
    private val storeInfo: StoreInfo,
    private val credentialsHelper: CredentialsHelper,
    private val ordersApi: OrdersApi,
    val dispatcher: CoroutineDispatcher
) {
    /** Where the guest's cart id is kept. */
    val guestCart get() = this

    /** Whether a customer is signed in. */
    val authState get() = credentialsHelper

    /** The orders repository the handover goes through. */
    val orderRepository get() = this

    /** The guest's cart id for the current store, -1 for none. */
    fun guestCartId(): Int = storeInfo.loadGuestCartId()

    /** The guest slot keeps the server's own order id, so it is the remote id as it stands. */
    fun toRemoteId(guestCartId: Int): Int = guestCartId

    private var mergedCartId = -1

    /** The server's `orders/{id}/assign` ([OrdersApi.assignOrder]): the guest's cart becomes the customer's. */
    suspend fun mergeGuestCart(guestCartId: Int): Result<Unit> =
        ordersApi.assignOrder(guestCartId).also { if (it.succeeded) mergedCartId = guestCartId }

    /** The merged cart is the customer's current one now; the guest slot no longer holds it. */
    fun notifyCartChanged() {
        if (mergedCartId == -1) return
        // The guest slot is emptied first: it shares the current-id cache that storeOrderId then sets.
        storeInfo.saveGuestCartId(-1)
        ordersApi.storeOrderId(mergedCartId)
        mergedCartId = -1
    }
}
