package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.params.ProductListParams

/**
 * One page of the store's products for [params], with the cart's amounts in them: the block the
 * department screens run on the dependencies' dispatcher (ExecuteProductsSuspendLambda,
 * getProductsV3SelfCoroutine).
 */
class GetProductsWithLinksContinuation(
    private val params: ProductListParams,
    private val dependencies: StoreDependencies
) : suspend (CoroutineScope) -> Result<ProductWithLinkBaseResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<ProductWithLinkBaseResponse> =
        StoreProductsUseCase(dependencies.storesRepository, dependencies.cartsRepositoryHolder, dependencies.dispatcher)
            .execute(params)
}
