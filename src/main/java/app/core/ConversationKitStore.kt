package app.core

/**
 * The conversation kit's store: the dispatchers its work runs on (Puma; a listener is removed on its io) and the
 * event listeners it tells (Koala, a set, so a listener is held once).
 */
class ConversationKitStore(val Puma: CoroutinesDispatcherProvider = CoroutinesDispatcherProvider()) {
    val Koala = mutableSetOf<ConversationEventListener>()
}
