// Stand-in for the Zendesk UI class zendesk.ui.android.conversation.messageloadmore.MessageLoadMoreView,
// which no registry serves: a plain view holding the rendering whose retry callback the app calls.
package zendesk.ui.android.conversation.messageloadmore

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MessageLoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    @JvmField
    var rendering: MessageLoadMoreRendering = MessageLoadMoreRendering()
}
