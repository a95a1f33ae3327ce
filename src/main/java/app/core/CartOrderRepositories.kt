/*
 * Groups the cart repository, orders API and coroutine dispatcher into one holder.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class CartOrderRepositories(
    val cartsRepository: CartRepository,
    val ordersRepository: OrdersApi,
    val dispatcher: BaseDispatcher
)
