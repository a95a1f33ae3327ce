/*
 * Holds the notifications and orders repositories along with an optional coroutine dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class RepositoryBundle(
    val notificationsRepository: NotificationRepository,
    val ordersRepository: OrdersApi,
    val preferences: CoroutineDispatcher?
)
