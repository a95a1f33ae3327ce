package app.core

import zendesk.android.messaging.Messaging

/** The SDK's Messaging under the name MessagingBundle gives it. */
typealias MessagingService = Messaging
