package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Bundles product and order repositories with the dispatcher they share.
 */
class ProductDependencies2

    constructor(
        val productRepository: ProductRepository,
        val ordersRepository: OrdersApi,
        val dispatcher: BaseDispatcher
    )
