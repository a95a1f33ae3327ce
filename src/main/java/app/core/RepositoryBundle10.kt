/*
 * Bundles carts and orders repositories with a nullable coroutine dispatcher named preferences.
 */
package app.core

import app.core.CartRepository2 as CartsRepository
import app.core.OrdersApi as OrdersRepository
import kotlinx.coroutines.CoroutineDispatcher

class RepositoryBundle10(
    val cartsRepository: CartsRepository,
    val ordersRepository: OrdersRepository,
    val preferences: CoroutineDispatcher?
)
