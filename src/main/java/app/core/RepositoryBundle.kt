package app.core

/**
 * Only preferences may be null; both repositories are always required.
 */
class RepositoryBundle(
    val notificationsRepository: NotificationRepository,
    val ordersRepository: OrderRepository,
    val preferences: Preferences?
)
