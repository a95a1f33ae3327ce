package app.core

/** What NoOpZendeskConversations answers with: the SDK is not initialised. */
typealias ZendeskNoOpState = SdkError.NotInitialized
