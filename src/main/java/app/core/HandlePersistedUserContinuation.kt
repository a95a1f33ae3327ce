/*
 * Passes null to DefaultMessaging's persisted-user received event handler and returns its result.
 */
package app.core

import zendesk.messaging.android.internal.DefaultMessaging

suspend fun handlePersistedUserContinuation(defaultMessaging: DefaultMessaging) =
    defaultMessaging.handlePersistedUserReceivedEvent(null)
