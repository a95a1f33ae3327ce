/*
 * Orders messages by creation time, or by received time when created is null; a null time sorts
 * first.
 */
package app.core

import zendesk.conversationkit.android.model.Message

class MessageDateComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message): Int =
            compareValues(
                    o1.created ?: o1.received,
                    o2.created ?: o2.received
            )
}
