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
    /** What the collection's loader (CollectionCartLoader) reads: the store's products and the cached cart. */
    class GetStoreProductCollectionWithCart(
        val storeProductRepository: StoreProductRepository,
        val cartRepository: CartsRepositoryHolder,
        val dispatcher: CoroutineDispatcher
    )

    /** What the collection's loader reads, with the dispatcher it runs on. */
    val collectionRepository: GetStoreProductCollectionWithCart
        get() = GetStoreProductCollectionWithCart(storesRepository, cartsRepositoryHolder, dispatcher)

    /** The collection and the cart load together (CollectionCartLoader); success needs both. */
    suspend fun execute(url: String): Result<CollectionProduct> = withContext(dispatcher) {
        CollectionCartLoader(collectionRepository, url)()
    }
}
