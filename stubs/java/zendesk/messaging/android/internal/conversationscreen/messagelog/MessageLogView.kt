// Stand-in for the support-chat SDK view
// zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView, which no registry
// serves: the conversation's message list (a RecyclerView) with the scroll bookkeeping the app's
// listeners keep on it. It registers them as the SDK's view does: ScrollStateTracker sums the user's
// scrolling and tells the rendering whether the first message shows; MessageLogLayoutListener keeps
// the list in place when the view's height changes (the keyboard opens or closes).
package zendesk.messaging.android.internal.conversationscreen.messagelog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.MessageLogLayoutListener
import app.core.ScrollStateTracker
import java.util.concurrent.atomic.AtomicInteger

class MessageLogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** What the list reports back: whether its first message is in view after a scroll. */
    class Rendering(@JvmField val onFirstMessageShown: (Boolean) -> Unit = {})

    @JvmField
    var rendering = Rendering()

    @JvmField
    val layoutManager = LinearLayoutManager(context)

    @JvmField
    val recyclerView: RecyclerView = RecyclerView(context).also {
        it.layoutManager = layoutManager
        addView(it)
    }

    /** The vertical distance the user has scrolled the list, summed while a scroll runs. */
    @JvmField
    val scrolledBy = AtomicInteger(0)

    init {
        recyclerView.addOnScrollListener(ScrollStateTracker(this))
        recyclerView.addOnLayoutChangeListener(MessageLogLayoutListener(this))
    }

    companion object {
        /** The view's stability flags as the SDK's UI compiler marks its classes; 0 is stable. */
        const val STABILITY = 0
    }
}
