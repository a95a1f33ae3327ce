/*
 * Groups the product and store product repositories with a coroutine dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class ProductDependencies(val productRepository: ProductRepository,
                          val storesRepository: StoreProductRepository,
                          val dispatcher: BaseDispatcher)
