// Stand-in for the support-chat UI class zendesk.ui.android.conversation.header.ConversationHeaderRendering,
// which no registry serves: what the conversation screen's header shows (title, subtitle, logo,
// colours) and what its back button does.
package zendesk.ui.android.conversation.header

import app.core.ConversationHeaderState

class ConversationHeaderRendering(builder: Builder = Builder()) {
    val onBackButtonClicked: () -> Unit = builder.onBackButtonClicked
    val state: ConversationHeaderState = builder.state

    class Builder {
        var onBackButtonClicked: () -> Unit = {}
        var state: ConversationHeaderState = ConversationHeaderState()
    }
}
