// Stand-in for the support-chat SDK class
// zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel, which no registry
// serves: the conversation screen's model. The screen is not part of this build; the model holds the
// screen's state and keeps, in order, the actions the screen's parts hand it.
package zendesk.messaging.android.internal.conversationscreen

import app.core.ConversationScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class ConversationScreenViewModel {
    val conversationState = MutableStateFlow(ConversationScreenState())

    /** The actions handed to the model, oldest first. */
    val actions = mutableListOf<Any>()

    fun dispatch(action: Any) {
        actions.add(action)
    }

    fun processAction(action: Any) = dispatch(action)

    fun post(action: Any) = dispatch(action)

    fun send(action: Any) = dispatch(action)

    fun handleAction(action: Any) = dispatch(action)

    fun handleConversationAction(action: Any) = dispatch(action)

    /** The model needs no setting up here. */
    fun ensureInitialized() {}
}
