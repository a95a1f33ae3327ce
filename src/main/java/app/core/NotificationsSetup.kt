package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher may be null; both other dependencies are required.
 */
class NotificationsSetup(
        val notificationsRepository: NotificationRepository,
        val credentialsHelper: CredentialsHelper,
        val dispatcher: CoroutineDispatcher?
) {
    /** Tells whether a customer is signed in. */
    val sessionManager: CredentialsHelper
        get() = credentialsHelper
}
