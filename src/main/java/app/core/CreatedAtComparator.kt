/*
 * Orders messages by their received time, earliest first.
 */
package app.core

import zendesk.conversationkit.android.model.Message

internal class CreatedAtComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message) = compareValues(o1.received, o2.received)
}
