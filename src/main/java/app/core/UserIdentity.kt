package app.core

/** The chat user a login produced: the SDK's own id and the id the app's JWT named. */
data class UserIdentity(val id: String, val externalId: String?)
