// Stand-in for the support-chat UI class zendesk.ui.android.conversation.receipt.MessageReceiptView,
// which no registry serves: a plain view with the receipt label, its status icon and the rendering
// state the app reads.
package zendesk.ui.android.conversation.receipt

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.AccessibilityAnnouncer

class MessageReceiptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    @JvmField
    val labelView: TextView = TextView(context).also { addView(it) }

    /** The status icon beside the label. */
    @JvmField
    val iconView: ImageView = ImageView(context)

    @JvmField
    var status: Int = 0

    /** What the receipt shows: whether it shows at all, and whether with its icon. */
    var viewState = MessageReceiptRendering()

    /** The label comes first in the row, the icon after it. */
    val headerView: TextView get() = labelView

    val footerView: ImageView get() = iconView

    /**
     * Shows the label at once, without the SDK's status animation, and then tells accessibility
     * services the receipt changed (the app's AccessibilityAnnouncer).
     */
    fun showStatus() {
        labelView.visibility = VISIBLE
        post(AccessibilityAnnouncer(this, 1))
    }

    companion object {
        /** The view's stability flags as the SDK's UI compiler marks its classes; 0 is stable. */
        const val STABILITY = 0
    }
}

class MessageReceiptRendering(val state: MessageReceiptState = MessageReceiptState())

data class MessageReceiptState(val showReceipt: Boolean = true, val showIcon: Boolean = true)
