/*
 * Groups the special-request, store-product and orders repositories with a dispatcher, so one
 * object carries them together.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class CheckoutDependencies

    constructor(
        val specialRequestRepository: SpecialRequestRepository,
        val storeRepository: StoreProductRepository,
        val orderRepository: OrdersRemoteRepository,
        val dispatcher: BaseDispatcher
    )
