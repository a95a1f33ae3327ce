/*
 * Builds an Intent for ConversationActivity at construction and sets its credentials to
 * "channelKey=" followed by the given channel key.
 */
package app.core

import android.content.Context
import android.content.Intent
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

internal class ConversationIntentFactory(
    context: Context?,
    credentials: ConversationCredentials
) {
    val intent: Intent = Intent(context, ConversationActivity::class.java)
        .also { intent ->
            intent.credentials = "channelKey=" + credentials.channelKey
        }
}
