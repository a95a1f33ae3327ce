// Stand-in for the Zendesk UI class zendesk.ui.android.conversation.messageloadmore.MessageLoadMoreRendering,
// which no registry serves: only the retry callback the app calls.
package zendesk.ui.android.conversation.messageloadmore

class MessageLoadMoreRendering(
    @JvmField val onRetryClicked: () -> Unit = {}
)
