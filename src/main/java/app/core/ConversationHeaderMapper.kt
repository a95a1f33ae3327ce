package app.core

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView
import zendesk.ui.android.conversation.header.ConversationHeaderRendering

internal class ConversationHeaderMapper(private val host: ConversationScreenView) : Function1<ConversationHeaderRendering, ConversationHeaderRendering> {
  override fun invoke(conversationHeaderRendering: ConversationHeaderRendering): ConversationHeaderRendering {
    val builder = ConversationHeaderRendering.Builder()
    builder.onBackButtonClicked = conversationHeaderRendering.onBackButtonClicked
    builder.state = conversationHeaderRendering.state
    // state is transformed by ConversationScreenStateMapper, and the copied onBackButtonClicked
    // is then replaced by a call to the host's back-button callback.
    builder.state = ConversationScreenStateMapper(host).invoke(builder.state)
    builder.onBackButtonClicked = { host.callbacks.onBackButtonClicked() }
    return ConversationHeaderRendering(builder)
  }
}
