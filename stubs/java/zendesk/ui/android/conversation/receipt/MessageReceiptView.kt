// Stand-in for the Zendesk UI class zendesk.ui.android.conversation.receipt.MessageReceiptView,
// which no registry serves: a plain view with the receipt label and status the app reads.
package zendesk.ui.android.conversation.receipt

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class MessageReceiptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    @JvmField
    val labelView: TextView = TextView(context).also { addView(it) }

    @JvmField
    var status: Int = 0

    /** Shows the label at once, without the SDK's status animation. */
    fun showStatus() {
        labelView.visibility = VISIBLE
    }
}
