package app.core

import kotlinx.coroutines.CoroutineDispatcher as Preferences

/**
 * Only preferences may be null; both repositories are always required.
 */
class RepositoryBundle(
    val notificationsRepository: NotificationRepository,
    val ordersRepository: OrdersApi,
    val preferences: Preferences?
)
