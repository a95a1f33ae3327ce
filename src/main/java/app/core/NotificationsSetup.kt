/*
 * Holds the notification repository, the credentials helper and an optional coroutine dispatcher;
 * sessionManager returns that same credentials helper under another name.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class NotificationsSetup(
        val notificationsRepository: NotificationRepository,
        val credentialsHelper: CredentialsHelper,
        val dispatcher: BaseDispatcher?
) {
    /** Tells whether a customer is signed in. */
    val sessionManager: CredentialsHelper
        get() = credentialsHelper
}
