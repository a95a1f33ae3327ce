/*
 * Groups the repositories and coroutine dispatcher that store front code receives together.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class StoreFrontDependencies(
    val promotionsRepository: DepartmentSource,
    val storesRepository: StoreProductRepository,
    val cartRepository: CartsRepositoryHolder,
    val dispatcher: BaseDispatcher
)
