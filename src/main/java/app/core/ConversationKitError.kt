package app.core

/** Why the conversation kit could not do what it was asked. */
sealed class ConversationKitError(message: String) : Exception(message) {
    /** The kit could not be set up for its channel. */
    object SetupFailed : ConversationKitError("The conversation kit could not be set up")
}
