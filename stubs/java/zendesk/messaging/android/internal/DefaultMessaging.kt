// Stand-in for the support-chat SDK class zendesk.messaging.android.internal.DefaultMessaging, the
// Messaging the SDK hands out once initialised. showMessaging opens the conversation screen (the
// ConversationActivity stand-in, made from the tree's parts); the unread count is what the logged-in
// user has not read in their conversations.
package zendesk.messaging.android.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.core.ChatRepository
import zendesk.android.messaging.Messaging
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

class DefaultMessaging(val conversationKit: ChatRepository) : Messaging {
    /** Opens the conversation screen; from a context that is no activity, in a task of its own. */
    override fun showMessaging(context: Context) {
        val intent = Intent(context, ConversationActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun unreadMessageCount(): Int =
        conversationKit.currentUser()?.conversations?.sumOf { it.myself?.unreadCount ?: 0 } ?: 0

    /**
     * The SDK's answer to a persisted user being received: its conversations are read again. Here they come from
     * ChatRepository each time they are asked for, so nothing is held that would need reading again.
     */
    suspend fun handlePersistedUserReceivedEvent(event: Any?) = Unit
}
