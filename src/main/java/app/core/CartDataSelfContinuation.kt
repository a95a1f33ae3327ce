/*
 * Loads the cart, optionally tracks a "Checkout Started" event, then fetches phones, an order,
 * payment options and the current address concurrently and merges them into one CartData. A
 * missing cart returns an error at once. A missing part among the other four gives an error from
 * getErrorOrDefault.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.checkout.CartData

suspend fun CoroutineScope.cartDataSelf(repositories: CheckoutRepositories, silent: Boolean): Result<CartData> {
    val orderResponse = repositories.cartsRepository.getCart()
    val orderOrError: Result<Pair<CartData, Int>> = orderResponse.data?.let {
        // An id of -1 counts as unknown, so the repository's current order id is used instead. For
        // example, cart id 42 stays 42, and cart id -1 becomes currentOrderId(), which may also be
        // -1.
        val localOrderId = it.id.takeUnless { id -> id == -1 } ?: repositories.cartsRepository.currentOrderId()
        if (!silent) {
            val analytics = AnalyticsTracker.analytics
            if (analytics != null) {
                val props = AnalyticsEvent()
                // A -1 id is passed as null, so no order id is attached when none is known.
                AnalyticsTracker.addOrderProperties(props, it, localOrderId.takeIf { id -> id != -1 })
                analytics.track("Checkout Started", props, null)
            }
        }
        Result.Success(CartData(it) to localOrderId)
    } ?: Result.Error(throwable = orderResponse.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
    val order = orderOrError.data ?: return Result.Error(throwable = orderOrError.throwable
        ?: UnsupportedOperationException(NO_DATA_MESSAGE))
    val orderId = order.second
    // All four jobs start before any await, so they run concurrently in this scope; two of them
    // switch to their own dispatchers.
    val phonesResponse = async { repositories.phonesRepository.getAllPhones() }
    val orderResponse2 = async {
        repositories.ordersRepository.retrieveOrderV2(orderId)
    }
    val pickUpResponse = async {
        withContext(repositories.paymentDependencies.dispatcher) {
            PaymentOptionsCoroutine(repositories.paymentDependencies, order.first.order)
        }
    }
    val curAddressResponse = async {
        withContext(repositories.responseBundle.dispatcher) {
            repositories.responseBundle.loadAddress()
        }
    }
    val phones = phonesResponse.await()
    val order2 = orderResponse2.await()
    val pickUps = pickUpResponse.await()
    val curAddress = curAddressResponse.await()
    val phonesData = phones.data
    val order2Data = order2.data
    val pickUpsData = pickUps.data
    val curAddressData = curAddress.data
    // All four results must carry data; if any lacks it, none of the fetched values are merged.
    val data =
        if (curAddressData != null && pickUpsData != null && phonesData != null && order2Data != null) Result.Success(
            order.first.let {
                // The cart's own order is kept, and the other fields come from the four parallel
                // results.
                it.copy(it.order,
                    curAddressData,
                    phonesData,
                    order2Data.loyaltyCard,
                    order2Data.promotions,
                    order2Data.adjustments,
                    pickUpsData
                )
            })
        else Result.Error(throwable = getErrorOrDefault(phones, order2, pickUps, curAddress))
    return data
}
