package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result

class RetrieveRelatedProductsCoroutine(
    private val productIdAndLimit: Pair<String, Int>,
    private val dependencies: ProductDependencies2

) : suspend (CoroutineScope) -> Result<List<Product>?> {
    /** The same load, as the block RelatedProductsCoroutine runs on the I/O dispatcher. */
    override suspend fun invoke(scope: CoroutineScope): Result<List<Product>?> = invoke()

    suspend operator fun invoke(): Result<List<Product>?> {

        // The second value is the store id: -1 means the saved store's, and any other value,
        // including 0, is passed as is.
        return dependencies.productRepository.getRelatedProducts(
            productIdAndLimit.first,
            productIdAndLimit.second.takeIf { it != -1 } ?: dependencies.fallback.loadStoreId()
        )
    }
}
