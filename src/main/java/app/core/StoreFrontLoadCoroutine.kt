package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

/**
 * Runs the store-front retrieval for brandId on the holder's dispatcher.
 */
suspend fun StoreFrontViewModel.loadStoreFront(brandId: Int): Result<StoreFrontModel> {
    val holder = storesCategoriesHolder
    return withContext(holder.dispatcher) { holder.retrieveStoreFront(brandId) }
}
