package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * What the conversation screen's parts share: the composer's typing events, the handlers the
 * screen's rendering is given (ConversationRenderingMapper binds them to the conversation shown), and
 * the renderings the screen is to take (UpdateEventHandler emits one for each new screen state).
 */
class ConversationRepository(val typingEvents: ConversationTypingEvents = ConversationTypingEvents()) {

    /** The renderings for the screen, each made from one screen state. */
    val renderer = MutableSharedFlow<RenderUpdate>(extraBufferCapacity = 1)

    /** Where the screen's shared work (the typing events' collectors) runs: the screen's lifetime. */
    var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** What the channel's settings turn on for the screen. */
    var settings = ConversationFeatures()

    /** The composer's send button: sends its text to the conversation [conversationId] names. */
    fun sendMessage(viewModel: ConversationScreenViewModel, conversationId: String?): (String) -> Unit =
        ConversationMessageSender(conversationId, this, viewModel)

    // What the screen's own buttons do; the screen sets them.

    var attachClickListener: () -> Unit = {}

    var backClickListener: () -> Unit = {}

    var uriHandler: ResultListener3 = ResultListener3.NONE

    var deniedPermissionAction: () -> Unit = {}

    var deniedPermissionDismissed: () -> Unit = {}

    /** A keystroke in the composer: the typing events start the indicator when none is sent. */
    val typingListener: () -> Unit = { typingEvents.onTyping() }

    /** The form fields shown so far, by position. */
    val displayedFields = mutableMapOf<Int, DisplayedField>()

    val displayedFieldsListener: (DisplayedField) -> Unit = { field -> displayedFields[field.index] = field }

    /** Whether a form field has the focus (the composer then stays hidden). */
    var isFormFocused = false
        private set

    fun formFocusHandler(viewModel: ConversationScreenViewModel): (Boolean) -> Unit = { focused -> isFormFocused = focused }

    /** A tap on a message that failed: it is sent again to the conversation. */
    fun failedMessageHandler(viewModel: ConversationScreenViewModel, conversationId: String?): (ChatItem.FailedMessage) -> Unit =
        FailedMessageReporter(conversationId, viewModel)

    /** A tap on the connection banner: the model reconnects. */
    fun retryConnection(viewModel: ConversationScreenViewModel): () -> Unit = { viewModel.dispatch(ConversationAction.Reconnect) }

    /** A quick reply chosen: it is sent to the conversation. */
    fun replyHandler(viewModel: ConversationScreenViewModel, conversationId: String?): (MessageAction.Reply) -> Unit =
        ReplyActionHandler(conversationId, viewModel)

    /** A form completed: its fields go to the conversation with the form's message. */
    fun formCompletedHandler(viewModel: ConversationScreenViewModel, conversationId: String?): (List<Field>, ChatItem.Message) -> Unit {
        val submit = FormSubmitAction(conversationId, viewModel)
        return { fields, message -> submit(fields, MessageContainer.FormMessageContainer(message)) }
    }

    /** The composer's text as it changes: kept as the conversation's draft. */
    fun composerTextHandler(viewModel: ConversationScreenViewModel, conversationId: String?): (String) -> Unit {
        val sender = ComposerTextSender(conversationId, viewModel)
        return { text -> sender(text) }
    }

    /** More messages asked for, before a time: the model loads them. */
    fun loadMoreHandler(viewModel: ConversationScreenViewModel, conversationId: String?): (Double) -> Unit = { before ->
        conversationId?.let { viewModel.dispatch(ConversationAction.LoadMoreMessages(it, before)) }
    }
}
