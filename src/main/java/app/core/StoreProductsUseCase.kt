package app.core

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.data.model.toProductWithAmounts

class GetStoreProductsFilterUseCase(
    private val storesRepository: StoreProductRepository,
    private val context: BaseDispatcher
) {

    suspend operator fun invoke(params: ProductListParams): Result<List<StoreProductFilter>> {
        // Runs on the injected dispatcher rather than the caller's context.
        return withContext(context) {
            // The repository's store id replaces any storeId the caller passed; the caller's
            // params stay unchanged.
            val filterParam = params.copy(storeId = storesRepository.getStoreId())
            return@withContext storesRepository.retrieveStoreProductFilters(filterParam)
        }
    }
}

/**
 * One page of the store's products for the given params, with the cart's amounts in them, and the
 * filters the store offers for those params.
 */
class StoreProductsUseCase(
    private val storesRepository: StoreProductRepository,
    private val cartsRepositoryHolder: CartsRepositoryHolder,
    private val dispatcher: CoroutineDispatcher
) {
    /** Products and the cart load together; success needs both. */
    suspend fun execute(params: ProductListParams): Result<ProductWithLinkBaseResponse> = withContext(dispatcher) {
        val product = async { storesRepository.retrieveStoreProductsSelf(params) }
        val cart = async { withContext(cartsRepositoryHolder.dispatcher) { GetCartFromCacheSuspend(cartsRepositoryHolder)() } }

        val productResult = product.await()
        val cartResult = cart.await()

        val order = cartResult.data
        val data = productResult.data
        if (data != null && order != null) {
            Result.Success(data.toProductWithAmounts(HashMap<Int, BigDecimal?>(CartUtils.cartAmounts(order))))
        } else {
            Result.Error(throwable = getErrorOrDefault(productResult, cartResult))
        }
    }

    /** The filters for the current store, whatever store id the params hold. */
    suspend fun getAvailableFilters(params: ProductListParams): Result<List<StoreProductFilter>> =
        GetStoreProductsFilterUseCase(storesRepository, dispatcher)(params)

    /** The repository, cart holder and dispatcher this use case reads with (getProductsV3SelfCoroutine). */
    val dependencies: StoreDependencies
        get() = StoreDependencies(storesRepository, cartsRepositoryHolder, dispatcher)

    /** The filters for the current store ([getAvailableFilters]), as the department screen asks. */
    suspend fun getFilters(params: ProductListParams): Result<List<StoreProductFilter>> = getAvailableFilters(params)
}
