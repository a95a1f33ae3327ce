/*
 * Follows a RecyclerView's scroll states in an atomic value and, while that value is not idle,
 * adds each vertical scroll delta to the message log view's scrolledBy counter and tells its
 * rendering whether the first item is the first visible one.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicInteger
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

class ScrollStateTracker(
    val view: MessageLogView
) : RecyclerView.OnScrollListener() {
    val scrollState = AtomicInteger(RecyclerView.SCROLL_STATE_IDLE)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Any change away from idle is taken first; the cases below then move dragging to
        // settling, and settling or dragging back to idle. A dragging event while settling leaves
        // settling, which still counts as scrolling.
        scrollState.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE ->
                if (!scrollState.compareAndSet(RecyclerView.SCROLL_STATE_SETTLING, newState))
                    scrollState.compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
            RecyclerView.SCROLL_STATE_DRAGGING ->
                scrollState.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)
            RecyclerView.SCROLL_STATE_SETTLING ->
                scrollState.compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
        }
    }

    // Only scrolls caused by the user or a fling are reported to the message log.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (scrollState.get() != RecyclerView.SCROLL_STATE_IDLE) {
            view.scrolledBy.getAndAdd(dy)
            // Passes true only when adapter position 0 is the first visible item.
            view.rendering.onFirstMessageShown.invoke(view.layoutManager.findFirstVisibleItemPosition() == 0)
        }
    }
}
