package app.core

import zendesk.android.messaging.MessagingFactory

/** The configuration the SDK is initialised with: the factory that makes its Messaging. */
typealias SdkConfiguration = MessagingFactory
