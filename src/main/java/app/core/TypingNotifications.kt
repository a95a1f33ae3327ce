package app.core

/**
 * Collects the composer's keystrokes for as long as the screen lives: each one starts a typing
 * indicator when none is being sent (the tree's TypingEventsCollector).
 */
suspend fun ConversationTypingEvents.collectNotifications() = TypingEventsCollector(this).collect()
