/*
 * Scrolls the list so the item at the given position sits at its bottom edge, once that item has
 * been laid out.
 */
package app.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollOffsetRunnable(
    private val manager: LinearLayoutManager,
    private val position: Int,
    private val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        val firstChild = manager.findViewByPosition(position)
        if (firstChild != null) {
            // For a 1000 px list and a 200 px item, the offset is 800, so the item ends flush with
            // the bottom. If the item has no view yet, nothing scrolls.
            val offset: Int = recyclerView.measuredHeight - firstChild.measuredHeight
            manager.scrollToPositionWithOffset(position, offset)
        }
    }
}
