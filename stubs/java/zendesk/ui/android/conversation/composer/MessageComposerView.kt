// Stand-in for the Zendesk UI class zendesk.ui.android.conversation.composer.MessageComposerView,
// which no registry serves: a plain view holding the rendering whose attach callback the app calls.
package zendesk.ui.android.conversation.composer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MessageComposerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    @JvmField
    var rendering: MessageComposerRendering = MessageComposerRendering()
}
