// Stand-in for the support-chat SDK class zendesk.messaging.android.DefaultMessagingFactory.
package zendesk.messaging.android

import android.content.Context
import app.core.ChatRepository
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory
import zendesk.messaging.android.internal.DefaultMessaging

/**
 * Creates the Messaging object by wrapping the given repository in a DefaultMessaging; the context
 * is ignored.
 */
class DefaultMessagingFactory : MessagingFactory {
    override fun create(context: Context, conversationKit: ChatRepository): Messaging =
        DefaultMessaging(conversationKit)
}
