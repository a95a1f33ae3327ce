/*
 * Produces a fresh FormState from the current rendering. It first copies the callbacks and screen
 * state, then overwrites each of them with handlers taken from the repository. Those handlers are
 * bound to the view model and to the active conversation id. The copies themselves do not survive
 * in the result, since the later assignments in the same builder block replace every one of them.
 * The exception is screenState, whose copied value is what DisplayFieldsMapper transforms.
 */
package app.core

/**
 * Rebuilds the current rendering with callbacks bound to the active conversation.
 */
class ConversationRenderingMapper(
    private val state: ConversationScreenState,
    private val repository: ConversationRepository,
    private val viewModel: ConversationScreenViewModel,
) : (FormState) -> FormState {

    override fun invoke(currentRendering: FormState): FormState {
        val activeConversation = state.conversation
        // Null when state holds no conversation; the handlers below receive that null unchanged.
        val conversationId = activeConversation?.id
        return FormState(FormState.Builder().apply {
            onBackButtonClicked = currentRendering.onBackButtonClicked
            onSendButtonClicked = currentRendering.onSendButtonClicked
            onAttachButtonClicked = currentRendering.onAttachButtonClicked
            onReplyActionSelected = currentRendering.onReplyActionSelected
            onFailedMessageClicked = currentRendering.onFailedMessageClicked
            onRetryConnectionClicked = currentRendering.onRetryConnectionClicked
            uriHandler = currentRendering.uriHandler
            onFormCompleted = currentRendering.onFormCompleted
            onFormFocusChanged = currentRendering.onFormFocusChanged
            onFormDisplayedFieldsChanged = currentRendering.onFormDisplayedFieldsChanged
            onTyping = currentRendering.onTyping
            onDeniedPermissionActionClicked = currentRendering.onDeniedPermissionActionClicked
            onDeniedPermissionDismissed = currentRendering.onDeniedPermissionDismissed
            onMessageComposerTextChanged = currentRendering.onMessageComposerTextChanged
            onLoadMoreMessages = currentRendering.onLoadMoreMessages
            onRetryLoadMoreClicked = currentRendering.onRetryLoadMoreClicked
            screenState = currentRendering.screenState
            // From here on each copied field is reassigned, so the repository versions win over
            // the values copied from currentRendering.
            onSendButtonClicked = repository.sendMessage(viewModel, conversationId)
            onAttachButtonClicked = repository.attachClickListener
            onBackButtonClicked = repository.backClickListener
            onFailedMessageClicked = repository.failedMessageHandler(viewModel, conversationId)
            onRetryConnectionClicked = repository.retryConnection(viewModel)
            onReplyActionSelected = repository.replyHandler(viewModel, conversationId)
            uriHandler = repository.uriHandler
            onFormCompleted = repository.formCompletedHandler(viewModel, conversationId)
            onFormFocusChanged = repository.formFocusHandler(viewModel)
            onFormDisplayedFieldsChanged = repository.displayedFieldsListener
            onTyping = repository.typingListener
            onDeniedPermissionActionClicked = repository.deniedPermissionAction
            onDeniedPermissionDismissed = repository.deniedPermissionDismissed
            onMessageComposerTextChanged = repository.composerTextHandler(viewModel, conversationId)
            onLoadMoreMessages = repository.loadMoreHandler(viewModel, conversationId)
            // Retrying a failed load-more uses the same handler as loading more, built with the
            // same view model and conversation id.
            onRetryLoadMoreClicked = repository.loadMoreHandler(viewModel, conversationId)
            // Reads the screenState copied from currentRendering earlier in this block, so that
            // copy must stay before this assignment.
            screenState = DisplayFieldsMapper(repository, viewModel, state)(screenState)
        })
    }
}
