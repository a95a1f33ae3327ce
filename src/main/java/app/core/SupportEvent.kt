/*
 * A closed set of support events: authentication failure, a change in unread count, and creation
 * of a conversation. The first two write equals, hashCode and toString by hand over their single
 * property, which gives them value equality like a data class. Created is a data class, so it gets
 * those members generated.
 */
package app.core

import zendesk.conversationkit.android.model.Conversation

sealed class SupportEvent {

    class AuthenticationFailed(val error: Throwable) : SupportEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthenticationFailed) return false

            // Equality relies on the error's own equals; Throwable itself compares by identity, so
            // two separate failures with the same message are not equal.
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "AuthenticationFailed(error=$error)"
        }
    }

    class UnreadMessageCountChanged(
        val currentUnreadCount: Int,
    ) : SupportEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnreadMessageCountChanged) return false

            if (currentUnreadCount != other.currentUnreadCount) return false

            return true
        }

        override fun hashCode(): Int {
            // The count itself is the hash, so equal counts hash equally; for example, a count of
            // 3 hashes to 3.
            return currentUnreadCount
        }

        override fun toString(): String {
            return "UnreadMessageCountChanged(currentUnreadCount=$currentUnreadCount)"
        }
    }

    /** A conversation was created for the user. */
    data class Created(val conversation: Conversation) : SupportEvent()
}
