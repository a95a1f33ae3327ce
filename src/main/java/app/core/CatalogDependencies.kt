package app.core

/**
 * Groups the cart holder, product-screen dependencies and dispatcher into one constructor
 * argument.
 */
class CatalogDependencies(
    val cartRepository: CartsRepositoryHolder,
    val productScreenDependencies: ProductScreenDependencies,
    val preferences: BaseDispatcher
)
