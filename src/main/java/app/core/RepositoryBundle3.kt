/*
 * Groups the carts repository, the orders API and a coroutine dispatcher in one holder.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class RepositoryBundle3(
    @JvmField val cartsRepository: CartRepository2,
    @JvmField val ordersRepository: OrdersApi,
    @JvmField val dispatcher: BaseDispatcher
)
