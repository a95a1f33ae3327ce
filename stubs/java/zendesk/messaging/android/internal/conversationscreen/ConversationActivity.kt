// Stand-in for the support-chat SDK screen
// zendesk.messaging.android.internal.conversationscreen.ConversationActivity, which no registry serves:
// an empty screen with the conversation's model; it is not declared in the manifest, so nothing opens it.
package zendesk.messaging.android.internal.conversationscreen

import androidx.appcompat.app.AppCompatActivity

class ConversationActivity : AppCompatActivity() {
    var conversationScreenViewModel: ConversationScreenViewModel? = null
        private set

    /** Makes the screen's model once and answers it. */
    suspend fun setupConversationScreenViewModel(): ConversationScreenViewModel =
        conversationScreenViewModel ?: ConversationScreenViewModel().also { conversationScreenViewModel = it }
}
