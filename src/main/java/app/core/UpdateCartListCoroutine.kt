/*
 * Sends every product as an update request for the current cart in one repository call.
 */
package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.request.toUpdateCartRequest

internal class UpdateCartListCoroutine(
    private val dependencies: CartStoreDependencies,
    private val products: List<Product>
) {
    suspend fun run(): Any? {
        val cartId: Int = dependencies.cartIdProvider.cartId()

        // Each request is keyed by the product's position in the list
        val mappedProducts = products.mapIndexed { index: Int, product: Product ->
            (index.toString()) to product.toUpdateCartRequest(cartId)
        }.toMap()

        val cartRepository: CartRepository = dependencies.cartRepository
        return cartRepository.updateCarts(mappedProducts)
    }
}
