// Stand-in for the support-chat UI view zendesk.ui.android.conversation.quickreply.QuickReplyView,
// which no registry serves: a plain view holding its option views, its style and the callback told
// which option was chosen.
package zendesk.ui.android.conversation.quickreply

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.core.QuickReplySelection

class QuickReplyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Holds one QuickReplyOptionView an option. */
    val optionsContainer: LinearLayout = LinearLayout(context).also { addView(it) }

    var config = QuickReplyConfig()

    var rendering = QuickReplyRendering()
}

class QuickReplyConfig(val style: QuickReplyStyle = QuickReplyStyle())

/** The colour of an option once chosen. */
class QuickReplyStyle(val selectedColor: Int? = null)

class QuickReplyRendering(val onOptionSelected: ((QuickReplySelection) -> Unit)? = null)
