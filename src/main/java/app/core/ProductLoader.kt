package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.NutritionFacts
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductNutritionFacts
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.onErrorReturn
import ru.cynetro.tons.data.model.toProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProduct

class ProductLoader(
        private val productRepository: ProductRepository,
        private val dispatcher: CoroutineDispatcher
) {
    suspend fun retrieveAlsoBought(ids: Pair2<Int, Int>): Result<List<Product>> {
        // The first id is sent as a string and the second as an Int. An empty list is given to
        // onErrorReturn.
        val result = productRepository.getAlsoBoughtStoreProducts(ids.first.toString(), ids.second)
            .onErrorReturn(emptyList())
        val data = result.data
        return if (data != null) {
            Result.Success(data.map { p -> p.toProduct() })
        } else {
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
        }
    }

    /** The product with its nutrition facts, as [retrieveProduct] loads it (GetProductContinuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadProductWithFacts(ids: Pair2<Int, Int>): Result<ProductDetailsResult> =
        GetProductContinuation(this, ids).invokeSuspend() as Result<ProductDetailsResult>

    /** The products bought with it, as [retrieveProduct] loads them (RetrieveAlsoBoughtContinuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadItems(ids: Pair2<Int, Int>): Result<List<Product>> =
        RetrieveAlsoBoughtContinuation(this, ids).retrieve() as Result<List<Product>>

    suspend fun getProduct(ids: Pair2<Int, Int>): Result<ProductDetailsResult> {
        val result = productRepository.getProduct(ids.first, ids.second)
        val data = result.data
        // A missing nutritionFact or baseInfo gives empty servingSize and size strings, while the
        // other nutrition fields stay null.
        return if (data != null) {
            Result.Success(
                ProductDetailsResult(
                    product = data,
                    nutritionFacts = ProductNutritionFacts(
                        amountPerServing = data.nutritionFact?.amountPerServing,
                        fatsAndCarbohydrates = data.nutritionFact?.fatsAndCarbohydrates,
                        nutritionFacts = NutritionFacts(
                            servingSize = data.nutritionFact?.baseInfo?.servingSize ?: "",
                            size = data.nutritionFact?.baseInfo?.size ?: ""
                        ),
                        otherIngredients = data.nutritionFact?.otherIngredients
                    )
                )
            )
        } else {
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
        }
    }

    /**
     * The product of ids (product id, store id) as its store serves it and as the screen shows it
     * (ProductLoadContinuation); both are null when the load failed.
     */
    suspend operator fun invoke(ids: Pair<Int, Int>): Pair<StoreProduct?, Product?> =
        productRepository.getProductInStore(ids.first, ids.second).data.let { it?.first to it?.second }

    /** The products bought with the product of ids, as their store serves them (ProductsLoadedCallback takes them). */
    suspend fun retrieveAlsoBoughtStoreProducts(ids: Pair2<Int, Int>): Result<List<StoreProduct>> =
        productRepository.getAlsoBoughtStoreProducts(ids.first.toString(), ids.second)
}
