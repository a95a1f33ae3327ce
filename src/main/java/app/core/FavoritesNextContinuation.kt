/*
 * Loads a store product and the cached cart at the same time, then returns the product with
 * amounts computed from the cart, or an error.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.toProductWithAmounts

suspend fun FavoritesDependencies.getFavoritesNext(productId: String): Result<ProductWithLinkBaseResponse> {
  // Because of coroutineScope, a failure thrown by either async block cancels the other and is
  // rethrown here.
  return coroutineScope {
    val favouritesRes = async { storeProductService.getStoreProduct(productId) }
    val cartResult = async {
      // The cache read runs on the holder's own dispatcher.
      withContext(cartsRepositoryHolder.dispatcher) { cartsRepositoryHolder.getCartFromCache() }
    }
    val favourites = favouritesRes.await()
    val cart = cartResult.await()
    val product = favourites.data
    val cartData = cart.data
    // Both requests must succeed to build the combined response
    val success =
        if (product != null && cartData != null) {
          // Cart data of any type other than Order makes this cast throw.
          val order = cartData as Order
          Result.Success(
              product.toProductWithAmounts(CartUtils.calculateAmounts(order))
          )
        } else {
          null
        }
    // If either result has no data, the error comes from the product result, with the cart result
    // as the fallback source.
    success ?: Result.Error(
        error = favourites.getErrorOrDefault(cart)
    )
  }
}
