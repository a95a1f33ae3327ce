package app.core

import java.util.Date

/**
 * An activity in conversation [conversationId]: what it is (null when the channel names one this app does not
 * know), when, by whom and from which side, and [lastRead], when that side last read the conversation.
 */
data class DefaultActivityEvent(
    val conversationId: String,
    val activity: ActivityEvent?,
    val timestamp: String?,
    val authorId: String,
    val authorName: String?,
    val role: ActivityTypeCode?,
    val lastRead: Date
)

/** A time the chat service gives in seconds (with a fraction) as a date, to the millisecond. */
fun secondsToDate(seconds: Double): Date = Date((seconds * 1000).toLong())
