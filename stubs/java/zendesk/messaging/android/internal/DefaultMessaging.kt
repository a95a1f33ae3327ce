// Stand-in for the support-chat SDK class zendesk.messaging.android.internal.DefaultMessaging, the
// Messaging the SDK hands out once initialised. The SDK's conversation screen is not part of this
// build, so showMessaging records the request instead of opening it; the unread count is what the
// logged-in user has not read in their conversations.
package zendesk.messaging.android.internal

import android.content.Context
import app.core.ChatRepository
import zendesk.android.messaging.Messaging

class DefaultMessaging(private val conversationKit: ChatRepository) : Messaging {
    /** How many times the conversation was asked for. */
    var showMessagingRequests = 0
        private set

    override fun showMessaging(context: Context) {
        showMessagingRequests++
    }

    override fun unreadMessageCount(): Int =
        conversationKit.currentUser()?.conversations?.sumOf { it.myself?.unreadCount ?: 0 } ?: 0
}
