// Stand-in for the Zendesk UI class zendesk.ui.android.conversation.connectionbanner.ConnectionBannerView,
// which no registry serves: a plain view holding the rendering whose retry callback the app calls.
package zendesk.ui.android.conversation.connectionbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ConnectionBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    @JvmField
    var rendering: ConnectionBannerRendering = ConnectionBannerRendering()
}
