package app.core

/** What the conversation kit keeps between starts: the device's push token. */
class ConversationKitStorage {
    var pushToken: String? = null
}
