// Stand-in for the Zendesk UI class zendesk.ui.android.conversation.composer.MessageComposerRendering,
// which no registry serves: only the attach-menu callback the app calls (given the chosen item's id).
package zendesk.ui.android.conversation.composer

class MessageComposerRendering(
    val onAttachButtonClicked: (Int) -> Unit = {}
)
