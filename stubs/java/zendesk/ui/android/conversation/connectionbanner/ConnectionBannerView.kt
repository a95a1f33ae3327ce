// Stand-in for the Zendesk UI class zendesk.ui.android.conversation.connectionbanner.ConnectionBannerView,
// which no registry serves: a plain view holding the rendering whose retry callback the app calls.
package zendesk.ui.android.conversation.connectionbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

class ConnectionBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    @JvmField
    var rendering: ConnectionBannerRendering = ConnectionBannerRendering()

    /** The banner's text (connection lost, reconnecting, ...). */
    @JvmField
    val labelView: TextView = TextView(context).also { addView(it) }

    companion object {
        /** The view's stability flags as the SDK's UI compiler marks its classes; 0 is stable. */
        const val STABILITY = 0
    }
}
