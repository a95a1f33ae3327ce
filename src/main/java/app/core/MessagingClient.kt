package app.core

import zendesk.android.messaging.Messaging

/**
 * The tree's name for the support-chat SDK's Messaging: opens the conversation and counts what is
 * unread. ZendeskLogger is the one used before the SDK is initialised.
 */
interface MessagingClient : Messaging
