/*
 * Loads the next page of store products behind a link and tags it with the amounts already in the
 * cart. Both reads start together on the use case's dispatcher, and the cart read switches to the
 * cart holder's own dispatcher. execute, search and the StoreDependencies extension all go through
 * invoke; the extension builds a new use case on every call.
 */
package app.core

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.toProductWithAmounts

class GetProductsWithLinksNextUseCase(
    private val storesRepository: StoreProductRepository,
    private val cartsRepositoryHolder: CartsRepositoryHolder,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(link: String): Result<ProductWithLinkBaseResponse> = withContext(dispatcher) {
        val product = async { storesRepository.retrieveStoreProductNext(link) }
        // The cart comes from cache and runs on the cart holder's dispatcher, not the one this use
        // case was given.
        val cart = async { withContext(cartsRepositoryHolder.dispatcher) { GetCartFromCacheSuspend(cartsRepositoryHolder)() } }

        // Awaiting the product first only orders the waits, because both requests are already
        // running.
        val productResult = product.await()
        val cartResult = cart.await()

        val order = cartResult.data
        val data = productResult.data
        // Success needs both data values. If either is null, getErrorOrDefault builds the Error
        // from the two results.
        if (data != null && order != null) {
            // The cart amounts are copied into a HashMap with Int keys and nullable BigDecimal
            // values before toProductWithAmounts receives them.
            Result.Success(data.toProductWithAmounts(HashMap<Int, BigDecimal?>(CartUtils.cartAmounts(order))))
        } else {
            val errorOrDefault = getErrorOrDefault(productResult, cartResult)
            Result.Error(throwable = errorOrDefault)
        }
    }

    /** The page behind [link] ([invoke]), as ProductsV3NextContinuation asks it. */
    suspend fun execute(link: String): Result<ProductWithLinkBaseResponse> = invoke(link)

    /** The same, as the product search asks its next page (searchProductsNextCoroutine). */
    suspend fun search(link: String): Result<ProductWithLinkBaseResponse> = invoke(link)
}

/** The page behind a next link with the cart's amounts ([GetProductsWithLinksNextUseCase]), as ShopDepartmentNewProductsContinuation asks the store's dependencies. */
suspend fun StoreDependencies.getProductsWithLinksNext(link: String): Result<ProductWithLinkBaseResponse> =
    GetProductsWithLinksNextUseCase(storesRepository, cartsRepositoryHolder, dispatcher)(link)
