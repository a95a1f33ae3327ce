/*
 * Orders messages by created time, earliest first, falling back to received time when created is
 * null.
 */
package app.core

import zendesk.conversationkit.android.model.Message

internal class DateComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message) = compareValues(o1.created ?: o1.received, o2.created ?: o2.received)
}
