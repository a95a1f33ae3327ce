// Stand-in for the Zendesk UI class zendesk.ui.android.conversation.connectionbanner.ConnectionBannerView,
// which no registry serves: a plain view holding the rendering whose retry callback the app calls.
package zendesk.ui.android.conversation.connectionbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import app.core.ConnectionBannerHider
import app.core.ConversationState

class ConnectionBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    @JvmField
    var rendering: ConnectionBannerRendering = ConnectionBannerRendering()

    /** The banner's text (connection lost, reconnecting, ...). */
    @JvmField
    val labelView: TextView = TextView(context).also { addView(it) }

    /**
     * Takes the rendering [renderingUpdate] makes of the current one: the banner shows while the
     * connection is lost or coming back, with a tap on it retrying.
     */
    fun render(renderingUpdate: (ConnectionBannerRendering) -> ConnectionBannerRendering) {
        rendering = renderingUpdate(rendering)
        val status = rendering.state.status
        labelView.text = when (status) {
            ConversationState.Status.Disconnected -> "Offline"
            ConversationState.Status.Connecting -> "Reconnecting"
            ConversationState.Status.Connected -> "Back online"
            ConversationState.Status.Default -> ""
        }
        visibility = if (status == ConversationState.Status.Default) GONE else VISIBLE
        setOnClickListener { rendering.onRetryClicked() }
        // "Back online" shows for a moment, then the tree's ConnectionBannerHider takes the banner away.
        if (status == ConversationState.Status.Connected) postDelayed(ConnectionBannerHider(this), HIDE_DELAY_MS)
    }

    companion object {
        /** The view's stability flags as the SDK's UI compiler marks its classes; 0 is stable. */
        const val STABILITY = 0

        const val HIDE_DELAY_MS = 3000L
    }
}
