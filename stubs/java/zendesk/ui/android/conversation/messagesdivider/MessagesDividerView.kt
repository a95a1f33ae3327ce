// Stand-in for the support-chat UI view zendesk.ui.android.conversation.messagesdivider.MessagesDividerView:
// a plain label showing a divider's text in its colour and style.
package zendesk.ui.android.conversation.messagesdivider

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.core.MessagesDividerRendering

class MessagesDividerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun render(rendering: MessagesDividerRendering) {
        text = rendering.messagesDivider.text
        rendering.state.textColor?.let { setTextColor(it) }
        rendering.state.textStyle?.let { setTextAppearance(it) }
    }
}
