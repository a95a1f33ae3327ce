/*
 * Loads a store's product collection and the cached cart at the same time, then merges them by
 * attaching cart amounts to the products. The class is itself a suspend function of a
 * CoroutineScope; that form ignores the scope and calls the no-argument invoke.
 */
package app.core

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.jsonapi.CollectionProduct
import ru.cynetro.tons.data.model.jsonapi.toProductWithAmounts

class CollectionCartLoader(
    private val useCase: CollectionUseCase.GetStoreProductCollectionWithCart,
    private val id: String
) : suspend (CoroutineScope) -> Result<CollectionProduct> {
    /** The same load, as a block run with a dispatcher (SubDepartmentProductsContinuation runs it so). */
    override suspend fun invoke(scope: CoroutineScope): Result<CollectionProduct> = invoke()

    /**
     * coroutineScope ties both async loads to this call: if one of them throws, the other is
     * cancelled and the exception propagates.
     */
    suspend operator fun invoke(): Result<CollectionProduct> = coroutineScope {
        val storeProduct = async {
            useCase.storeProductRepository.getStoreProduct(id)
        }
        val cart = async {
            useCase.cartRepository.getCartFromCache()
        }
        val storeProductResult = storeProduct.await()
        val cartResult = cart.await()
        val collectionStoreProduct = storeProductResult.data
        val order = cartResult.data

        // Both results must carry data. A collection whose own data is null still succeeds, and
        // null is passed on as the product data.
        if (collectionStoreProduct != null && order != null) {
            // The cart amounts from CartUtils are copied into a HashMap keyed by Int before
            // toProductWithAmounts uses them.
            val cartAmounts = HashMap<Int, BigDecimal?>(CartUtils.cartAmounts(order))
            val dataWithAmounts = collectionStoreProduct.data?.toProductWithAmounts(cartAmounts)
            val collectionProductWithAmounts = CollectionProduct(dataWithAmounts, collectionStoreProduct.links)

            Result.Success(collectionProductWithAmounts)
        } else {
            // The error is taken from the two results by getErrorOrDefault.
            Result.Error(error = storeProductResult.getErrorOrDefault(cartResult))
        }
    }
}
