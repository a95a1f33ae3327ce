/*
 * Groups the special request and store repositories with an optional coroutine dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class SpecialRequestDependencies(
    val specialRequestRepository: SpecialRequestRepository,
    val storesRepository: StoreProductRepository,
    val dispatcher: BaseDispatcher?
)
