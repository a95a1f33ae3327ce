package app.core

import com.github.jasminb.jsonapi.Links
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.jsonapi.toProductWithAmounts

/** A collection as its page shows it: the title, its products with their cart amounts, the link to more of them. */
class ProductCollection(val title: String?, val products: List<Product>, val links: Links?)

/**
 * The collection at [url] (ProductCollectionLoader) and the cached cart, loaded together; success
 * needs both.
 */
suspend fun fetchProductCollection(
    dependencies: StoreDependencies,
    url: String
): Result<ProductCollection> = coroutineScope {
    val collection = async { dependencies.storesRepository.retrieveCollection(url) }
    val cart = async { dependencies.cartsRepositoryHolder.getCartFromCache() }
    val collectionResult = collection.await()
    val cartResult = cart.await()
    val data = collectionResult.data
    val order = cartResult.data
    if (data != null && order != null) {
        val products = data.products.orEmpty().toProductWithAmounts(CartUtils.calculateAmounts(order))
        Result.Success(ProductCollection(data.title, products, data.links))
    } else {
        Result.Error(error = collectionResult.getErrorOrDefault(cartResult))
    }
}
