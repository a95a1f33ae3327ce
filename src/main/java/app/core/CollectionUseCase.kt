package app.core

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.jsonapi.CollectionProduct
import ru.cynetro.tons.data.model.jsonapi.toProductWithAmounts

/**
 * The products of a collection at the given address (the collection's URL or its next page's
 * link), with the cart's amounts in them.
 */
class CollectionUseCase(
    private val storesRepository: StoreProductRepository,
    private val cartsRepositoryHolder: CartsRepositoryHolder,
    private val dispatcher: CoroutineDispatcher
) {
    /** The collection and the cart load together; success needs both. */
    suspend fun execute(url: String): Result<CollectionProduct> = withContext(dispatcher) {
        val collection = async { storesRepository.retrieveCollectionStoreProduct(url) }
        val cart = async { withContext(cartsRepositoryHolder.dispatcher) { GetCartFromCacheSuspend(cartsRepositoryHolder)() } }

        val collectionResult = collection.await()
        val cartResult = cart.await()

        val order = cartResult.data
        val data = collectionResult.data
        if (data != null && order != null) {
            val amounts = HashMap<Int, BigDecimal?>(CartUtils.cartAmounts(order))
            Result.Success(CollectionProduct(data.data?.toProductWithAmounts(amounts), data.links))
        } else {
            Result.Error(throwable = getErrorOrDefault(collectionResult, cartResult))
        }
    }
}
