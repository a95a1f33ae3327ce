// Stand-in for the Zendesk UI class zendesk.ui.android.conversation.connectionbanner.ConnectionBannerRendering,
// which no registry serves: only the retry callback the app calls.
package zendesk.ui.android.conversation.connectionbanner

class ConnectionBannerRendering(
    @JvmField val onRetryClicked: () -> Unit = {}
)
