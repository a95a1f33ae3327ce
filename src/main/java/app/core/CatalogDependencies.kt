package app.core

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result

/**
 * Groups the cart holder, product-screen dependencies and dispatcher into one constructor
 * argument.
 */
class CatalogDependencies(
    val cartRepository: CartsRepositoryHolder,
    val productScreenDependencies: ProductDependencies,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Loads one page (page, page size) of the store's bought products together with the cart; each
     * product carries its cart amount (zero when absent). Returns the products and whether another
     * page exists; fails when either request fails.
     */
    suspend fun execute(params: Pair<Int, Int>): Result<Pair<List<Product>, Boolean>> = coroutineScope {
        val productsResult = async { loadProductsContinuation(params, productScreenDependencies) }
        val cartResult = async { withContext(cartRepository.dispatcher) { cartRepository.cartsRepository.getCart() } }
        val page = productsResult.await()
        val cart = cartResult.await()
        val products = page.data
        val order = cart.data
        if (products == null || order == null) {
            return@coroutineScope Result.Error<Pair<List<Product>, Boolean>>(
                throwable = page.throwable ?: cart.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE)
            )
        }
        val amounts = HashMap<Int, BigDecimal>()
        order.customerLineItems?.data?.forEach { lineItem ->
            val productId = lineItem.product?.id
            val quantity = lineItem.quantity?.toBigDecimalOrNull()
            if (productId != null && quantity != null) {
                amounts[productId] = quantity
            }
        }
        products.data.forEach { product ->
            product.cartamount = product.id?.let { amounts[it] } ?: BigDecimal.ZERO
        }
        Result.Success(Pair(products.data, products.hasMore))
    }
}
