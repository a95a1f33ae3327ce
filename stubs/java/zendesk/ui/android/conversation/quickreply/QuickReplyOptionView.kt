// Stand-in for the support-chat UI view zendesk.ui.android.conversation.quickreply.QuickReplyOptionView:
// a plain frame around one option's button.
package zendesk.ui.android.conversation.quickreply

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class QuickReplyOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
