// Stand-in for the support-chat SDK class
// zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel, which no registry
// serves: the conversation screen's model. The screen is not part of this build; the model holds the
// screen's state, keeps, in order, the actions the screen's parts hand it, and keeps each
// conversation's composer draft (PersistMessagingUiTask into MessagingStorage).
package zendesk.messaging.android.internal.conversationscreen

import app.core.ConversationAction
import app.core.ConversationScreenState
import app.core.PersistMessagingUiTask
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import zendesk.messaging.android.internal.conversationscreen.cache.MessagingStorage
import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence
import zendesk.ui.android.conversation.form.DisplayedField

class ConversationScreenViewModel {
    val conversationState = MutableStateFlow(ConversationScreenState())

    /** The actions handed to the model, oldest first. */
    val actions = mutableListOf<Any>()

    /** The screen's saved UI state: each conversation's composer draft. */
    val messagingStorage = MessagingStorage()

    /** What the screen keeps across a re-creation (the form fields shown, under "mapOfDisplayedFields"). */
    val savedStateHandle = SavedStateHandle()

    /** The form fields shown when none were kept: none. */
    val defaultFields: Map<Int, DisplayedField> = emptyMap()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun dispatch(action: Any) {
        actions.add(action)
        if (action is ConversationAction.PersistComposerText) {
            val persistence = MessagingUIPersistence(action.conversationId, action.composerText)
            scope.launch { PersistMessagingUiTask(messagingStorage, persistence)(this) }
        }
    }

    fun processAction(action: Any) = dispatch(action)

    fun post(action: Any) = dispatch(action)

    fun send(action: Any) = dispatch(action)

    fun handleAction(action: Any) = dispatch(action)

    fun handleConversationAction(action: Any) = dispatch(action)

    /** The model needs no setting up here. */
    fun ensureInitialized() {}
}
