// Stand-in for the Zendesk UI class zendesk.ui.android.conversation.connectionbanner.ConnectionBannerRendering,
// which no registry serves: the banner's retry callback and its state (the connection status it tells),
// made through its Builder as the tree's ConnectionBannerRenderer does.
package zendesk.ui.android.conversation.connectionbanner

import app.core.ConversationState
import app.core.Logger

class ConnectionBannerRendering(
    @JvmField val onRetryClicked: () -> Unit = { Logger.warn("ConnectionBannerRendering", "ConnectionBannerRendering#onRetryClicked == null") },
    @JvmField val state: ConversationState = ConversationState()
) {
    /** Starts as a copy of [rendering]; change what differs, then [build]. */
    class Builder(rendering: ConnectionBannerRendering = ConnectionBannerRendering()) {
        var onRetryClicked: () -> Unit = rendering.onRetryClicked
        var state: ConversationState = rendering.state

        fun onRetry(onRetryClicked: () -> Unit): Builder = apply { this.onRetryClicked = onRetryClicked }

        fun state(state: ConversationState): Builder = apply { this.state = state }

        fun build() = ConnectionBannerRendering(onRetryClicked, state)
    }
}
