/*
 * Builds a delivery-time request from the store and the order's delivery address. It then has the
 * profile repository emit delivery times on that repository's own dispatcher.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.cart.CartViewModel

suspend fun CartViewModel.getDeliveryTimes(store: Store?, order: Order, type: String?) =
    order.deliveryAddress.let {
        val settlementId = store?.deliveryAreaIds?.getOrNull(0)
        // The area of the delivery address takes precedence over the store's first delivery area
        val districtId = it?.area?.id
        val model = DeliveryTimeModel(
            storeId = store?.id.toString(),
            settlementId = districtId ?: settlementId ?: 0,
            streetId = type
        )
        withContext(profileRepository.dispatcher) {
            profileRepository.emitDeliveryTimes(model)
        }
    }
