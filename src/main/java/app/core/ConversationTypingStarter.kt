/*
 * Waits for the first conversation id from the screen state, wires the repository's shared
 * typing-events object to this view model and scope once, starts its two collectors, then
 * dispatches a conversation-read activity event.
 */
package app.core

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ConversationTypingStarter(
    private val viewModel: ConversationScreenViewModel,
    private val conversationRepository: ConversationRepository
) {
    suspend fun start() {
        val conversationId = ConversationIdFlow(viewModel.conversationState).first()

        val coroutineScope = conversationRepository.scope
        conversationRepository.typingEvents.apply {
            // Inside apply, viewModel means the typing-events field, not this class's; non-null
            // means an earlier call set it up, so collectors are not launched twice.
            if (viewModel != null) {
                MessagingLog.info(
                    "ConversationTypingEvents",
                    "ConversationTypingEvents is already initialized returning early.",
                )
            } else {
                viewModel = this@ConversationTypingStarter.viewModel
                this.conversationId = conversationId
                scope = coroutineScope

                coroutineScope.launch {
                    collectTypingEvents()
                }
                coroutineScope.launch {
                    collectNotifications()
                }
            }
        }
        viewModel.dispatch(ConversationAction.SendActivityData(ActivityEvent.CONVERSATION_READ, conversationId))
    }
}
