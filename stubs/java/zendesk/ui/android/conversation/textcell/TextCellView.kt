// Stand-in for the support-chat UI class zendesk.ui.android.conversation.textcell.TextCellView, which no
// registry serves: a plain label showing a text message's bubble.
package zendesk.ui.android.conversation.textcell

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
