package app.core

/**
 * Bundles product and order repositories with the dispatcher they share.
 */
class ProductDependencies2

    constructor(
        val productRepository: ProductRepository,
        val ordersRepository: OrdersRepository,
        val dispatcher: BaseDispatcher
    )
