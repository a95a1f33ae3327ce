/*
 * Groups the store and cart repositories with the dispatcher they run on.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as IDispatcher

internal class RepositoryHolder2(val storesRepository: StoreProductRepository, val cartsRepository: CartRepository2, val dispatcher: IDispatcher)
