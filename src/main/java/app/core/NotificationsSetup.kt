package app.core

/**
 * The dispatcher may be null; both other dependencies are required.
 */
class NotificationsSetup(
        val notificationsRepository: NotificationRepository,
        val credentialsHelper: CredentialsHelper,
        val dispatcher: BaseDispatcher?
)
