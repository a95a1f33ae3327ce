package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

suspend fun CheckStoreAvailableCoroutine(
    model: StoreFrontViewModel,
    store: Store
) : Result<TimeslotsPerDay> {
  val dependencies = model.deliveryTimesDependencies
  // The next slot for the chosen area; the order cost keeps its default.
  val request = DeliveryTimeModel(
      store.id.toString(),
      destinationAreaId = model.storeInfo.loadAreaId()
  )
  // Runs the delivery-time request on the dependencies' dispatcher.
  return withContext(dependencies.dispatcher) { DeliveryTimesCoroutine(request, dependencies)() }
}
