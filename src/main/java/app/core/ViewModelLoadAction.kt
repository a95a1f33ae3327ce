/*
 * When invoked, sends the Load action to the conversation screen view model's processAction.
 */
package app.core

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

class ViewModelLoadAction(private val viewModel: ConversationScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.processAction(ConversationAction.Load)
    }
}
