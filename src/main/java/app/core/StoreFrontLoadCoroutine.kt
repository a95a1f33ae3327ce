package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

/**
 * Runs the store-front retrieval for brandId on the holder's dispatcher when invoked.
 */
fun StoreFrontViewModel.loadStoreFront(brandId: Int): suspend CoroutineScope.() -> Any? = {
    val holder = storesCategoriesHolder
    withContext(holder.dispatcher, RetrieveStoreFrontContinuation(holder, brandId, null))
}
