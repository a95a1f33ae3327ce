package app.core

/**
 * Holds the repositories and dispatcher the store front needs, passed together.
 */
internal class StoreFrontDependencies(
    val promotionsRepository: DepartmentSource,
    val storesRepository: StoreProductRepository,
    val cartRepository: CartsRepositoryHolder,
    val dispatcher: BaseDispatcher
)
