package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Bundles product and order repositories with the dispatcher they share.
 */
class ProductDependencies2

    constructor(
        val productRepository: ProductRepository,
        val ordersRepository: OrdersApi,
        val dispatcher: BaseDispatcher,
        /** The saved store, whose id stands in for a related-products load given none (-1). */
        val fallback: StoreInfo
    ) {
    /** The dispatcher the related products load on (RelatedProductsCoroutine). */
    val ioDispatcher: BaseDispatcher
        get() = dispatcher
}
