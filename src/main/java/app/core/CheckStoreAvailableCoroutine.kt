package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

suspend fun CheckStoreAvailableCoroutine(
    model: StoreFrontViewModel,
    store: Store
) : Any? {
  val repository = model.deliveryRepository
  val request = DeliveryTimeModel(
      store.id.toString(),
      productCount = model.basketStorage.productCount()
  )
  // Runs the delivery-time request on the repository's dispatcher and returns its result untyped.
  return withContext(repository.dispatcher, DeliveryTimesCoroutine(request, repository, null))
}
