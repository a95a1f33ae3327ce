package app.core

/** The device's push token as the conversation kit registers it for a user. */
data class PushNotificationToken(val token: String)
