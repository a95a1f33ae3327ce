/*
 * Groups the special-request and store-product repositories with a coroutine dispatcher so they
 * are passed together.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class RepositoryBundle9(
    val specialRequestRepository: SpecialRequestRepository,
    val storesRepository: StoreProductRepository,
    val dispatcher: BaseDispatcher
)
