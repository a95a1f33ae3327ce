// Stand-in for the support-chat SDK interface zendesk.android.messaging.MessagingFactory: makes the
// Messaging part of the SDK once its conversation kit is set up.
package zendesk.android.messaging

import android.content.Context
import app.core.ChatRepository

interface MessagingFactory {
    fun create(context: Context, conversationKit: ChatRepository): Messaging
}
