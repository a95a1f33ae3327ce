// Stand-in for the support-chat UI class zendesk.ui.android.conversation.composer.MessageComposerRendering,
// which no registry serves: the attach-menu callback the app calls (given the chosen item's id) and
// the composer's send button.
package zendesk.ui.android.conversation.composer

class MessageComposerRendering(
    val onAttachButtonClicked: (Int) -> Unit = {}
) {
    val sendButton = SendButton()

    /** The composer's send button: enabled once there is something to send. */
    class SendButton {
        var enabled = false
            private set

        fun updateState() {
            enabled = true
        }
    }
}
